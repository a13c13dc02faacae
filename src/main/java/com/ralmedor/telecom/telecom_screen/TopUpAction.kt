/*
 * Navigates to the bank top-up screen with the captured accounts list and the flag set to true.
 */
package com.ralmedor.telecom.telecom_screen

import com.ralmedor.models.bankaccountinfo.BankAccountInfo

internal class TopUpAction(
    private val fragment: TelecomFragment,
    private val accounts: List<BankAccountInfo>
) : Function0<Unit> {
    override fun invoke() {
        fragment.appRouter.navigateTo(
            fragment.screenList.bankScreens.topUpAccount(accounts, true)
        )
    }
}
