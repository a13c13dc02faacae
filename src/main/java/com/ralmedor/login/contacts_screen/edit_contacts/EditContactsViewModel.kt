/*
 * Loads the order's contact details for the edit form and writes edited values back. onBind fills
 * orderDetails from the order repository and publishes its customer through customerLiveData.
 * savePersonalData changes that same orderDetails on an IO coroutine, then stores it and the
 * email. onBind's job must finish first, or reading the lateinit field throws.
 */
package com.ralmedor.login.contacts_screen.edit_contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.email.EmailRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.models.Customer
import com.ralmedor.models.OrderDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EditContactsViewModel : BaseViewModel(), KoinComponent {
    private lateinit var orderDetails: OrderDetails

    private val orderRepository: OrderRepository by inject()
    private val emailRepository: EmailRepository by inject()

    val customerLiveData = MutableLiveData<Customer>()

    fun onBind(): Job = viewModelScope.launch {
        // Falls back to an empty OrderDetails, so a later save still has an object to edit.
        orderDetails = orderRepository.getOrderDetails() ?: OrderDetails()
        customerLiveData.value = orderDetails.customer
    }

    fun savePersonalData(firstName: String, lastName: String, phoneNum: String, email: String) {
        // Removes every space, e.g. "12 34 56" becomes "123456".
        val phoneNumWithoutSpaces = phoneNum.replace(" ", "")
        // GlobalScope keeps the save running even after the ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO) {

            orderDetails.apply {
                customer.firstName = firstName
                customer.lastName = lastName
                customer.phone = phoneNumWithoutSpaces
            }.apply {
                this.customer.email = email
            }.also {
                orderRepository.setOrderDetails(it)
            }

            // The email is also saved on its own, beside the copy inside the order details.
            emailRepository.setEmail(email)

        }
    }

}
