/*
 * Title row with no data; only its TITLE view type sets it apart.
 */
package com.ralmedor.bank.bank_screen.adapters.history_adapter

import com.ralmedor.adapter.RvModelBase

class TitleItem : RvModelBase(HistoryAdapterBank.ItemType.TITLE.ordinal)
