/*
 * Loads the customer's notification settings when the view is created and exposes them as two
 * formatted strings through emailLiveData and smsLiveData. The load runs in viewModelScope only
 * for a telecom-authorized token, shows a progress bar, fetches customer info, and then either
 * fills both LiveData values or routes to an error screen. The click handlers navigate to the
 * email or SMS notification screen and log an analytics event each.
 */
package com.ralmedor.settings.notifications_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.settings.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationsViewModel : BaseViewModel(), KoinComponent {
    private val tokenRepository: TokenRepository by inject()
    private val customerScenariosRepository: CustomerScenariosRepository by inject()

    /**
     * Each holds the text for its row, or null when the customer's roles lack that pair.
     */
    val emailLiveData = MutableLiveData<String>()
    val smsLiveData = MutableLiveData<String>()

    override fun launchOnViewCreated() = viewModelScope.launch {
        // Unauthorized users get no request and no progress bar, and both LiveData values stay
        // unset.
        if (!tokenRepository.isTelecomAuthorized()) return@launch
        showProgressBar()
        delay(200)
        val result: NetResult<CustomerInfo> = customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_TIMING)
            .doOnSuccess {
                val notificationsRole = it.roles?.notifications

                // The pair's first and second values fill the placeholder in order, so a pair (3,
                // 5) passes "3" and "5"; missing roles, notifications or pair give null.
                emailLiveData.value = notificationsRole?.emailEnabledToTotalAmount?.let { emailValue ->
                    stringProvider.getString(
                        R.string.notifications_email_placeholder,
                        emailValue.first.toString(),
                        emailValue.second.toString()
                    )
                }

                smsLiveData.value = notificationsRole?.smsEnabledToTotalAmount?.let { smsValue ->
                    stringProvider.getString(
                        R.string.notifications_sms_placeholder,
                        smsValue.first.toString(),
                        smsValue.second.toString()
                    )
                }
            }.doOnError {
                // Network errors go to one screen and every other error goes to another.
                if (it.isNetworkError()) {
                    appRouter.navigateTo(screenList.errorScreens.networkError())
                } else {
                    appRouter.navigateTo(screenList.errorScreens.backendError())
                }
            }
        (result as? NetResult.Success)?.let {
            hideProgressBar()
        }
    }

    fun onBackClicked() {
        appRouter.exit()
    }

    fun onEmailClicked() {
        appRouter.navigateTo(screenList.settingsScreens.emailNotifications())
        Analytics.sendAmplitudeEvent("c_notifications_email")
    }

    fun onSMSClicked() {
        appRouter.navigateTo(screenList.settingsScreens.smsNotifications())
        Analytics.sendAmplitudeEvent("c_notifications_sms")
    }
}
