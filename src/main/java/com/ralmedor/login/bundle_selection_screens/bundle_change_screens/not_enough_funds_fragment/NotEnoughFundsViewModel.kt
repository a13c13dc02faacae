/*
 * Backs the screen shown when the balance cannot cover a chosen bundle. It computes the shortfall
 * once at construction, publishes formatted amounts through amountsLiveData, and sends navigation
 * as Command values on commandBusLiveDate. Top-up first fetches MSISDN info and only routes to the
 * bundle payment on success. On failure it opens the backend error instead.
 */
package com.ralmedor.login.bundle_selection_screens.bundle_change_screens.not_enough_funds_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.GlobalTopUpPaymentState
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.format
import com.ralmedor.extensions.formatWithRounding
import com.ralmedor.models.TrafficPrice
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import java.math.BigDecimal
import java.math.RoundingMode

class NotEnoughFundsViewModel(
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    balance: BigDecimal,
    private val trafficPrice: TrafficPrice,
    private val isSwitchBundle: Boolean
) : BaseViewModel() {

    val amountsLiveData = MutableLiveData<Amounts>()
    val commandBusLiveDate = MutableLiveData<Event<Command>>()
    /**
     * Shortfall is the bundle price minus the balance, formatted in GBP with RoundingMode.UP. It
     * is computed once, so the amount displayed and the amount sent to payment are the same
     * string.
     */
    private val topUpAmount = (trafficPrice.price.amount - balance).formatWithRounding(
        roundingMode = RoundingMode.UP,
        currency = CurrencyCode.GBP
    )

    init {
        // Set in init, so the values are ready before the first observer attaches.
        amountsLiveData.value = Amounts(
            balance = balance.format(CurrencyCode.GBP),
            topUpAmount = topUpAmount,
            bundleSize = trafficPrice.gbAmount.toString(),
        )
    }

    fun onCancelClicked() {
        Analytics.sendAmplitudeEvent("c_back_to_main_screen")
        commandBusLiveDate.value = Command.Close { appRouter.exit() }.asEvent()
    }

    /**
     * The progress bar is shown before the request and hidden on both the success and the error
     * path.
     */
    fun onTopUpClicked() {
        Analytics.sendAmplitudeEvent("c_top_up_bundle")
        showProgressBar()
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared.
        viewModelScope.launch {
            telephonyScenariosRepository
                .getMSISDNInfo(true)
                .doOnSuccess {
                    hideProgressBar()
                    commandBusLiveDate.value = (Command.Close {
                        // Renewal date falls back to today when the MSISDN info has no bundle.
                        // A bundle change starts from telecom, so the payment returns there.
                        appRouter.navigateTo(
                            screenList.telecomScreens.topUpPayment(
                                bundleId = trafficPrice.bundleId,
                                amount = topUpAmount,
                                state = GlobalTopUpPaymentState.BUNDLE_PAYMENT,
                                date = it.bundle?.endDate ?: LocalDate.now(),
                                isFromTelecom = true,
                                isSwitchBundle = isSwitchBundle,
                            )
                        )
                    }).asEvent()
                }
                .doOnError {
                    hideProgressBar()
                    openBackendError()
                }
        }
    }

    data class Amounts(
        val balance: String,
        val topUpAmount: String,
        val bundleSize: String
    )

    sealed class Command {
        /**
         * Holds a routing lambda that this class never calls itself; whoever observes
         * commandBusLiveDate runs it.
         */
        class Close(val action: () -> Unit) : Command()
    }
}
