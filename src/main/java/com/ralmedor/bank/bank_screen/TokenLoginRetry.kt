/*
 * Handles a failed token login. A parsed hard-block error sets the toolbar to the client-blocked
 * state. Any other error waits five seconds and then calls getTokenAndLogin again.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.common.NetResult
import com.ralmedor.enums.ClientStatus
import com.ralmedor.models.errors.ClientHardBlockedError
import kotlinx.coroutines.delay

class TokenLoginRetry(
    private val viewModel: BankViewModel,
) {
    suspend fun retry(error: NetResult.Error) {
        if (error is NetResult.Error.RequestParsedError
            && (error.error is ClientHardBlockedError)
        ) {
            // postValue can be called from any thread, unlike setting value, which matters in this
            // suspend function.
            viewModel.getToolbarStateLiveData().postValue(
                BankViewModel.ToolbarState.ClientBlocked(
                    ClientStatus.HARD_BLOCKED
                )
            )
        } else {
            // delay suspends the coroutine for 5000 ms without blocking its thread.
            delay(5000L)
            viewModel.getTokenAndLogin()
        }
    }
}
