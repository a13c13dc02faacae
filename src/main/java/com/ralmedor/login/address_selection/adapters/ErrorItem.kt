package com.ralmedor.login.address_selection.adapters

/**
 * The one row shown when no address can be listed; message is the text the error row displays.
 */
class ErrorItem(val message: String)
