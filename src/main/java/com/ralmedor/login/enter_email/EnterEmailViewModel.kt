/*
 * Saves the entered email locally, sends it to the customer backend, then picks the next screen
 * from the verification flag in the response.
 */
package com.ralmedor.login.enter_email

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.email.EmailRepository
import com.ralmedor.models.UpdateCustomerDetails
import kotlinx.coroutines.launch

class EnterEmailViewModel(
    private val emailRepository: EmailRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
) : BaseViewModel() {

    fun saveEmail(email: String) = viewModelScope.launch {
        // The progress bar covers the backend call and is hidden on both the success and the error
        // path.
        showProgressBar(true)

        // The email is stored before the update is sent, so it stays stored even if the backend
        // call fails.
        emailRepository.setEmail(email)
        val userDetails = UpdateCustomerDetails(email = email)
        customerScenariosRepository.updateCustomerDetails(userDetails)
            .doOnSuccess {
                hideProgressBar()

                // A null roles or email entry counts as unverified and leads to the telecom
                // screen.
                if (it.roles?.email?.verified == true) {
                    appRouter.navigateTo(screenList.bankScreens.bank())
                } else {
                    appRouter.navigateTo(screenList.telecomScreens.telecom())
                }
            }
            .doOnError {
                hideProgressBar()
                openBackendError()
            }
    }
}
