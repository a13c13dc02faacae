/*
 * Holds the customer's email for the fragment and passes navigation flow choices to the navigation
 * repository. The email is read once, asynchronously, from cached customer info when the view
 * model is created. It stays empty until that finishes.
 */
package com.ralmedor.bank.password_flow.email_is_not_verified

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.enums.RequestType
import kotlinx.coroutines.launch

class EmailIsNotVerifiedViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val navigationRepository: NavigationRepository,
) : BaseViewModel() {

    var customerEmail: String = ""

    init {
        viewModelScope.launch {
            // A null customer info, roles or email at any step leaves customerEmail as the empty
            // string.
            customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get().let { customerInfo ->
                customerEmail = customerInfo?.roles?.email?.email ?: ""
            }
        }
    }

    /**
     * Only forwards the entry; the fragment calls this just before navigating to email editing.
     */
    fun setNavigationFlow(navigationFlowEntry: NavigationFlowEntry) {
        navigationRepository.setNavigationFlowEntry(navigationFlowEntry)
    }

}
