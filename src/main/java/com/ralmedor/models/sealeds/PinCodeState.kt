/*
 * Sealed PIN states; DefaultState carries nothing, while the card states carry the masked PAN.
 */
package com.ralmedor.models.sealeds

sealed class PinCodeState {
    object DefaultState : PinCodeState()
    class CreateCardPinState(val maskedPan:String): PinCodeState()
    class ChangeCardPinState(val maskedPan:String, val oldPin:String):PinCodeState()
}
