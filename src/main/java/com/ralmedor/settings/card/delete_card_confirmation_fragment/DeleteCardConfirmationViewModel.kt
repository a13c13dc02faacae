/*
 * Supplies the title for the delete-card confirmation and performs the card deletion, routing to a
 * result screen or an error screen depending on the outcome.
 */
package com.ralmedor.settings.card.delete_card_confirmation_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.payment.PaymentManagementRepository
import com.ralmedor.enums.DeleteCardState
import com.ralmedor.settings.R
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class DeleteCardConfirmationViewModel : BaseViewModel() {

    private val paymentManagementRepository: PaymentManagementRepository by inject()
    val titleLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Picks the title resource from the state and publishes it through titleLiveData, which the
     * fragment displays.
     */
    fun setParams(deleteCardState: DeleteCardState) {
        titleLiveData.value = stringProvider.getString(
                when (deleteCardState) {
                    DeleteCardState.DELETE -> R.string.the_associated_card_will_be_removed
                    DeleteCardState.DELETE_WITH_RECURRING -> R.string.auto_top_up_will_be_disabled_the_associated_card_will_be_removed
                }
            )
    }

    /**
     * Runs in viewModelScope, so the request is cancelled if the view model is cleared. On success
     * the card-removed screen becomes the new root. A server error opens the backend error screen,
     * and any other error opens the network error screen.
     */
    fun onDeleteCardClicked() = viewModelScope.launch {
        val result = paymentManagementRepository.deleteCustomerSavedCard()
        result
            .doOnSuccess {
                appRouter.newRootScreen(
                    screenList.settingsScreens.cardRemoved()
                )
            }
            .doOnError {
                if (it.isServerError()) {
                    appRouter.navigateTo(
                        screenList.errorScreens.backendError()
                    )
                } else {
                    appRouter.navigateTo(
                        screenList.errorScreens.networkError()
                    )
                }
            }
    }

}
