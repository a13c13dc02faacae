/*
 * Drives the confirmation screen for switching a mobile bundle. On first view it loads customer
 * info and free bundle offers, then fills the traffic, note and price texts in model. Confirming
 * looks up the MSISDN, asks the telephony repository to change the offer to the chosen bundle,
 * flags the change in the app repository and posts a success event. The progress bar is shown when
 * each flow starts and hidden on its success and error paths, and errors lead to the network or
 * backend error screen.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.confirmation

import android.text.style.BackgroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.customer.CustomerScenariosStorage
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.TrafficPrice
import com.ralmedor.telecom.R
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SwitchBundleConfirmationViewModel(
    internal val parameters: Parameters,
    private val dzingScenariosRepository: DzingScenariosRepository,
    internal val telephonyScenariosRepository: TelephonyScenariosRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
    internal val appRepository: AppRepository,
    internal val customerScenariosStorage: CustomerScenariosStorage
) : BaseViewModel() {

    /**
     * The bundleId in trafficPrice is sent to changeOffer, and its priceString and gbAmount fill
     * priceText; isSwitchBundle decides whether the note text is set.
     */
    class Parameters(
        val trafficPrice: TrafficPrice,
        val isSwitchBundle: Boolean
    )

    /**
     * Receives trafficPrice, wrapped as an Event, only after changeOffer succeeds.
     */
    val showSuccessLiveDate = MutableLiveData<Event<TrafficPrice>>()

    val model = SwitchBundleConfirmationModel()

    fun onViewCreated() {
        /**
         * When model.isEmpty() reports false, the texts set earlier are kept and nothing is
         * reloaded.
         */
        if (model.isEmpty()) {
            start()
        }
    }

    fun onBackClicked() {
        // Back replaces the stack with the telecom root screen instead of popping one screen.
        appRouter.newRootScreen(screenList.telecomScreens.telecom())
    }

    fun onConfirmClick() {
        payment()
    }

    // Private

    private fun start() {
        // load customer info and free bundle offers to fill in the confirmation texts
        showProgressBar()
        viewModelScope.launch {
            // loading and error states pass through; on success both results are combined into a pair
            val customerInfoResult = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
            // Free bundles are requested only after customer info succeeds. A Loading or Error
            // from either call passes through unchanged, so result carries a pair only when both
            // calls succeed.
            val result = when (customerInfoResult) {
                is NetResult.Loading -> customerInfoResult
                is NetResult.Error -> customerInfoResult
                is NetResult.Success -> {
                    val freeBundlesResult = dzingScenariosRepository.getFreeBundleOffers()
                    when (freeBundlesResult) {
                        is NetResult.Loading -> freeBundlesResult
                        is NetResult.Error -> freeBundlesResult
                        is NetResult.Success -> (customerInfoResult.data to freeBundlesResult.data).asSuccess()
                    }
                }
            }
            // The progress bar is hidden first, so the early returns below leave the texts unset
            // without leaving the screen blocked.
            result.doOnSuccess { (customerInfo, freeBundles) ->
                hideProgressBar()

                // The spec code is compared ignoring case, so "basicMobileProduct" also matches.
                val telecomProduct = customerInfo.products
                    .firstOrNull { it.product?.specCode.equals("BASICMOBILEPRODUCT", true) }
                    ?: return@doOnSuccess
                val offerId = telecomProduct.offer?.id ?: return@doOnSuccess

                // indexOfFirst gives -1 when no offer has this offerId, and takeIf turns that into
                // null, which ends the block.
                val freeBundleOffer =
                    freeBundles.indexOfFirst { it.offerId == offerId }
                        .takeIf { it >= 0 }
                        ?.let { freeBundles[it] }
                        ?: return@doOnSuccess

                // Falls back to GBP when the product, its characteristics or the currency is null.
                val currency = telecomProduct.product?.characteristics?.currency ?: CurrencyCode.GBP

                // Traffic and note texts are set only with free telecom enabled, while priceText
                // is set whenever the checks above pass.
                if (customerScenariosStorage.isFreeTelecomEnabled) {

                    // For example, a symbol "£" and a spend of 10 give the format argument "£10".
                    model.trafficText.set(stringProvider.getString(
                        R.string.opt_in_payg_confirm_spend,
                        currency.symbol + "${freeBundleOffer.spend}"
                    ))

                    if (parameters.isSwitchBundle) {
                        // The span string gets a green background and is placed into the note
                        // format.
                        model.noteText.set(SpanFormatter.format(
                            stringProvider.getString(R.string.opt_in_payg_confirm_note_format),
                            stringProvider.getString(R.string.opt_in_payg_confirm_note_span).applySpan(
                                BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
                            )
                        ))
                    }
                }

                model.priceText.set(stringProvider.getString(
                    R.string.opt_in_payg_confirm_monthly_and_gb,
                    parameters.trafficPrice.priceString,
                    "${parameters.trafficPrice.gbAmount}"
                ))
            }.doOnError {
                hideProgressBar()
                // The error type picks the screen: network errors go to the network screen, all
                // others to the backend screen.
                if (it.isNetworkError()) {
                    appRouter.navigateTo(screenList.errorScreens.networkError())
                } else {
                    appRouter.navigateTo(screenList.errorScreens.backendError())
                }
            }
        }
    }

    private fun payment(): Job = viewModelScope.launch {
        showProgressBar()

        // Awaiting right after async makes this run in sequence.
        val fetchMsisdnInfoAsync = async { telephonyScenariosRepository.fetchMSISDNInfo(false) }
        val msisdnInfo = fetchMsisdnInfoAsync.await().get()
        // A null info or null msisdn becomes "", so the blank check catches those cases as well as
        // whitespace.
        val msisdn = msisdnInfo?.msisdn ?: ""
        if (msisdn.isBlank()) {
            hideProgressBar()
            appRouter.navigateTo(screenList.errorScreens.backendError())
            return@launch
        }

        val bundleId = parameters.trafficPrice.bundleId
        telephonyScenariosRepository
            .changeOffer(msisdn, bundleId)
            .doOnSuccess {
                // The bundle-changed flag is set before the success event is posted.
                appRepository.setBundleHasBeenChanged()
                hideProgressBar()
                showSuccessLiveDate.postValue(parameters.trafficPrice.asEvent())
            }.doOnError {
                hideProgressBar()
                if (it.isNetworkError()) {
                    appRouter.navigateTo(screenList.errorScreens.networkError())
                } else {
                    appRouter.navigateTo(screenList.errorScreens.backendError())
                }
            }
    }
}
