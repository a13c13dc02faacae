/*
 * Turns a completed transfer into a regular one: onScheduleClicked shows progress and calls
 * makeRegular with the reference number. On success it opens OTP entry with a ConfirmRegularState
 * holding the reference, the returned otpId and the original TransferInfo. On failure the shared
 * error handling reports RETRY or BACK, and RETRY repeats the same request.
 */
package com.ralmedor.bank.send.send_success

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.screens.error.ErrorScreenResult
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.models.TransferInfo
import com.ralmedor.models.sealeds.BankingOTPState
import kotlinx.coroutines.launch

class SendSuccessViewModel(
    private val dzingRepository: DzingRepository,
    private val transferInfo: TransferInfo
) :
    BaseViewModel() {
    /**
     * This holds the last requested reference so that a retry from the error screen can reuse it.
     */
    var referenceNumber: String = "";
    fun onScheduleClicked(referenceNumber: String) = viewModelScope.launch {
        this@SendSuccessViewModel.referenceNumber = referenceNumber
        showProgressBar()
        // Both result branches hide the progress bar before they navigate, so the bar never stays
        // visible.
        dzingRepository.makeRegular(referenceNumber).doOnSuccess {
            hideProgressBar()
            appRouter.navigateTo(
                screenList.bankScreens.sendEnterOTP(
                    30000L,
                    BankingOTPState.ConfirmRegularState(
                        referenceNumber,
                        it.otpId,
                        transferInfo
                    )
                )
            )
        }.doOnError {
            hideProgressBar()
            processRequestErrorForResult(error = it, onResult = ::processErrorScreenResult)
        }
    }

    private fun processErrorScreenResult(errorScreenResult: ErrorScreenResult) {
        when (errorScreenResult) {
            ErrorScreenResult.RETRY -> {
                // A retry starts a new coroutine and calls makeRegular again with the stored
                // reference.
                onScheduleClicked(referenceNumber);
            }
            ErrorScreenResult.BACK -> {
                // BACK leaves the current screen through the router.
                appRouter.exit()
            }
        }
    }
}
