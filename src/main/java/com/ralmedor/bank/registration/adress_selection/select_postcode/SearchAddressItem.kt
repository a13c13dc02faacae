/*
 * Wraps one postcode SearchResult as the row item that the address list delegate binds and
 * responds to clicks on.
 */
package com.ralmedor.bank.registration.adress_selection.select_postcode

import com.ralmedor.models.postcode.SearchResult

data class SearchAddressItem(var searchResult: SearchResult)
