/*
 * Drives a PIN and password settings screen. When the view is created, it checks the repository
 * for a stored PIN code and publishes a button label and a PIN-exists flag through two LiveData
 * fields. The PIN click handler reads that flag to choose between the change and create flows, and
 * sends a matching analytics event. The password flow opens a confirmation screen for a result and
 * moves on only when that result is a non-blank string.
 */
package com.ralmedor.settings.pin_and_password_settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.extensions.isMainThread
import com.ralmedor.settings.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PinAndPasswordSecurityViewModel(private val appRepository: AppRepository) : BaseViewModel() {
    val changePinTextLiveDate = MutableLiveData<CharSequence>()
    /**
     * Starts false, so a click before updatePinState has run takes the create-PIN path.
     */
    val isPinExistLiveDate = MutableLiveData<Boolean>(false)

    override fun launchOnViewCreated(): Job = viewModelScope.launch {
        updatePinState()
    }

    private fun updatePinState() {
        appRepository.getPinCode()?.let {
            val text = stringProvider.getString(R.string.pin_and_password_screen_change_pin)
            // LiveData's setValue may only be called on the main thread, so other threads use
            // postValue, which applies the value later.
            if (changePinTextLiveDate.isMainThread()) {
                changePinTextLiveDate.value = text
            } else {
                changePinTextLiveDate.postValue(text)
            }

            if (isPinExistLiveDate.isMainThread()) {
                isPinExistLiveDate.value = true
            } else {
                isPinExistLiveDate.postValue(true)
            }
        } ?: kotlin.run {
            val text = stringProvider.getString(R.string.pin_and_password_screen_add_pin)
            if (changePinTextLiveDate.isMainThread()) {
                changePinTextLiveDate.value = text
            } else {
                changePinTextLiveDate.postValue(text)
            }

            if (isPinExistLiveDate.isMainThread()) {
                isPinExistLiveDate.value = false
            } else {
                isPinExistLiveDate.postValue(false)
            }
        }
    }

    fun onChangePinClicked() {
        if (isPinExistLiveDate.value == true) {
            Analytics.sendAmplitudeEvent("c_change_pin")
            appRouter.navigateTo(screenList.pinCode.changePinCode())
        } else {
            Analytics.sendAmplitudeEvent("c_add_login_pin")
            appRouter.navigateTo(screenList.pinCode.createPinCode())
        }
    }

    // The password confirmation screen returns the entered password as its result.
    fun onChangePasswordClicked() {
        appRouter.openForResult(screenList.bankScreens.applyWithPassword(), AppRouter.RESULT_CODE_APPLY_WITH_PASSWORD) { result ->
            (result as? String)?.takeIf { it.isNotBlank() }?.let {
                val screen = screenList.bankScreens.changePassword(it)
                appRouter.navigateTo(screen)
            }
        }
    }
}
