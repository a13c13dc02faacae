/*
 * Takes a birthday typed as text, turns it into a date and sends it to the customer repository as
 * a detail update, then routes based on the result. validateAge reads cached customer info first
 * and, after a successful update, picks the next screen by age and email verification. updateAge
 * only saves the date and opens a success screen. Both show a progress bar before the request and
 * hide it on success or error, and an error opens the backend error screen.
 */
package com.ralmedor.bank.registration.enter_birthday

import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.utils.applySpan
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class EnterBirthdayViewModel(private val customerScenariosRepository: CustomerScenariosRepository) : BaseViewModel() {

    fun validateAge(dateOfBirth: String): Job = viewModelScope.launch {
        // This is read before the update so that the email-verification flag is ready once the
        // request succeeds.
        val customerInfo: CustomerInfo? = customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get()
        val date: LocalDateTime = parseDate(dateOfBirth)
        showProgressBar()
        customerScenariosRepository.updateCustomerDetails(UpdateCustomerDetails(date.formatWithPattern(DateExtensions.parserFormat)))
            .doOnSuccess(coroutineContext) {
                hideProgressBar()
                // YEARS.between counts only full years, so the age becomes 18 on the eighteenth
                // birthday itself and not earlier in that calendar year.
                val years: Long = ChronoUnit.YEARS.between(date, LocalDateTime.now())
                if (years >= 18L) {
                    processGreaterThanEighteenState(customerInfo)
                } else {
                    appRouter.navigateTo(screenList.bankScreens.lessThenEighteen())
                }
            }
            .doOnError {
                hideProgressBar()
                openBackendError()
            }
    }

    /**
     * replaceScreen swaps out the birthday screen instead of stacking on top of it. A verified
     * email leads to terms and conditions, and an unverified one starts email confirmation.
     */
    private fun processGreaterThanEighteenState(customerInfo: CustomerInfo?) {
        if (customerInfo!!.isEmailVerified) {
            appRouter.replaceScreen(screenList.bankScreens.termsAndConditions())
        } else {
            appRouter.replaceScreen(screenList.emailConfirmation.startEmailConfirmation())
        }
    }

    // Expects a date in the form dd.MM.yyyy
    private fun parseDate(dateOfBirth: String): LocalDateTime {
        // The year comes from the last four characters, the month from the text between the first
        // two dots, and the day from the first two characters. For example, "05.03.1990" gives
        // 1990, 3 and 5. Text that is not a number throws from toInt.
        val year: Int = dateOfBirth.takeLast(4).toInt()
        val month: Int = dateOfBirth.substringAfter(".").substringBefore(".").toInt()
        val day: Int = dateOfBirth.take(2).toInt()
        return LocalDateTime.of(year, month, day, 0, 0)
    }

    fun updateAge(date: String): Job = viewModelScope.launch {
        // The 500 ms pause runs before the progress bar appears and before the request starts.
        delay(500)
        showProgressBar(true, false)
        val parsedDate: LocalDateTime = parseDate(date)
        customerScenariosRepository.updateCustomerDetails(UpdateCustomerDetails(parsedDate.formatWithPattern(DateExtensions.parserFormat)))
            .doOnSuccess {
                hideProgressBar()
                // The two spans draw the inserted birthday phrase in white on a dark background
                // inside the success message.
                appRouter.navigateTo(
                    screenList.settingsScreens.successfulUpdateDetails(
                        stringProvider.getSpanString(
                            R.string.successful_update_details_birthday_state,
                            stringProvider.getString(R.string.successful_update_details_birthday_state_your_birthday).applySpan(
                                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
                            )
                        )
                    )
                )
            }
            .doOnError {
                hideProgressBar()
                openBackendError()
            }
    }
}
