/*
 * Loads the MSISDN info when the screen is created, keeps the bundle price and the end date
 * converted by autoTopUpFormat, and puts both into switchText. When continue is clicked with the
 * switch on, it starts a recurring payment with those kept values. It then routes either to a new
 * root confirmation screen or to an error screen. onCreate must succeed first, since paymentDate
 * stays null until then.
 */
package com.ralmedor.settings.card.auto_top_up_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.payment.PaymentManagementRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.extensions.autoTopUpFormat
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.settings.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.threeten.bp.LocalDate
import timber.log.Timber

internal class AutoTopUpViewModel : BaseViewModel() {

    private val telephonyScenariosRepository: TelephonyScenariosRepository by inject()
    private val paymentManagementRepository: PaymentManagementRepository by inject()

    val switchText = MutableLiveData<String>()

    /**
     * Stays empty until the fetch succeeds, and also becomes empty when the bundle or its price is
     * null.
     */
    private var amount: String = ""
    var paymentDate: LocalDate? = null

    fun onCreate() {
        viewModelScope.launch {
            telephonyScenariosRepository.fetchMSISDNInfo(false)
                .doOnSuccess {
                    val endDate = it.bundle?.endDate
                    paymentDate = endDate?.autoTopUpFormat()
                    amount = it.bundle?.price.orEmpty()
                    switchText.value = stringProvider.getString(
                        R.string.add_recurring_payment,
                        amount,
                        paymentDate?.formatWithPattern(DATE_PATTERN)
                    )
                }
                .doOnError { Timber.e(it.toString()) }
        }
    }

    fun onContinueClicked(isChecked: Boolean): Job = viewModelScope.launch {
        if (!isChecked) return@launch
        // With the switch off or no date loaded, the returned Job ends without a request or
        // navigation.
        val date = paymentDate ?: return@launch
        val recurringResult = async { paymentManagementRepository.initRecurringPayment(date, amount) }.await()
        recurringResult.doOnSuccess {
            // Replaces the navigation stack, passing the same amount and date that were sent to
            // the repository.
            appRouter.newRootScreen(screenList.settingsScreens.autoTopUpEnabled(amount, date))
        }.doOnError {
            // Network failures go to their own screen, and every other error shows the backend
            // error screen.
            if (it.isNetworkError()) appRouter.navigateTo(screenList.errorScreens.networkError())
            else appRouter.navigateTo(screenList.errorScreens.backendError())
        }
    }

    companion object {
        private const val DATE_PATTERN = "dd/MM/yyyy"
    }
}
