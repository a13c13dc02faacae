package com.ralmedor.settings.sms_notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.requests.NotificationsRequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SmsNotificationsViewModel: BaseViewModel() {
    private val customerScenariosRepository by inject<CustomerScenariosRepository>()

    val productNotificationsLiveData = MutableLiveData<Boolean>()
    val personalisedNotificationsLiveData = MutableLiveData<Boolean>()
    val partnersNotificationsLiveData = MutableLiveData<Boolean>()

    private var customerInfoLoaded = false

    fun onBind() {
        viewModelScope.launch {
            customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
                .doOnSuccess { customerInfoDataItem ->
                    val customerNotifications =
                        customerInfoDataItem.roles?.notifications

                    // Each value becomes null when roles or notifications are missing.
                    productNotificationsLiveData.value = customerNotifications?.smsProductNews
                    personalisedNotificationsLiveData.value = customerNotifications?.smsPersOffers
                    partnersNotificationsLiveData.value = customerNotifications?.smsPartnerOffers
                    customerInfoLoaded = true
                }
        }
    }

    fun updateNotifications(
        productNews: Boolean?=null,
        persOffers: Boolean?=null,
        partnerOffers: Boolean?=null
    ) {
        // A request is sent only when the customer info has loaded and at least one argument
        // differs from the loaded value; all
        // three are then sent together, and a null argument counts as unchanged only while its
        // value is also null.
        if (customerInfoLoaded && (productNotificationsLiveData.value != productNews
            || personalisedNotificationsLiveData.value != persOffers
            || partnersNotificationsLiveData.value != partnerOffers)) {

            // Not tied to viewModelScope, so the update keeps running after the screen is left
            GlobalScope.launch(Dispatchers.IO) {
                customerScenariosRepository.updateNotifications(
                    NotificationsRequestType.SMS(productNews,null, persOffers, partnerOffers)
                )
                    .doOnError(Dispatchers.Main) {
                        if (it.isNetworkError()) {
                            appRouter.navigateTo(screenList.errorScreens.networkError())
                        } else {
                            appRouter.navigateTo(screenList.errorScreens.backendError())
                        }
                    }
            }
        }
        // Runs whether or not a request started and without waiting for it, so any error screen
        // opens after this screen has closed.
        appRouter.exit()
    }
}
