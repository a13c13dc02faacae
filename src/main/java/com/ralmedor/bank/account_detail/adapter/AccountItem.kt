/*
 * Row state for the account entry, drawn by accountAdapterDelegate.
 */
package com.ralmedor.bank.account_detail.adapter

data class AccountItem(
    val balance: String,
    val isArrowVisible: Boolean,
    val isFrozen: Boolean
) : Items
