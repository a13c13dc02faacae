/*
 * Gson type token for reading a stored account holder list.
 */
package com.ralmedor.data.features.dzing

import com.google.gson.reflect.TypeToken
import com.ralmedor.models.bankaccountinfo.AccountHolderItem

class AccountsToShowTypeToken : TypeToken<List<AccountHolderItem>>()
