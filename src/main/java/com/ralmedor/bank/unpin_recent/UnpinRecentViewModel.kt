/*
 * Unpins one beneficiary by calling setPin with false for the id given at construction. On success
 * it replaces the current screen with the unpin success screen; on error it opens the backend
 * error screen.
 */
package com.ralmedor.bank.unpin_recent

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import kotlinx.coroutines.launch

class UnpinRecentViewModel(
    private val beneficiaryId: Int,
    private val dzingRepository: DzingRepository
) : BaseViewModel() {

    fun onUnpinRecentClicked() = viewModelScope.launch {
        val result = dzingRepository.setPin(beneficiaryId, false)
        result.doOnSuccess {
            appRouter.replaceScreen(screenList.bankScreens.successfulUnpinRecent())
        }.doOnError {
            openBackendError()
        }
    }
}
