/*
 * Drives AccountDetailViewModel over BackendRule's bank. The view model is given the bank's
 * accounts with GBP first. The EUR item is then returned through AppRouter as the selector's
 * result, and the IBAN row must switch to the EUR account.
 */
package com.ralmedor.bank.account_detail

import com.ralmedor.bank.R
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.enums.BankAccountStatus
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.accounts.AccountSelectorItem
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountDetailViewModelTest {
    @get:Rule
    val rule = BackendRule()

    /** The EUR account chosen in the account selector shows its own IBAN (ending in its own number), not the first (GBP) account's number. */
    @Test
    fun theAccountChosenInTheSelectorShowsItsOwnDetails() {
        val bank = rule.openBank()
        // sortedBy on a Boolean puts false first. The GBP account therefore comes first, and the
        // others keep their order because the sort is stable.
        val accounts = runBlocking { bank.getAccount() }.get()!!.accounts.sortedBy { it.currency != CurrencyCode.GBP }
            .map { BankAccountInfo(balance = it.amount, accountStatus = BankAccountStatus.REGULAR_ACCOUNT, number = it.number, status = it.status) }
        val viewModel = AccountDetailViewModel(accounts.toTypedArray(), bank, rule.koin.get())
        // The test waits for the first account's details to load before switching accounts.
        until { viewModel.accountDetailLiveData.value!!.isNotEmpty() }

        viewModel.onAccountClicked()
        val eur = accounts.single { it.balance.currency == CurrencyCode.EUR }
        // The EUR item is returned through AppRouter after onAccountClicked, under 32784.
        rule.koin.get<AppRouter>().exitWithResult(32784, AccountSelectorItem(eur.balance, CurrencyCode.EUR))

        // Passes only when the IBAN row starts with GB and ends with the EUR account's number, so
        // a row still showing the GBP number fails.
        until { viewModel.accountDetailLiveData.value!!.any { it.name == R.string.account_detail_iban && it.description.startsWith("GB") && it.description.endsWith(eur.number) } }
    }
}
