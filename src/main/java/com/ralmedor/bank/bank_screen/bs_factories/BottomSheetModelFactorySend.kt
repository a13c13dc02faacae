/*
 * Builds the send-money bottom sheet: two fixed send buttons, then one recent-payment entry for
 * each individual beneficiary. Each entry is flagged frozen when no active account holds the
 * currency of that beneficiary's last amount.
 */
package com.ralmedor.bank.bank_screen.bs_factories

import com.ralmedor.bottomsheetbank.BottomSheetModelFactoryBase
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.bselement.Button
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider

class BottomSheetModelFactorySend(
    drawableProvider: DrawableProvider,
    stringProvider: StringProvider
) : BottomSheetModelFactoryBase(drawableProvider, stringProvider) {

    /**
     * Every recent entry repeats the active-account scan. An empty account list, or one with no
     * ACTIVE status, therefore marks all recents frozen.
     */
    fun create(
        dzingAccounts: List<DzingAccounts.DzingAccount>,
        recentsIndividual: List<DzingPaymentsInit.Beneficiary>
    ): BottomSheetModel {
        // The buttons appear in this order: send to contact first, then send to individual
        // account.
        val list = mutableListOf<Button>().apply {
            add(buttonSendToTMMContact)
            add(buttonSendToIndividualAccount)
        }
        // Buttons and recents go straight into the constructor's named parameters instead of being
        // added afterwards, and the mapped recents are copied into a mutable list.
        return BottomSheetModel(
            buttons = list,
            recentPays = recentsIndividual.map { item ->
                buttonRecentPay(
                    value = item.lastCurrencyAmount,
                    name = item.name,
                    id = item.id,
                    type = item.type,
                    beneficiaryType = item.beneficiaryType,
                    isRecentFrozen =
                    item.lastCurrencyAmount.currency.let { currency ->
                        dzingAccounts.filter { it.status == DzingAccounts.AccountStatus.ACTIVE }.map { account ->
                            account.currency
                        }.contains(currency).not()
                    }
                )
            }.toMutableList()
        )
    }

}
