/*
 * Wraps an Address so the adapter can pick this row type by class.
 */
package com.ralmedor.login.address_selection.address_selection_fragment

import com.ralmedor.models.Address

data class AddressItem(
        var address: Address
)
