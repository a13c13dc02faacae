/*
 * Drives the success screen shown after a top-up payment. It supplies the screen's text resources
 * and, on start, records an analytics event and the last payment date. When the button is pressed
 * it picks the next screen from two constructor inputs, a pending data add-on and a JSON traffic
 * price, checked in that order, and otherwise resets to the telecom root.
 */
package com.ralmedor.telecom.success_screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralmedor.analytics.AmplitudeNotifyer
import com.ralmedor.analytics.Analytics
import com.ralmedor.data.features.telephony.EnjoyRalmeDorRepository
import com.ralmedor.models.DataToAdd
import com.ralmedor.models.TrafficPrice
import com.ralmedor.telecom.R
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.threeten.bp.LocalDate
import timber.log.Timber

class TopUpSuccessViewModel(
    private val trafficPriceJson: String,
    private val dataToAdd: DataToAdd = DataToAdd(),
    private val enjoyRalmeDorRepository: EnjoyRalmeDorRepository,
    private val amplitudeNotifyer: AmplitudeNotifyer
) : SuccessViewModel() {

    override val titleLiveData: MutableLiveData<Int> = MutableLiveData(R.string.your_payment_was)
    override val successfulLiveData: MutableLiveData<Int> = MutableLiveData(R.string.successfull)
    override val buttonLabelLiveData: MutableLiveData<Int> = MutableLiveData(R.string.lbl_thanks)
    /**
     * Resolved to a string once, when the view model is constructed, unlike the other fields,
     * which hold resource ids.
     */
    override val titleAfterHighlightedLiveData: MutableLiveData<String> =
        MutableLiveData(stringProvider.getString(R.string.lbl_space))

    override fun onStart() {
        Analytics.sendAmplitudeEvent(
            "p_success_screen"
        )

        // LocalDate.toString gives the ISO yyyy-MM-dd form of today's date.
        amplitudeNotifyer.setupLastPayment(
            LocalDate.now()
                .toString()
        )
    }

    override fun onBtnClicked() {
        viewModelScope.launch {
            // Runs before parsing and navigation, so if it throws, the coroutine ends with no
            // navigation and no event.
            enjoyRalmeDorRepository.onAction()
            // Both an empty string and JSON that fails to parse yield null, so a bad payload falls
            // through to the root screen and the error is only logged.
            val trafficPrice: TrafficPrice? = try {
                if (
                    trafficPriceJson
                        .isNotEmpty()
                )
                    // Gson is taken from the global Koin container at click time, so Koin must
                    // already be started.
                    GlobalContext.get()
                        .get<Gson>()
                        .fromJson(trafficPriceJson, TrafficPrice::class.java)
                else null
            } catch (e: Exception) {
                Timber.e(e)
                null
            }

            when {
                // A non-zero size takes priority, so when both inputs are present the add-data
                // screen opens and the traffic price is ignored.
                dataToAdd.size != 0 -> appRouter.navigateTo(screenList.telecomScreens.addDataToBundle(dataToAdd = dataToAdd))
                trafficPrice != null -> appRouter.navigateTo(screenList.changeBundleScreens.changeBundleConfirmation(trafficPrice = trafficPrice))
                else -> appRouter.newRootScreen(screenList.telecomScreens.telecom())
            }

            Analytics.sendAmplitudeEvent(
                tag = "c_success_continue"
            )
        }
    }
}
