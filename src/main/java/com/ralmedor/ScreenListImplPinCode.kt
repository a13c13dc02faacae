/*
 * Builds the PIN-related destinations of ScreenList.PinCode. Nine of its entries reuse one
 * PinCodeFragment and differ only in the PinMode constant they pass, while the rest open separate
 * result or info fragments.
 */
package com.ralmedor

import com.ralmedor.bank.pin.PinCodeFragment
import com.ralmedor.base.navigation.Screen
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.enums.PinMode
import com.ralmedor.models.sealeds.PinCodeState
import com.ralmedor.settings.attention_for_disabling_pin.AttentionForDisablingPinFragment
import com.ralmedor.settings.pin_changed_success.PinChangedSuccessFragment
import com.ralmedor.settings.pin_created_success.PinCreatedSuccessFragment
import com.ralmedor.settings.pin_forgot.PinForgotFragment
import com.ralmedor.settings.pin_has_been_disabled.PinHasBeenDisabledFragment

/**
 * Stateless singleton: every call creates the Screen again instead of returning a shared one.
 */
object ScreenListImplPinCode : ScreenList.PinCode {
    override fun createPinCodeBanking(): Screen = Screen(PinCodeFragment.newInstance(PinMode.CREATE_PIN_BANKING))
    override fun createPinCode() = Screen(PinCodeFragment.newInstance(PinMode.CREATE_PIN))
    /**
     * Only the two card modes carry extra data. The parameter types pair CreateCardPinState with
     * CREATE_CARD_PIN here and ChangeCardPinState with CHANGE_CARD_PIN below, so a caller cannot
     * pass the wrong state to either mode.
     */
    override fun createPinCodeTTMCard(pinCodeState: PinCodeState.CreateCardPinState) =
        Screen(PinCodeFragment.newInstance(PinMode.CREATE_CARD_PIN, pinCodeState))

    override fun changePinCode() = Screen(PinCodeFragment.newInstance(PinMode.CHANGE_PIN))
    override fun enterPinCode(): Screen = Screen(PinCodeFragment.newInstance(PinMode.ENTER_CURRENT_PIN))
    override fun enterPinCodeNoBank(): Screen = Screen(PinCodeFragment.newInstance(PinMode.NO_BANK))
    override fun enterPinCodeGpay(): Screen = Screen(PinCodeFragment.newInstance(PinMode.ADD_TO_GPAY))
    override fun approvePinCode(): Screen = Screen(PinCodeFragment.newInstance(PinMode.APPROVE_WITH_PIN))

    override fun pinCreatedSuccess(): Screen = Screen(PinCreatedSuccessFragment.newInstance())
    override fun pinChangedSuccess(): Screen = Screen(PinChangedSuccessFragment.newInstance())
    override fun attentionForDisablingPin(): Screen = Screen(AttentionForDisablingPinFragment.newInstance())
    override fun pinHasBeenDisabled(): Screen = Screen(PinHasBeenDisabledFragment.newInstance())
    override fun pinForgot(): Screen = Screen(PinForgotFragment.newInstance())
    override fun changeCardPin(pinCodeState: PinCodeState.ChangeCardPinState) =
        Screen(PinCodeFragment.newInstance(PinMode.CHANGE_CARD_PIN, pinCodeState))
}
