/*
 * Loads the email to be confirmed into emailLiveData, preferring the one already kept in
 * EmailRepository and otherwise taking it from cached customer info and storing it back.
 * onNextClicked then moves to the email-check screen, passing the editing flag on, but only while
 * the shown email is non-blank.
 */
package com.ralmedor.bank.email_verification.start_email_confirmation_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.email.EmailRepository
import com.ralmedor.enums.RequestType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StartEmailConfirmationViewModel(
    private val emailRepository: EmailRepository,
    private val customerScenariosRepository: CustomerScenariosRepository
) : BaseViewModel() {

    /**
     * Starts as an empty string, so onNextClicked does nothing until getEmail sets a non-blank
     * value.
     */
    val emailLiveData = MutableLiveData("")

    fun getEmail() = viewModelScope.launch {
        val email = emailRepository.getEmail()
        if (!email.isNullOrBlank()) {
            emailLiveData.value = email
        } else {
            // No stored email yet: take it from the cached customer info and store it
            customerScenariosRepository.getCustomerInfo(RequestType.CACHED).doOnSuccess {
                emailLiveData.value = (it.roles?.email?.email.orEmpty())
                // Stores the value just shown, which is empty when the cached customer info
                // carries no email.
                launch {
                    emailRepository.setEmail(emailLiveData.value.orEmpty())
                }
            }
        }
    }

    fun onNextClicked(isEditingState: Boolean) {
        if (!emailLiveData.value!!.isBlank()) {
            appRouter.replaceScreen(screenList.emailConfirmation.emailCheck(isEditingState))
        }
    }
}
