/*
 * Builds the payment bottom sheet: a single new-payment button followed by one recent-pay entry
 * per company beneficiary, in list order.
 */
package com.ralmedor.bank.account.bs_factories

import com.ralmedor.bottomsheetbank.BottomSheetModelFactoryBase
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider

class BottomSheetModelFactoryAccountPayment(
    drawableProvider: DrawableProvider,
    stringProvider: StringProvider
) : BottomSheetModelFactoryBase(drawableProvider, stringProvider) {

    /**
     * isAccountFrozen is passed unchanged to every recent entry; an empty recentsCompany gives a
     * sheet with only the new-payment button.
     */
    fun create(
        isAccountFrozen: Boolean,
        recentsCompany: List<DzingPaymentsInit.Beneficiary>
    ): BottomSheetModel {
        return BottomSheetModel(
            buttons = mutableListOf(buttonNewPayment),
            recentPays = recentsCompany.map {
                // Each beneficiary's amount, name, id, type and beneficiary type go into the entry
                // in that order.
                buttonRecentPay(
                    it.lastCurrencyAmount,
                    it.name,
                    it.id,
                    it.type,
                    it.beneficiaryType,
                    isAccountFrozen
                )
            }.toMutableList()
        )
    }
}
