/*
 * Backs an email notification settings screen. onBind reads cached customer info and pushes its
 * three email flags into LiveData. updateNotifications sends the requested flags to the repository
 * and then leaves the screen. The two methods share the customerInfoLoaded flag, so an update can
 * only go out after onBind's load has succeeded; before that, updateNotifications just exits.
 */
package com.ralmedor.settings.email_notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.requests.NotificationsRequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EmailNotificationsViewModel : BaseViewModel(), KoinComponent {

    private val customerScenariosRepository: CustomerScenariosRepository by inject()

    val productNotificationsLiveData = MutableLiveData<Boolean>()
    val personalisedNotificationsLiveData = MutableLiveData<Boolean>()
    val partnersNotificationsLiveData = MutableLiveData<Boolean>()

    /**
     * Set only inside onBind's success callback and never reset.
     */
    private var customerInfoLoaded = false

    fun onBind() {
        viewModelScope.launch {
            customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
                .doOnSuccess {
                    // If roles or notifications is null, all three LiveData values become null,
                    // yet the load still counts as done.
                    val notificationSettings = it.roles?.notifications

                    productNotificationsLiveData.value =
                        notificationSettings?.emailProductNews
                    personalisedNotificationsLiveData.value =
                        notificationSettings?.emailPersOffers
                    partnersNotificationsLiveData.value =
                        notificationSettings?.emailPartnerOffers
                    customerInfoLoaded = true
                }
        }
    }

    fun updateNotifications(
        productNews: Boolean? = null, persOffers: Boolean? = null, partnerOffers: Boolean? = null
    ) {

        // An update is sent only when the customer info has loaded and at least one requested value
        // differs from the loaded one. A null argument counts as different from a loaded true or false.
        if (customerInfoLoaded && (productNotificationsLiveData.value != productNews
            || personalisedNotificationsLiveData.value != persOffers
            || partnersNotificationsLiveData.value != partnerOffers)
        ) {
            // GlobalScope does not tie the request to this ViewModel's lifetime, so it keeps
            // running after the exit call below.
            GlobalScope.launch(Dispatchers.IO) {
                customerScenariosRepository.updateNotifications(
                    NotificationsRequestType.EMAIL(
                        productNews, null, persOffers,
                        partnerOffers
                    )
                ).doOnError {
                    // Failures open a network or backend error screen, depending on
                    // isNetworkError.
                    if (it.isNetworkError()) appRouter.navigateTo(screenList.errorScreens.networkError())
                    else appRouter.navigateTo(screenList.errorScreens.backendError())
                }
            }
        }
        // Runs whether or not an update was sent, without waiting for its result.
        appRouter.exit()
    }

}
