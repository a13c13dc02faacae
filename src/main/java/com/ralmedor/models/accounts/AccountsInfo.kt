/*
 * Declares two yes/no status queries over a group of bank accounts.
 */
package com.ralmedor.models.accounts

interface AccountsInfo {

    fun isAllFreeze(): Boolean

    fun isWorkAccountMoreOne(): Boolean
}
