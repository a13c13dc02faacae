/*
 * Date header row of the history list, typed by DAY's ordinal.
 */
package com.ralmedor.bank.bank_screen.adapters.history_adapter

import com.ralmedor.adapter.RvModelBase

data class DayItem(
    val date: String
) : RvModelBase(HistoryAdapterBank.ItemType.DAY.ordinal)
