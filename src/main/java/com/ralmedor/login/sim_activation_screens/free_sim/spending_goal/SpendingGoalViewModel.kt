/*
 * Loads the free bundle offers, the customer info and the MSISDN info, then builds the title and
 * footer text for a spending-goal screen. The view calls onViewCreated, which starts the chain in
 * viewModelScope unless showData already holds a value. Each request runs only after the one
 * before it succeeds, and the three results are gathered into a Triple. On success the basic
 * mobile product, its matching offer and the bundle end date are combined into one Data posted to
 * showData. On error the progress bar is hidden and the backend error is opened.
 */
package com.ralmedor.login.sim_activation_screens.free_sim.spending_goal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.login.R
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.msisdn_info.MsisdnInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class SpendingGoalViewModel(
    private val dzingScenariosRepository: DzingScenariosRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
) : BaseViewModel() {

    /**
     * Holds the last built screen data; a non-null value also marks the load as done.
     */
    val showData = MutableLiveData <Data>()

    fun onViewCreated() {
        // Skips reloading when the view is created again while this view model keeps its earlier
        // result.
        if (showData.value == null) {
            checkSpendingGoal()
        }
    }

    private fun checkSpendingGoal(): Job =
        viewModelScope.launch {

            showProgressBar(false)

            // Offers, customer info and MSISDN info are loaded in turn; a non-success result is passed on unchanged.
            val offersResult = dzingScenariosRepository.getFreeBundleOffers()
            val offersAndCustomerResult: NetResult<Pair<List<FreeBundleOffer>, CustomerInfo>> =
                when (offersResult) {
                    is NetResult.Loading -> offersResult
                    is NetResult.Error -> offersResult
                    is NetResult.Success -> {
                        // Customer info is requested from the API with FROM_API_FORCE, and only
                        // after the offers succeed.
                        when (val customerInfoResult = customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_FORCE)) {
                            is NetResult.Loading -> customerInfoResult
                            is NetResult.Error -> customerInfoResult
                            is NetResult.Success -> (offersResult.data to customerInfoResult.data).asSuccess()
                        }
                    }
                }

            val offersCustomerAndMsisdnResult: NetResult<Triple<List<FreeBundleOffer>, CustomerInfo, MsisdnInfo>> =
                when (offersAndCustomerResult) {
                    is NetResult.Loading -> offersAndCustomerResult
                    is NetResult.Error -> offersAndCustomerResult
                    is NetResult.Success -> {
                        val pair = offersAndCustomerResult.data
                        // The MSISDN lookup runs only after both offers and customer info have
                        // succeeded.
                        when (val msisdnInfoResult = telephonyScenariosRepository.fetchMSISDNInfo(false)) {
                            is NetResult.Loading -> msisdnInfoResult
                            is NetResult.Error -> msisdnInfoResult
                            is NetResult.Success -> Triple (pair.first, pair.second, msisdnInfoResult.data).asSuccess()
                        }
                    }
                }

            offersCustomerAndMsisdnResult.doOnSuccess { triple ->

                hideProgressBar()

                val freeBundleOffers = triple.first
                val customerInfo = triple.second
                val msisdnInfo = triple.third

                // Matches the spec code ignoring case, so "basicmobileproduct" also counts; the
                // first match wins.
                val product = customerInfo.products.firstOrNull { product ->
                    product.product?.specCode.equals("BASICMOBILEPRODUCT", ignoreCase = true)
                } ?: return@doOnSuccess

                val offerId = product.offer?.id ?: return@doOnSuccess
                // The offer is matched to the product's offer id; with no match, no data is
                // posted.
                val offer = freeBundleOffers.firstOrNull { it.offerId == offerId} ?: return@doOnSuccess

                val bundle = msisdnInfo.bundle ?: return@doOnSuccess
                // The end date is shown as two-digit day, month and year joined by slashes.
                val endDate = bundle.endDate?.format(dateFormatter) ?: return@doOnSuccess
                val title = stringProvider.getString(R.string.spending_goal_title, offer.bundleValue.toInt().toString(), offer.spend.toString(),  endDate)
                val footer = stringProvider.getString(R.string.spending_goal_footer, bundle.price.orEmpty())

                val data = Data(
                    title = title,
                    footer = footer
                )

                // postValue delivers the value to observers on the main thread.
                showData.postValue(data)
            }.doOnError {
                hideProgressBar()
                openBackendError()
            }
        }

    /**
     * Uses a fixed pattern and locale, so the date text does not follow the device locale.
     */
    internal val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yy", Locale.UK)

    /**
     * Text for the screen: the title is filled from the bundle value, spend and end date, and the
     * footer from the bundle price or an empty string.
     */
    class Data (
        val title: CharSequence,
        val footer: CharSequence,
    )
}
