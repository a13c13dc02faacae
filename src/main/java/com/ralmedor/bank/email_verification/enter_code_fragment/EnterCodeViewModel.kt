/*
 * Checks an entered verification code through the repository and publishes the outcome in
 * LiveData. Each call launches a coroutine that waits, shows the progress bar, asks the
 * repository, then hides the bar and stores true on success or false on error.
 */
package com.ralmedor.bank.email_verification.enter_code_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.email_verification.EmailVerificationRepository
import com.ralmedor.extensions.isMainThread

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EnterCodeViewModel : BaseViewModel(), KoinComponent {

    private val emailVerificationRepository: EmailVerificationRepository by inject()

    val isCodeSuccessfulLiveData = MutableLiveData<Boolean>()

    /**
     * Each call starts a separate coroutine in viewModelScope; the returned Job lets the caller
     * cancel it, and cancelling during the delay skips the repository call.
     */
    fun checkCode(code: String): Job = viewModelScope.launch {
        delay(500L)
        showProgressBar(false, false)

        emailVerificationRepository.verifyEmailByCode(code)
            .doOnSuccess {
                hideProgressBar()
                // setValue on the main thread, postValue from any other thread
                if (isCodeSuccessfulLiveData.isMainThread()) {
                    isCodeSuccessfulLiveData.setValue(true)
                } else {
                    isCodeSuccessfulLiveData.postValue(true)
                }
            }.doOnError {
                // Hiding the bar here as well keeps it from staying on screen after a failed
                // check.
                hideProgressBar()
                if (isCodeSuccessfulLiveData.isMainThread()) {
                    isCodeSuccessfulLiveData.setValue(false)
                } else {
                    isCodeSuccessfulLiveData.postValue(false)
                }
            }
    }
}
