/*
 * Routes reads and writes of stored PIN, fingerprint, skip and bundle flags through AppStorage,
 * and adds a timer signal that is kept only in memory. Setting the PIN also updates related
 * fields, so PIN changes go through setPinCode rather than through AppStorage directly to keep
 * those fields in step.
 */
package com.ralmedor.data.features.app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppRepository(
    private val appStorage: AppStorage,
) {
    /**
     * Created on first use holding false; a StateFlow drops equal values, so emitting true twice
     * notifies collectors once.
     */
    private val timerFlow by lazy {
        MutableStateFlow(false)
    }

    fun isNewPinCode(): Boolean {
        return appStorage.isNewPinCode
    }

    fun isPinCodeAvailable(): Boolean {
        return appStorage.pinCode.isNotBlank()
    }

    /**
     * A null PIN is stored as an empty string and turns fingerprint off; any non-null value, even
     * a blank one, resets attempts to MAX_PIN_ATTEMPTS (3) and clears the new-PIN flag.
     */
    fun setPinCode(pinCode: String?) {
        appStorage.pinCode = pinCode.orEmpty()

        if (pinCode == null) {
            setFingerPrintEnabled(isEnabled = false)
        } else {
            setPinAttemptsLeft(AppStorage.MAX_PIN_ATTEMPTS)
            appStorage.isNewPinCode = false
        }
    }

    /**
     * A blank stored PIN maps to null, matching isPinCodeAvailable.
     */
    fun getPinCode(): String? {
        return appStorage.pinCode.takeIf { it.isNotBlank() }
    }

    fun getPinAttemptsLeft(): Int {
        return appStorage.pinAttemptsLeft
    }

    fun setPinAttemptsLeft(count: Int) {
        appStorage.pinAttemptsLeft = count
    }

    fun isFingerPrintEnabled(): Boolean {
        return appStorage.isFingerPrintEnabled
    }

    fun setFingerPrintEnabled(isEnabled: Boolean) {
        appStorage.isFingerPrintEnabled = isEnabled
    }

    var didUserSkipSettingPinDuringLogin: Boolean
        set(hasSkipped) {
            appStorage.didUserSkipSettingPinDuringLogin = hasSkipped
        }

        get() {
            return appStorage.didUserSkipSettingPinDuringLogin
        }

    fun saveAppealToDzingSum(sum: String) {
        appStorage.appealToDzingSum = sum
    }

    var isAuthTokenLoadedAfterLoginAndTokenUpdate: Boolean
        set(isLoaded) {
            appStorage.isAuthTokenLoadedAfterLoginAndTokenUpdate = isLoaded
        }

        get() {
            return appStorage.isAuthTokenLoadedAfterLoginAndTokenUpdate
        }

    var didUserSkipGPay: Boolean
        set(hasSkipped) {
            appStorage.didUserSkipGPay = hasSkipped
        }

        get() {
            return appStorage.didUserSkipGPay
        }

    suspend fun timerIsFinished() {
        timerFlow.emit(true)
    }

    suspend fun alertIsShown() {
        timerFlow.emit(false)
    }

    /**
     * A read-only view: collectors get the current value first, then changes made by
     * timerIsFinished and alertIsShown.
     */
    fun getTimerIsFinished(): StateFlow<Boolean> {
        return timerFlow.asStateFlow()
    }

    fun setBundleHasBeenChanged() {
        appStorage.isBundleHasBeenChanged = true
    }

    val isBundleHasBeenChanged: Boolean
        get() = appStorage.isBundleHasBeenChanged
}
