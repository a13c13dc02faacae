/*
 * Builds the payment bottom sheet: a new-payment button, then one recent-payment entry for each
 * beneficiary in the list. Both come from builders inherited from the base factory. An entry is
 * flagged frozen when no active account holds the currency of that beneficiary's last amount.
 */
package com.ralmedor.bank.bank_screen.bs_factories

import com.ralmedor.bottomsheetbank.BottomSheetModelFactoryBase
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider

class BottomSheetModelFactoryPayment(
    drawableProvider: DrawableProvider,
    stringProvider: StringProvider
) : BottomSheetModelFactoryBase(drawableProvider, stringProvider) {


    fun create(
        dzingAccounts: List<DzingAccounts.DzingAccount>,
        recentsCompany: List<DzingPaymentsInit.Beneficiary>
    ): BottomSheetModel =
        BottomSheetModel().apply {
            // The new-payment button is added before the recent entries, so it sits first in the
            // sheet.
            add(buttonNewPayment)
            // The active-currency list is rebuilt for each beneficiary, and with no active
            // accounts every entry is frozen. Example: a last amount in EUR with active accounts
            // only in GBP marks the entry frozen.
            add(
                recentsCompany.map { item ->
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
                }
            )
        }

}
