/*
 * Backs the screen that confirms a change to the bundle in the given TrafficPrice. Both buttons
 * post a Close command whose lambda holds the next step, so whoever observes commandBusLiveDate
 * runs it. Ordering runs payment, which resolves the phone number and asks the telephony
 * repository to switch to trafficPrice.bundleId. If no number is known, fetch reloads the number
 * info, stores msisdn and balance, and re-enters payment only when the number is non-blank.
 */
package com.ralmedor.login.bundle_selection_screens.bundle_change_screens.confirmation_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.msisdn_info.MsisdnInfo
import com.ralmedor.models.sealeds.BundleSelectingState

import java.math.BigDecimal

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ChangeBundleConfirmationViewModel(val trafficPrice: TrafficPrice) : BaseViewModel(), KoinComponent {

    /**
     * Close does not act itself; it carries the follow-up step as a lambda for the command's
     * receiver to run.
     */
    sealed class Command {
        class Close(val action: () -> Unit) : Command()
    }

    private val telephonyScenariosRepository: TelephonyScenariosRepository by inject()
    internal val appRepository: AppRepository by inject()
    private val customerScenariosRepository: CustomerScenariosRepository by inject()


    /**
     * Stays empty until fetch succeeds; payment uses it only when the fresh lookup gives no
     * number.
     */
    var msisdn = ""
    /**
     * Written only by fetch.
     */
    var balance: BigDecimal? = null
    val commandBusLiveDate: MutableLiveData<Event<Command>> = MutableLiveData()
    /**
     * Seeded with the constructor's price; nothing in this class posts to it afterwards.
     */
    val trafficPriceLiveData: MutableLiveData<TrafficPrice> = MutableLiveData(trafficPrice)

    @Deprecated("unused")
    private fun setTrustPilotLocalPush() {

    }

    private fun payment() = viewModelScope.launch {
        showProgressBar()

        // The await suspends until the lookup finishes, and get yields null when no info came
        // back.
        val msisdnInfo: MsisdnInfo? = async { telephonyScenariosRepository.fetchMSISDNInfo(false) }
            .await()
            .get()

        // Missing info and a missing number fall back to the number loaded by fetch(); if that is empty too, the flow goes to fetch() below.
        val msisdn = msisdnInfo?.msisdn?.takeIf { it.isNotBlank() } ?: this@ChangeBundleConfirmationViewModel.msisdn

        // Without a known number the offer can't be changed; reload the number info instead
        if (msisdn.isBlank()) {
            // fetch hides the progress bar shown above, and payment shows it again if fetch loads
            // a number.
            fetch()
        } else {
            telephonyScenariosRepository.changeOffer(msisdn, trafficPrice.bundleId)
                .doOnSuccess {
                    // The flag is set before newRootScreen replaces the navigation stack with the
                    // success screen.
                    appRepository.setBundleHasBeenChanged()
                    hideProgressBar()
                    appRouter.newRootScreen(screenList.telecomScreens.bundleChangeSuccess(trafficPrice))
                }
                .doOnError {
                    hideProgressBar()

                    // Only network failures get their own screen; every other error goes to the
                    // generic backend error.
                    if (it.isNetworkError()) {
                        appRouter.navigateTo(screenList.errorScreens.networkError())
                    } else {
                        appRouter.navigateTo(screenList.errorScreens.backendError())
                    }
                }
        }
    }

    private fun fetch(): Job = viewModelScope.launch {
        telephonyScenariosRepository.fetchMSISDNInfo(false)
            .doOnSuccess {
                hideProgressBar()
                balance = it.balance
                this@ChangeBundleConfirmationViewModel.msisdn = it.msisdn
                // A blank number ends the flow here, so payment and fetch cannot call each other
                // forever.
                if (it.msisdn.isNotBlank()) payment()
            }
            .doOnError {
                hideProgressBar()
                openBackendError()
            }
    }

    fun onOtherBundlesClicked() {
        Analytics.sendAmplitudeEvent("c_confirm_other_bundle")
        // Navigation to the custom bundle list, in Change mode, is deferred to the command's
        // receiver.
        commandBusLiveDate.value = Command.Close {
            appRouter.navigateTo(screenList.orderScreens.customBundle(BundleSelectingState.Change))
        }.asEvent()
    }

    fun onOrderThisBundleClicked() {
        Analytics.sendAmplitudeEvent("c_confirm_order_this_bundle")
        commandBusLiveDate.value = Command.Close {
            payment()
        }.asEvent()
    }
}
