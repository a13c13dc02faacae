/*
 * Builds the send-money bottom sheet: buttonSendToTMMContact and buttonSendToIndividualAccount, in
 * that order, followed by one recent-pay entry per individual beneficiary in list order.
 */
package com.ralmedor.bank.account.bs_factories

import com.ralmedor.bottomsheetbank.BottomSheetModelFactoryBase
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider

class BottomSheetModelFactoryAccountSend(
    drawableProvider: DrawableProvider,
    stringProvider: StringProvider
) : BottomSheetModelFactoryBase(drawableProvider, stringProvider) {

    /**
     * Same shape as the payment sheet; isAccountFrozen goes to every recent entry, and an empty
     * recentsIndividual leaves only the two buttons.
     */
    fun create(
        isAccountFrozen: Boolean,
        recentsIndividual: List<DzingPaymentsInit.Beneficiary>
    ): BottomSheetModel {
        return BottomSheetModel(
            buttons = mutableListOf(
                buttonSendToTMMContact,
                buttonSendToIndividualAccount
            ),
            recentPays = recentsIndividual.map {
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
