/*
 * Drives a success screen with fixed resource labels for the title, success text and button, plus
 * a subtitle built from the gigabyte amount in a JSON price string, which is parsed once at
 * construction. A button click runs the repository action, then opens the telecom screen as a new
 * root.
 */
package com.ralmedor.telecom.success_screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralmedor.data.features.telephony.EnjoyRalmeDorRepository
import com.ralmedor.models.TrafficPrice
import com.ralmedor.telecom.R
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

class FreeBundleSuccessViewModel(
    private val enjoyRalmeDorRepository: EnjoyRalmeDorRepository,
    trafficPriceJson: String
) : SuccessViewModel() {
    override val titleLiveData: MutableLiveData<Int> = MutableLiveData(R.string.lbl_space)
    override val successfulLiveData: MutableLiveData<Int> = MutableLiveData(R.string.success)

    override val titleAfterHighlightedLiveData: MutableLiveData<String> = MutableLiveData(run {
        val trafficPriceDeserialized: TrafficPrice? =
            try {
                // Gson comes from Koin's global context; an empty string skips parsing, and a
                // parse failure is logged and treated as no price.
                if (trafficPriceJson.isNotEmpty()) GlobalContext.get().get<Gson>().fromJson(
                    trafficPriceJson, TrafficPrice::class.java
                ) else null
            } catch (ex: Exception) {
                Timber.e(ex)
                null
            }
        // With no price, an empty string is passed as the amount.
        stringProvider.getString(R.string.enjoy,trafficPriceDeserialized?.gbAmount?.toString().orEmpty())
    })

    override val buttonLabelLiveData: MutableLiveData<Int> = MutableLiveData(R.string.lbl_thanks)

    override fun onBtnClicked() {
        // Navigation waits for onAction, since both run in order inside one coroutine.
        viewModelScope.launch {
            enjoyRalmeDorRepository.onAction()
            appRouter.newRootScreen(screenList.telecomScreens.telecom())
        }
    }

    override fun onStart() = Unit
}
