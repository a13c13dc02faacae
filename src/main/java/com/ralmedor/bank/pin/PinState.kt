/*
 * Names each stage a PIN entry flow can be in, including error.
 */
package com.ralmedor.bank.pin

enum class PinState {
    CURRENT_PIN, CREATE_PIN, CREATE_PIN_BANKING, REENTER_PIN, CONFIRM_PIN, CONFIRM_CARD_PIN, ERROR, CREATE_CARD_PIN,
    CHANGE_CARD_PIN, CHANGE_CARD_PIN_CONFIRM
}
