/*
 * Marker type with no members; DataItem implements it.
 */
package com.ralmedor.bank.account_detail.adapter

interface Items
