/*
 * Wraps one postcode autocomplete result as a row for the address list.
 */
package com.ralmedor.login.address_selection.postcode_selection_screen

import com.ralmedor.models.PostcodeAutocomplete

data class PostcodeAddressItem(
    var postcodeAutocomplete: PostcodeAutocomplete
)
