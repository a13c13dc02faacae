/*
 * Cancels a recurring top-up identified by id: while the repository delete runs, a progress bar is
 * shown, and afterwards the view model either moves to a success screen or opens an error screen
 * that links back to this cancel screen.
 */
package com.ralmedor.settings.card.finance_auto_top_up_cancel

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.enums.TypeOfNavigatingBack
import kotlinx.coroutines.launch

class FinanceAutoTopUpCancelViewModel(
    private val dzingRepository: DzingRepository
) : BaseViewModel() {

    fun onDisableClicked(id: String) {
        viewModelScope.launch {
            showProgressBar()

            dzingRepository.deleteRecurringTopUp(id)
                .doOnSuccess {
                    hideProgressBar()
                    appRouter.replaceScreen(screenList.settingsScreens.successfulFinanceAutoTopUpCancel())
                }
                .doOnError {
                    // The bar is hidden in both branches before navigating, so it does not stay up
                    // over the next screen.
                    hideProgressBar()
                    // The error screen offers a retry that repeats the cancellation
                    openErrorSomethingWrong(
                        screenOnCancelClicked = screenList.settingsScreens.financeAutoTopUpCancel(id = id),
                        typeOfNavigatingBack = TypeOfNavigatingBack.BACK_TO,
                        onTryAgainClicked = { onDisableClicked(id) }
                    )
                }
        }
    }

}
