/*
 * Loads the stored email into LiveData on creation, and on a change request saves the new email
 * off the main thread before navigating. In editing state it just exits; otherwise it returns to
 * the email check screen with a flag saying whether the email changed.
 */
package com.ralmedor.bank.email_verification.change_email_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.data.features.email.EmailRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ChangeEmailViewModel : BaseViewModel(), KoinComponent {

    private val emailRepository by inject<EmailRepository>()

    val emailLiveData = MutableLiveData<String>()

    init {
        getEmail()
    }

    private fun getEmail() = viewModelScope.launch {
        emailLiveData.value = emailRepository.getEmail()
    }

    fun onChangeClicked(email: String, isEditingState: Boolean) = viewModelScope.launch {
        // Awaited before navigation, so the screen is left only after setEmail returns.
        withContext(Dispatchers.Default) {
            emailRepository.setEmail(email)
        }

        if (isEditingState) {
            appRouter.exit()
        } else {
            if (emailLiveData.value.orEmpty().equals(email, ignoreCase = true)) {
                navBackWithResult(false)
            } else {
                navBackWithResult(true)
            }
        }
    }

    fun navBackWithResult(isEmailChanged: Boolean){
        // RESULT_CODE_CHANGE_EMAIL is the request code under which the change-email result is delivered
        appRouter.backToWithResult(
            screenList.emailConfirmation.emailCheck(),
            AppRouter.RESULT_CODE_CHANGE_EMAIL,
            ChangeEmailFragment.ChangeEmailResult(isEmailChanged)
        )
    }
}
