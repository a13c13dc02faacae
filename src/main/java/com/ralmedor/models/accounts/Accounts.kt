/*
 * Holds a mutable list of bank accounts, filled by addAll and emptied by clear, and answers the
 * AccountsInfo status queries from it.
 */
package com.ralmedor.models.accounts

import com.ralmedor.enums.BankAccountStatus
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.dzing.DzingAccounts

data class Accounts(
    private val accounts: MutableList<BankAccountInfo> = mutableListOf()
): AccountsInfo {
    fun addAll(accounts: List<BankAccountInfo>) {
        this.accounts.addAll(accounts)
    }

    fun clear() = accounts.clear()

    fun isEmpty() = accounts.isEmpty()

    /**
     * Returns the internal list under a read-only type, so later addAll or clear calls show
     * through it.
     */
    fun get(): List<BankAccountInfo> = accounts

    override fun isWorkAccountMoreOne(): Boolean {

        if(accounts.isNotEmpty())
            // True when at least one account has ACTIVE status.
            return accounts.map { it.status }.contains(DzingAccounts.AccountStatus.ACTIVE)

        return false
    }

    override fun isAllFreeze(): Boolean {
        // The empty check is needed because all() on an empty list returns true.
        if(accounts.isNotEmpty())
            return accounts.all { it.accountStatus == BankAccountStatus.FROZEN }

        return false
    }

}
