package com.ralmedor.bank.account_detail.adapter

/**
 * Header row; code is the code type that setCode puts in it.
 */
data class TopItem(val code: String) : Items
