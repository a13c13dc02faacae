/*
 * Asks the repository to cancel the card by its product id. On success it opens the
 * successful-close screen for the card. On error it opens a generic error screen that goes back to
 * the card list.
 */
package com.ralmedor.bank.card_close.try_card_close

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.models.CardInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CardCloseViewModel(
    private val dzingScenariosRepository: DzingScenariosRepository,
    internal val cardInfo: CardInfo
) : BaseViewModel() {

    fun onConfirmClicked(): Job =
        viewModelScope.launch {
            // The progress bar shows before the request, and both result branches hide it again.
            showProgressBar(false)
            dzingScenariosRepository.cardCancel(cardInfo.productId)
                .doOnSuccess {
                    hideProgressBar()
                    appRouter.navigateTo(screenList.bankScreens.successfulCardClose(cardInfo))
                }
                .doOnError {
                    hideProgressBar()
                    openErrorSomethingWrong(screenList.bankScreens.yourCards(), TypeOfNavigatingBack.BACK_TO)
                }
        }
}
