/*
 * Runs the send step of a transfer, from optionally storing a pin for the beneficiary through
 * payment validation, code entry and payment creation. One TransferInfo is shared across the whole
 * flow and gains the comment, OTP id, OTP code and reference number along the way, then goes to
 * the success screen. sendClicked must validate first, because the OTP id it returns is what
 * createPayment later sends. Navigation results come back through appRouter callbacks.
 */
package com.ralmedor.bank.send.send_transfer_info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.edit_comment.EditCommentFragment
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.models.TransferInfo
import com.ralmedor.models.sealeds.BankingOTPState
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SendTransferInfoViewModel(
    private val transferInfo: TransferInfo
) : BaseViewModel(), KoinComponent {

    /**
     * Defaults to false, so sendClicked stores no pin unless the view reports the switch as
     * checked.
     */
    private var isSwitchActivated: Boolean = false

    private val dzingRepository: DzingRepository by inject()

    val commentLiveData = MutableLiveData<String>()
    val turnOffSwitchLiveData = MutableLiveData<Unit>()

    fun onEditCommentClicked(editingComment: String) {
        // A blank result leaves both the live data and transferInfo unchanged, so any earlier
        // comment is kept.
        appRouter.openForResult(screenList.bankScreens.editComment(editingComment), AppRouter.RESULT_CODE_ADD_COMMENT) { commentResult ->
            commentResult as EditCommentFragment.OnFragmentResult
            if (commentResult.comment.isNotBlank()) {
                commentLiveData.value = commentResult.comment
                transferInfo.comment = commentResult.comment
            }
        }
    }

    fun onSwitchChecked(checked: Boolean) {
        isSwitchActivated = checked
    }

    fun sendClicked() {

        viewModelScope.launch {
            showProgressBar(false, true)
            // The pin has to be stored before the payment is validated
            if (isSwitchActivated) {
                val setPinResult = dzingRepository.setPin(transferInfo.beneficiaryId, isSwitchActivated)
                val setPinData = setPinResult.get()
                // A null result means the pin was not stored: the view is told to turn the switch
                // off and the flow stops before paymentValidate.
                if (setPinData == null) {
                    turnOffSwitchLiveData.value = Unit
                    hideProgressBar()
                    openBackendError()
                    return@launch
                }
            }

            dzingRepository.paymentValidate(transferInfo.amountToSend.amount,
                    transferInfo.beneficiaryId,
                    transferInfo.amountToSend.currency,
                    transferInfo.comment)
                    .doOnSuccess {
                        hideProgressBar()
                        // The payment is confirmed with the code the user types from the text message.
                        val otpState = BankingOTPState.ConfirmPaymentState(it.otpId, transferInfo)
                        // The callback fires only once the code-entry screen returns a result, and
                        // that result is cast to String as the OTP code.
                        appRouter.openForResult(screenList.bankScreens.sendEnterOTP(30000L, otpState), AppRouter.RESULT_CODE_CONFIRM_PAYMENT) { code ->
                            showProgressBar(false, true)
                            // Both OTP values are copied onto transferInfo because createPayment
                            // reads them from there.
                            transferInfo.otpId = otpState.otpId
                            transferInfo.otpCode = code as String
                            createPayment(transferInfo)
                        }
                    }
                    .doOnError {
                        hideProgressBar()
                        appRouter.navigateTo(screenList.errorScreens.backendError())
                    }
        }
    }

    private fun createPayment(transferInfo: TransferInfo) {
        // Runs in its own coroutine because it is called from the router callback, outside
        // sendClicked's coroutine.
        viewModelScope.launch {
           dzingRepository.paymentsCreate(transferInfo.otpId, transferInfo.otpCode)
                    .doOnSuccess {
                        hideProgressBar()
                        // Set before navigating so the success screen receives the reference
                        // number.
                        transferInfo.referenceNumber = it.referenceNumber
                        appRouter.navigateTo(screenList.bankScreens.sendSuccess(transferInfo = transferInfo))
                    }
                    .doOnError {
                        hideProgressBar()
                        openBackendError()
                    }
        }
    }
}
