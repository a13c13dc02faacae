/*
 * Decides where a user goes next in registration, based on the customer info it fetches.
 * checkCustomerInfo loads that info through the repository and branches. If both name and birthday
 * are missing, it opens the personal-details form, prefilled with whatever data exists. If a
 * birthday is known, processDateOfBirth checks the age: under 18 leads to a minors screen, and 18
 * or over leads to email confirmation or terms. Otherwise the birthday screen opens. Each path
 * hides the progress bar shown at the start before it navigates.
 */
package com.ralmedor.bank.registration.finances_onboarding

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.customer_info.CustomerInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class FinancesOnboardingViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository
) : BaseViewModel() {

    /**
     * The progress bar is shown before the request, and each branch hides it before navigating.
     * An error hides it and opens the backend error screen.
     */
    fun checkCustomerInfo(): Job {
        return viewModelScope.launch {
            showProgressBar()
            customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_TIMING)
                .doOnSuccess { customerInfo ->
                    // if some required fields were empty
                    when {
                        // Branch order matters here. A user with a birthday but no name falls into
                        // the age check, and a user with a name but no birthday falls into the
                        // else branch.
                        !customerInfo.haveFullName && !customerInfo.haveBirthday -> {
                            hideProgressBar()
                            // Each field reads through nullable roles and billingAddress, so a
                            // missing billing address gives null fields rather than failing. The
                            // same object then fills both address arguments of the model.
                            val address = UpdateCustomerDetails.Address(
                                customerInfo.roles?.billingAddress?.country,
                                customerInfo.roles?.billingAddress?.county,
                                customerInfo.roles?.billingAddress?.town,
                                customerInfo.roles?.billingAddress?.postCode,
                                customerInfo.roles?.billingAddress?.address1,
                                customerInfo.roles?.billingAddress?.address2,
                                customerInfo.roles?.billingAddress?.address3
                            )
                            val model = UpdateCustomerDetails(
                                customerInfo.main?.dateOfBirth,
                                customerInfo.main?.firstName,
                                customerInfo.main?.lastName,
                                address,
                                address,
                                customerInfo.roles?.email?.email
                            )
                            appRouter.navigateTo(screenList.bankScreens.enterPersonalDetails(model))
                        }
                        customerInfo.haveBirthday -> {
                            processDateOfBirth(customerInfo.main?.dateOfBirth ?: "", customerInfo)
                        }
                        else -> {
                            hideProgressBar()
                            appRouter.navigateTo(screenList.bankScreens.enterBirthday())
                        }
                    }
                }.doOnError {
                    hideProgressBar()
                    openBackendError()
                }
        }
    }

    /**
     * Expects dob as year-month-day separated by hyphens, ending in a two-digit day. For example,
     * "2001-07-15" becomes 15 July 2001 at midnight.
     */
    fun processDateOfBirth(dob: String, customerInfo: CustomerInfo) {
        val birthDate = LocalDateTime.of(
            dob.substringBefore("-").toInt(),
            dob.substringAfter("-").substringBefore("-").toInt(),
            dob.takeLast(2).toInt(),
            0,
            0
        )
        // YEARS.between counts only completed years. Someone born 2001-07-15 is still 17 on
        // 2019-07-14 and becomes 18 on 2019-07-15.
        val years = ChronoUnit.YEARS.between(birthDate, LocalDateTime.now())
        if (years >= 18) {
            processGreaterThanEighteenState(customerInfo)
        } else {
            hideProgressBar()
            appRouter.navigateTo(screenList.bankScreens.lessThenEighteen())
        }
    }

    /**
     * Unlike the other branches, both outcomes here replace the current screen instead of
     * navigating forward from it.
     */
    private fun processGreaterThanEighteenState(customerInfo: CustomerInfo) {
        hideProgressBar()
        // An unverified email is sent to confirmation first, while a verified one goes straight to
        // terms and conditions.
        if (!customerInfo.isEmailVerified) {
            appRouter.replaceScreen(screenList.emailConfirmation.startEmailConfirmation())
        } else {
            appRouter.replaceScreen(screenList.bankScreens.termsAndConditions())
        }
    }
}
