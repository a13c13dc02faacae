/*
 * Navigates to the bank account detail screen, passing the captured accounts converted to an
 * array.
 */
package com.ralmedor.telecom.telecom_screen

import com.ralmedor.models.bankaccountinfo.BankAccountInfo

internal class TopUpAccountDetailAction(
    private val fragment: TelecomFragment,
    private val accounts: List<BankAccountInfo>
) : Function0<Unit> {
    override fun invoke() {
        fragment.appRouter.navigateTo(fragment.screenList.bankScreens.accountDetail(accounts.toTypedArray()))
    }
}
