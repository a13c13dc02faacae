/*
 * Drives the screen that confirms a bundle change, either as a free change or as one paid from the
 * balance. The init block fills the observable model and the attention text from the mode in
 * Parameters. The order button emits a Close command that holds the payment step, so the bundle
 * change starts only when whoever handles that command calls its action. Payment looks up the
 * subscriber number, asks the repository to change the offer, and then opens a success screen or
 * an error screen.
 */
package com.ralmedor.login.bundle_selection_screens.bundle_change_screens.free_bundle_confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.ChangeBundleScreenMode
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.isMainThread
import com.ralmedor.login.R
import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer

import java.math.BigDecimal

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.koin.core.component.inject

class FreeBundleConfirmationViewModel(
        private val parameters: Parameters
) : BaseViewModel() {

    class Parameters(val trafficPrice: TrafficPrice,
                     val freeBundleOffer: FreeBundleOffer?,
                     val mode: ChangeBundleScreenMode)

    sealed class Command {
        /**
         * The action is stored but not run, so payment is deferred until the receiver of the event
         * invokes it.
         */
        class Close(val action: () -> Unit) : Command()
    }

    private val telephonyScenariosRepository by inject<TelephonyScenariosRepository>()
    private val appRepository by inject<AppRepository>()
    val commandBusLiveDate = MutableLiveData<Event<Command>>()
    val attentionTextLiveData = MutableLiveData<Pair<ChangeBundleScreenMode, TrafficPrice>>()
    val model = FreeBundleConfirmationModel()
    /**
     * Both fields are written only by fetch, when its lookup succeeds.
     */
    private var balance: BigDecimal? = null
    private var msisdn: String = ""

    init {
        // Modes other than FREE and BALANCE leave every model field as FreeBundleConfirmationModel
        // created it, but the attention text below is still published.
        when (parameters.mode) {
            ChangeBundleScreenMode.FREE -> {
                model.isBackVisible.set(true)
                model.isLogoVisible.set(false)
                model.isCancelVisible.set(false)
                model.btnText.set(stringProvider.getString(R.string.free_change_bundle_order))
                model.priceText.set(stringProvider.getString(R.string.free_change_bundle, parameters.trafficPrice.name))
                model.trafficText.set(stringProvider.getString(R.string.free_change_bundle_renew, "£${parameters.freeBundleOffer?.spend}"))
            }
            ChangeBundleScreenMode.BALANCE -> {
                model.isBackVisible.set(false)
                model.isLogoVisible.set(true)
                model.isCancelVisible.set(true)
                model.btnText.set(stringProvider.getString(R.string.bs_confirm))
                model.priceText.set(stringProvider.getString(R.string.price_monthly_and_gb,
                        parameters.trafficPrice.priceString, parameters.trafficPrice.gbAmount.toString()))
                model.trafficText.set(stringProvider.getString(R.string.free_change_bundle_renew, "£${parameters.freeBundleOffer?.spend}"))
            }
            else -> {
            }
        }
        val value = Pair(parameters.mode, parameters.trafficPrice)
        // The view model may be built off the main thread, where LiveData.setValue throws, so
        // postValue is used there and the pair is delivered later on the main thread.
        if (attentionTextLiveData.isMainThread()) {
            attentionTextLiveData.value = value
        } else {
            attentionTextLiveData.postValue(value)
        }
    }

    fun onBackClicked() {
        appRouter.exit()
    }

    private fun payment(): Job = viewModelScope.launch {
        showProgressBar()
        // The async block is awaited at once, so the number lookup finishes before the blank check
        // runs.
        val msisdnInfo = async {
            telephonyScenariosRepository.fetchMSISDNInfo(false)
        }.await().get()
        // A null info object and a null number both become an empty string, which the check below
        // treats as blank.
        val msisdn = msisdnInfo?.msisdn ?: ""
        // Without a known number the subscriber info is reloaded instead of changing the bundle
        if (msisdn.isBlank()) {
            fetch()
            return@launch
        }
        // On success the bundle is marked as changed before the success screen is opened as the
        // new root screen.
        telephonyScenariosRepository.changeOffer(msisdn, parameters.trafficPrice.bundleId)
                .doOnSuccess {
                    appRepository.setBundleHasBeenChanged()
                    hideProgressBar()
                    appRouter.newRootScreen(screenList.telecomScreens.bundleChangeSuccess(parameters.trafficPrice))
                }
                .doOnError {
                    hideProgressBar()
                    // Network failures open the network error screen and every other failure opens
                    // the backend error screen; the progress bar is hidden first in both cases.
                    if (it.isNetworkError()) {
                        appRouter.navigateTo(screenList.errorScreens.networkError())
                    } else {
                        appRouter.navigateTo(screenList.errorScreens.backendError())
                    }
                }
    }

    private fun fetch(): Job = viewModelScope.launch {
        // fetch never shows the progress bar itself; it hides the bar that payment showed, on both
        // success and error.
        telephonyScenariosRepository.fetchMSISDNInfo(false)
                .doOnSuccess {
                    hideProgressBar()
                    balance = it.balance
                    msisdn = it.msisdn
                }
                .doOnError {
                    hideProgressBar()
                    openBackendError()
                }
    }

    fun onOrderThisBundleClicked() {
        // The analytics event is sent before the command is posted, so it is recorded even if
        // payment never starts.
        Analytics.sendAmplitudeEvent("c_confirm_order_this_bundle")
        commandBusLiveDate.value = Command.Close { payment() }.asEvent()
    }

}
