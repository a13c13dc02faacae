/*
 * Blocks the card for maskedPan through DzingRepository. A progress bar shows while the call runs,
 * and then the result picks the next screen.
 */
package com.ralmedor.bank.lost_and_stolen

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import kotlinx.coroutines.launch

class LostAndStolenViewModel(
    val maskedPan: String,
    val dzingRepository: DzingRepository,
) : BaseViewModel() {

    /**
     * The request runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun onNextClicked() = viewModelScope.launch {
        showProgressBar(false)

        val result = dzingRepository.blockCard(maskedPan = maskedPan)

        // Both branches hide the progress bar before navigating. On success, this screen is
        // replaced by the card-inactive screen.
        result.doOnSuccess {
            hideProgressBar()
            appRouter.replaceScreen(screenList.bankScreens.cardInactive(maskedPan))
        }.doOnError {
            hideProgressBar()
            openBackendError()
        }
    }

    fun onCancelClicked() {
        navBack()
    }
}
