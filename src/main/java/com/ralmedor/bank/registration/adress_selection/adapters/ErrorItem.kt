package com.ralmedor.bank.registration.adress_selection.adapters

/**
 * Its type selects errorAdapterDelegate in the list; message is the text the row shows.
 */
internal class ErrorItem(val message: String)
