/*
 * Builds the bottom sheet for a bank account screen from its tier, frozen state and recent
 * beneficiaries, using buttons and a recent-pay builder inherited from
 * BottomSheetModelFactoryBase. create picks one of three layouts: empty for tier NONE, the full
 * action set when the account info is not frozen, or a reduced set with an unfreeze button when it
 * is; getRecentPays supplies the recent entries added last.
 */
package com.ralmedor.bank.account.bs_factories

import com.ralmedor.bottomsheetbank.BottomSheetModelFactoryBase
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.bselement.Mode
import com.ralmedor.bottomsheettelecom.bselement.RecentPay
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.bankaccountinfo.IBankAccountInfo
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider

class BottomSheetModelFactoryAccount(
    drawableProvider: DrawableProvider,
    stringProvider: StringProvider
) : BottomSheetModelFactoryBase(drawableProvider, stringProvider) {


     /**
      * The layout is chosen from bankAccountsInfo.isFrozen, while isAccountFrozen is only passed
      * on to each recent-pay entry, so the two flags are read independently.
      */
     fun create(
        isAccountFrozen: Boolean,
        bankAccountsInfo: IBankAccountInfo,
        tier: Characteristics.Tier,
        accountInfo: BankAccountInfo
    ): BottomSheetModel {
        // Tier NONE yields an empty model with no buttons and no recents.
        return if (tier != Characteristics.Tier.NONE) {
            if (!bankAccountsInfo.isFrozen) {
                BottomSheetModel().apply {
                    add(buttonSend)
                    add(buttonPayments)
                    add(buttonTopUp)
                    add(buttonExchange)
                    add(getLimitButton(tier))
                    // Mode is set on the scheduled-transaction element before it is added, so it
                    // shows half width in this layout.
                    add(buttonScheduledTransaction.apply { mode = Mode.HALF_WIDTH })
                    add(buttonFreezeThisAccount)
                    add(
                        getRecentPays(
                            isAccountFrozen,
                            accountInfo
                        )
                    )
                }
            } else {
                BottomSheetModel().apply {
                    add(buttonTopUp)
                    add(buttonExchange)
                    add(getLimitButton(tier))
                    add(buttonScheduledTransaction)
                    // Below TIER_3 the unfreeze button is forced to full width; for TIER_3 it
                    // keeps whatever mode the element already has.
                    if (tier != Characteristics.Tier.TIER_3) add(
                        buttonUnfreezeThisAccount.apply { mode = Mode.FULL_WIDTH }) else add(
                        buttonUnfreezeThisAccount
                    )
                    add(
                        getRecentPays(
                            isAccountFrozen,
                            accountInfo
                        )
                    )
                }
            }
        } else BottomSheetModel()
    }

    /**
     * Keeps the order of accountInfo.recents; an empty list adds no entries.
     */
    private fun getRecentPays(
        isAccountFrozen: Boolean,
        accountInfo: BankAccountInfo
    ): List<RecentPay> {
        return accountInfo.recents.map {
            buttonRecentPay(
                it.lastCurrencyAmount,
                it.name,
                it.id,
                it.type,
                it.beneficiaryType,
                isAccountFrozen
            )
        }
    }
}
