/*
 * Loads the profile balance, works out how much the user must top up to afford the selected
 * bundle, and publishes three display texts through showDataLiveDate. The load starts from init.
 * onTopUpClicked relies on that load having succeeded, because it reads topUpAmount. It then
 * fetches the line's bundle and routes to the payment screen with that amount.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_in.payg.need_topup

import android.text.style.BackgroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.profile.ProfileRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.DataUnit
import com.ralmedor.enums.GlobalTopUpPaymentState
import com.ralmedor.extensions.formatWithSymbol
import com.ralmedor.models.TrafficPrice
import com.ralmedor.telecom.R
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class OptInPaygNeedTopUpViewModel(
    private val profileRepository: ProfileRepository,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    private val selectedPrice: TrafficPrice
) : BaseViewModel() {

    val showDataLiveDate = MutableLiveData<Data>()

    init {
        start()
    }

    /**
     * Assigned only when the balance loads successfully, so onTopUpClicked before that does
     * nothing.
     */
    private lateinit var topUpAmount: BigDecimal

    private fun start() {
        viewModelScope.launch {
            val result = profileRepository.fetchProfileInfo(true)
            // Only the balance of the profile is needed further on
            @Suppress("UNCHECKED_CAST")
            val balanceResult: NetResult<BigDecimal> = when (result) {
                is NetResult.Loading, is NetResult.Error -> result as NetResult<BigDecimal>
                is NetResult.Success -> result.data.balance.asSuccess()
            }
            // Loading and Error results skip this block, so no texts are posted and topUpAmount
            // stays unset. The amount is price minus balance, rounded up to two places; for
            // example, a price of 10.00 and a balance of 3.456 give 6.544, which becomes 6.55.
            balanceResult.doOnSuccess { balance ->
                topUpAmount = selectedPrice.price.amount.minus(balance).setScale(2, RoundingMode.UP)

                val amount = topUpAmount.formatWithSymbol(CurrencyCode.GBP)
                val bundleSize = selectedPrice.bundleSize
                // The bundle size is formatted in gigabytes to two places, then the bundle's unit
                // value is appended.
                val bundleSizeText =
                    bundleSize.format(DataUnit.GIGABYTE, 2) + bundleSize.type.value
                // The top-up phrase gets a background colour span before it goes into the title
                // template, so only that part is highlighted.
                val topUpTitle =
                    SpanFormatter.format(
                        stringProvider.getString(R.string.opt_in_payg_need_top_up_title_2),
                        bundleSizeText,
                        stringProvider.getString(R.string.opt_in_payg_need_top_up_title_2_top_up, amount).applySpan(
                            BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
                        )
                    )
                // The Data fields are filled in this order: the balance line, the highlighted
                // title, and the button label that repeats the top-up amount.
                showDataLiveDate.value = Data(
                    stringProvider.getString(
                        R.string.opt_in_payg_need_top_up_title_1, balance.formatWithSymbol(
                            CurrencyCode.GBP
                        )
                    ),
                    topUpTitle,
                    stringProvider.getString(R.string.opt_in_payg_need_top_up_button, amount)
                )
            }
        }
    }

    fun onTopUpClicked() {
        // Reading a lateinit property before it is assigned would throw, so taps before a
        // successful load are ignored.
        if (!::topUpAmount.isInitialized) return
        viewModelScope.launch {
            telephonyScenariosRepository.fetchMSISDNInfo(true).doOnSuccess {
                // Without a bundle on the line info, no navigation happens.
                val bundle = it.bundle ?: return@doOnSuccess
                // The amount goes out as the BigDecimal's plain string, such as "6.55". A missing
                // bundle end date is sent as LocalDate.MIN.
                appRouter.navigateTo(
                    screenList.telecomScreens.topUpPayment(
                        selectedPrice.bundleId,
                        topUpAmount.toString(),
                        GlobalTopUpPaymentState.BUNDLE_PAYMENT,
                        bundle.endDate ?: LocalDate.MIN,
                        isFromTelecom = true,
                        isFromOptInPayg = true
                    )
                )
            }
        }
    }

    /**
     * This class holds the three already-formatted texts the screen shows; they are CharSequence
     * so that spans are kept.
     */
    class Data(
        val balanceTitle: CharSequence,
        val topUpTitle: CharSequence,
        val topUpButton: CharSequence
    )

}
