/*
 * Keeps the privacy and security screen's state in LiveData, fed by AppRepository and the platform
 * BiometricManager. On view creation it loads whether a PIN code exists. updateFingerPrintSwitcher
 * computes the fingerprint switch, and onFingerPrintClicked either stores a new setting or emits a
 * one-shot dialog event. Each LiveData write is set directly on the main thread and posted
 * otherwise.
 */
package com.ralmedor.settings.privacy_and_security

import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.isMainThread
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PrivacyAndSecurityViewModel(private val appRepository: AppRepository) : BaseViewModel() {

    private val biometricManager = commonProvider.getBiometricManager()

    val isPinCodeAvailableLiveData = MutableLiveData<Boolean>()
    val showAllowBiometricDialogLiveData = MutableLiveData<Event<Boolean>>()

    val isFingerPrintEnabled = MutableLiveData<Boolean>()

    override fun launchOnViewCreated(): Job = viewModelScope.launch {
        val isPinCodeAvailable = appRepository.isPinCodeAvailable()
        if (isPinCodeAvailableLiveData.isMainThread()) {
            isPinCodeAvailableLiveData.value = isPinCodeAvailable
        } else {
            isPinCodeAvailableLiveData.postValue(isPinCodeAvailable)
        }
    }

    /**
     * The setting is saved asynchronously, and callers update the LiveData without waiting for the
     * save.
     */
    private fun setFingerPrintEnabled(isChecked: Boolean) = viewModelScope.launch {
        appRepository.setFingerPrintEnabled(isChecked)
    }

    /**
     * runBlocking holds the calling thread until the repository answers, even when that thread is
     * the main thread.
     */
    private fun isFingerPrintEnabled() = runBlocking {
        appRepository.isFingerPrintEnabled()
    }

    /**
     * Any canAuthenticate status other than BIOMETRIC_SUCCESS counts as not allowed.
     */
    private fun isFingerPrintAllowed() =
        biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
                BiometricManager.BIOMETRIC_SUCCESS

    fun updateFingerPrintSwitcher() {
        // && short-circuits, so the stored preference is read only when biometrics are allowed. A
        // saved true still shows false once biometrics become unavailable.
        val result = isFingerPrintAllowed() && isFingerPrintEnabled()
        if (isFingerPrintEnabled.isMainThread()) {
            isFingerPrintEnabled.value = result
        } else {
            isFingerPrintEnabled.postValue(result)
        }
    }

    fun onFingerPrintClicked(isChecked: Boolean) {
        // isChecked is treated as the switch state before the tap: true turns fingerprint off, and
        // false tries to turn it on.
        if (isChecked) {
            setFingerPrintEnabled(false)
            isFingerPrintEnabled.value = false
        } else {
            if (isFingerPrintAllowed()) {
                setFingerPrintEnabled(true)
                isFingerPrintEnabled.value = true
            } else {
                val event = true.asEvent()
                if (showAllowBiometricDialogLiveData.isMainThread()) {
                    showAllowBiometricDialogLiveData.value = event
                } else {
                    showAllowBiometricDialogLiveData.postValue(event)
                }
            }
        }
    }
}
