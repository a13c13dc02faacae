/*
 * Gson type token for reading a stored transaction list.
 */
package com.ralmedor.data.features.dzing

import com.google.gson.reflect.TypeToken
import com.ralmedor.models.dzing.DzingTransactionsHistory

class TransactionsHistoryTypeToken : TypeToken<List<DzingTransactionsHistory.Transaction>>()
