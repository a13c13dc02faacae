/*
 * Empty-history placeholder row, typed by EMPTY_HISTORY's ordinal, with the flag defaulting to
 * false.
 */
package com.ralmedor.bank.bank_screen.adapters.history_adapter

import com.ralmedor.adapter.RvModelBase

data class EmptyHistoryItem(
    val isScheduledEmptyHistory: Boolean = false
) : RvModelBase(HistoryAdapterBank.ItemType.EMPTY_HISTORY.ordinal)
