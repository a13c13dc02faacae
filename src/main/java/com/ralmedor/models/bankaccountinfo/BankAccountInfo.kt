/*
 * Data model for one bank account, shown as a list row and answering active and frozen checks from
 * two separate status fields.
 */
package com.ralmedor.models.bankaccountinfo

import com.ralmedor.adapter.RvModelBase
import com.ralmedor.enums.BankAccountStatus
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.dzing.DzingRecurringTopUp
import java.math.BigInteger

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable ones, so changing a var changes its hash.
 */
data class BankAccountInfo(
    val id: String = "",
    val publicToken: String = "",
    var percentOfCurrency: BigInteger = BigInteger.valueOf(0),
    var balance: CurrencyAmount,
    var accountStatus: BankAccountStatus,
    var number: String = "",
    var sortCode: String = "",
    var accountNumber: String = "",
    var displayNumber: String = "",
    val status: DzingAccounts.AccountStatus,
    val recents: List<DzingPaymentsInit.Beneficiary> = listOf(),
    val regularPayments: List<DzingPaymentsInit.RegularPayment> = listOf(),
    val autoTopUpList: List<DzingRecurringTopUp> = listOf(),
    val isDefault: Boolean = false
): RvModelBase(ItemType.BANK_ACCOUNT.ordinal),
    IBankAccountInfo {
    /**
     * Each entry's ordinal is a view type number: BANK_ACCOUNT is 0, PLACE_HOLDER is 1, so
     * reordering changes them.
     */
    enum class ItemType{
        BANK_ACCOUNT,
        PLACE_HOLDER
    }

    /**
     * Reads the Dzing status, whereas isFrozen reads accountStatus, so an account can be both
     * active and frozen.
     */
    override fun isActive(): Boolean = status == DzingAccounts.AccountStatus.ACTIVE
    override val isFrozen: Boolean get() = accountStatus == BankAccountStatus.FROZEN
}
