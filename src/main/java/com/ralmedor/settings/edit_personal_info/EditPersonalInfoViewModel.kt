/*
 * Sends customer name or delivery-address changes through CustomerScenariosRepository and routes
 * the user to a success or backend-error screen. Each public method launches a coroutine in
 * viewModelScope, waits 500 ms, shows the progress bar, then sends an UpdateCustomerDetails
 * holding only the edited fields. The success branch hides the bar and navigates with a
 * highlighted confirmation text; the error branch hides the bar and opens the backend error.
 */
package com.ralmedor.settings.edit_personal_info

import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.sealeds.Address
import com.ralmedor.utils.applySpan
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EditPersonalInfoViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository
) : BaseViewModel() {

       /**
        * Returns the launched Job. The caller can cancel it during the delay, before any request
        * is sent.
        */
       fun updateFullName(
        firstName: String,
        lastName: String
    ) = viewModelScope.launch {
        // Nothing here cancels an earlier call's Job, so two calls within 500 ms each send their
        // own request.
        delay(500)
        // The request goes out only when at least one name has non-whitespace text; if both are
        // blank, nothing is sent and no progress bar is shown.
        if (firstName.isNotBlank() || lastName.isNotBlank()) {
            showProgressBar(true, false)
            // Only firstName and lastName are set here, so the request leaves the address fields
            // at their defaults.
            customerScenariosRepository.updateCustomerDetails(
                UpdateCustomerDetails(
                    firstName = firstName,
                    lastName = lastName
                )
            )
                .doOnSuccess {
                    hideProgressBar()
                    // The success text fills the name-state string with the "your full name"
                    // phrase, drawn as white text on a dark background through applySpan.
                    appRouter.navigateTo(
                        screenList.settingsScreens.successfulUpdateDetails(
                            stringProvider.getSpanString(
                                com.ralmedor.settings.R.string.successful_update_details_name_state,
                                stringProvider.getString(com.ralmedor.settings.R.string.successful_update_details_name_state_your_full_name)
                                    .applySpan(
                                        BackgroundColorSpan(colorProvider.getColor(com.ralmedor.settings.R.color.black_23262C)),
                                        ForegroundColorSpan(colorProvider.getColor(com.ralmedor.settings.R.color.white_FFFFFF))
                                    )
                            )
                        )
                    )
                }
                .doOnError {
                    // The bar is hidden before the error screen opens, so it does not stay visible
                    // behind it.
                    hideProgressBar()
                    openBackendError()
                }
        }
    }

     /**
      * Unlike updateFullName, there is no blank check, so every call sends a request after the
      * delay.
      */
     fun updateFullAddress(address: Address) = viewModelScope.launch {
        delay(500)
        showProgressBar(true, false)
        // Address.city maps to town and postcode to postCode; address1 to address3 pass through
        // unchanged.
        customerScenariosRepository.updateCustomerDetails(
            UpdateCustomerDetails(
                deliveryAddress = UpdateCustomerDetails.Address(
                    town = address.city,
                    postCode = address.postcode,
                    address1 = address.address1,
                    address2 = address.address2 ,
                    address3 = address.address3
                )
            )
        )
            .doOnSuccess {
                hideProgressBar()
                // This uses the same span styling as the name update, with the address-state
                // string and its "your address" phrase.
                appRouter.navigateTo(
                    screenList.settingsScreens.successfulUpdateDetails(
                        stringProvider.getSpanString(
                            com.ralmedor.settings.R.string.successful_update_details_address_state,
                            stringProvider.getString(com.ralmedor.settings.R.string.successful_update_details_address_state_your_address)
                                .applySpan(
                                    BackgroundColorSpan(colorProvider.getColor(com.ralmedor.settings.R.color.black_23262C)),
                                    ForegroundColorSpan(colorProvider.getColor(com.ralmedor.settings.R.color.white_FFFFFF))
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
