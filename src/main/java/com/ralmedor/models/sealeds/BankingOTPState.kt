/*
 * Models the one-time-password step of banking operations as a closed set of states, so a when
 * over them can be exhaustive; each carries an otpId plus its operation's data.
 */
package com.ralmedor.models.sealeds

import com.ralmedor.models.TransferInfo

/**
 * otpId is var in every state but ChangeCardPinState, where it is fixed.
 */
sealed class BankingOTPState {
    class CompleteCreatePinCardState(val maskedPan:String , var otpId: String, val pin:String  ): BankingOTPState()
    class ConfirmRegularState(val referenceNumber:String , var otpId: String, val transferInfo: TransferInfo):BankingOTPState()
    /**
     * Holds both the old and the new PIN, while CompleteCreatePinCardState holds only one.
     */
    class ChangeCardPinState(val maskedPan:String, val otpId: String, val oldPinCode:String ,val newPinCode:String):BankingOTPState()
    class ConfirmPaymentState(var otpId: String, val transferInfo: TransferInfo):BankingOTPState()
}
