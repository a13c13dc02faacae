/*
 * Loads the stored order's customer for a contacts screen and saves edited customer data back.
 * onBind must finish first, because it sets orderDetails, which savePersonalData updates; a save
 * before that is caught and only logged.
 */
package com.ralmedor.login.contacts_screen.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.email.EmailRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.models.Customer
import com.ralmedor.models.OrderDetails
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class ContactsViewModel: BaseViewModel(), KoinComponent {

    private val orderRepository: OrderRepository by inject()
    private val emailRepository: EmailRepository by inject()

    val customerLiveData = MutableLiveData<Customer>()

    private lateinit var orderDetails: OrderDetails

    fun onBind() = viewModelScope.launch {
        // Falls back to an empty OrderDetails when the repository returns null, so the property is
        // always set once this runs.
        orderDetails = orderRepository.getOrderDetails() ?: OrderDetails()
        customerLiveData.value = orderDetails.customer
    }

    fun savePersonalData(
        customer: Customer,
        saveForUsage: SaveForUsage
    ) {
        if (saveForUsage == SaveForUsage.REMOTE) {
            // Only remote saves strip spaces from the caller's phone in place, for example "555 12
            // 34" becomes "5551234", and also push the email.
            customer.phone = customer.phone.replace(" ", "")
            GlobalScope.launch { emailRepository.setEmail(customer.email) }
        }
        try {
            orderDetails.customer = customer
            // GlobalScope keeps this save running after the ViewModel is cleared, unlike
            // viewModelScope.
            GlobalScope.launch { orderRepository.setOrderDetails(orderDetails) }
        } catch (e: UninitializedPropertyAccessException) { Timber.e(e) }
    }

    enum class SaveForUsage {
        LOCAL,
        REMOTE
    }
}
