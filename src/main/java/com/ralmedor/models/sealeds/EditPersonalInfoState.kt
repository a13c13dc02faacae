/*
 * Sealed states for editing either the full name or an Address.
 */
package com.ralmedor.models.sealeds

sealed class EditPersonalInfoState {
    class EditFullNameState(val fullName:String):EditPersonalInfoState()
    class EditAddressState(val fullAddress: Address): EditPersonalInfoState()
}
