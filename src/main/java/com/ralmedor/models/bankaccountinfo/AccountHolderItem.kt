/*
 * List-row model for an account holder, built from BankAccountInfo and given view type 0, the same
 * number as BankAccountInfo.ItemType.BANK_ACCOUNT.ordinal.
 */
package com.ralmedor.models.bankaccountinfo

import com.ralmedor.adapter.RvModelBase
import com.ralmedor.enums.BankAccountStatus
import com.ralmedor.models.CurrencyAmount
import java.math.BigInteger

class AccountHolderItem(
    val id: String,
    var percentOfCurrency: BigInteger,
    var balance: CurrencyAmount,
    var accountStatus: BankAccountStatus,
    val isDefault: Boolean = false
) : RvModelBase(0)
{
    companion object{
        /**
         * Copies id, share, balance, status and default flag; numbers, payments and top-ups are
         * not carried over.
         */
        fun create(info: BankAccountInfo): AccountHolderItem
        {
            return AccountHolderItem(
                info.id,
                info.percentOfCurrency,
                info.balance,
                info.accountStatus,
                info.isDefault
            )
        }
    }
}
