/*
 * Wraps a bound BankViewModel as a one-argument function that forwards each clicked
 * AccountHolderItem to its onAccountClicked.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.models.bankaccountinfo.AccountHolderItem

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BankFragmentAccountClickedReference(viewModel: BankViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        BankViewModel::class.java,
        BankViewModel::onAccountClicked.name,
        "onAccountClicked(Lcom/ralmedor/models/bankaccountinfo/AccountHolderItem;)V",
        0
    ),
    Function1<AccountHolderItem, Any?> {
    /**
     * The receiver is the view model given to the constructor, so this cast always matches that
     * instance.
     */
    override fun invoke(item: AccountHolderItem) {
        (receiver as BankViewModel).onAccountClicked(item)
    }
}
