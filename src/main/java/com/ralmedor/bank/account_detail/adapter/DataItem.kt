/*
 * Carries a string resource id for the row label plus the description text.
 */
package com.ralmedor.bank.account_detail.adapter

import androidx.annotation.StringRes

open class DataItem(@StringRes val name: Int, val description: String) : Items
