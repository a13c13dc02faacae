/*
 * Holds one Address as a row for the address list delegate.
 */
package com.ralmedor.bank.registration.adress_selection.select_address

import com.ralmedor.models.Address

data class AddressItem(
    var address: Address
)
