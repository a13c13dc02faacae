/*
 * Fetches the SIM status once, when the view model is created, and turns it into a title for the
 * fragment or into navigation to an error screen. The progress bar is shown before the suspend
 * call and hidden as soon as it returns.
 */
package com.ralmedor.login.sim_activation_screens.login_disabled

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.SimStatus
import com.ralmedor.extensions.asEvent
import com.ralmedor.login.R
import kotlinx.coroutines.launch

class MsisdnLoginDisabledViewModel(
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
) : BaseViewModel() {

    val showTitle = MutableLiveData<Event<String>>()

    init {
        // The check starts in init, before the fragment observes. LiveData keeps the last posted
        // value, so a later observer still receives the title.
        checkSimStatus()
    }

    // Проверяем, активирована ли сим-карта
    private fun checkSimStatus() {
        showProgressBar()
        viewModelScope.launch {
            val simStatus = telephonyScenariosRepository.getSimStatus()
            // The bar is hidden before branching, so it is also gone when navigating to the error
            // screen.
            hideProgressBar()
            when (simStatus) {
                SimStatus.NOT_ACTIVATED -> {
                    showTitle.postValue(stringProvider.getString(R.string.msisdn_login_disabled_not_activated_title).asEvent())
                }
                SimStatus.ACTIVATED -> {
                    showTitle.postValue(stringProvider.getString(R.string.msisdn_login_disabled_activated_title).asEvent())
                }
                else -> {
                    // A status that is neither handled above nor an error posts nothing, so no
                    // title is shown.
                    if (simStatus.isError) {
                        appRouter.navigateTo(screenList.errorScreens.simStatusError())
                    }
                }
            }
        }
    }
}
