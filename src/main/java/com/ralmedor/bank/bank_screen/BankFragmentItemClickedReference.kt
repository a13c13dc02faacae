/*
 * Wraps a bound BankFragment as a two-argument function that forwards a remainder id and an item
 * id to onItemClicked, shaped like the close-click reference.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.bottomsheettelecom.bselement.BSElement

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BankFragmentItemClickedReference(fragment: BankFragment) :
    FunctionReferenceImpl(
        2,
        fragment,
        BankFragment::class.java,
        BankFragment::onItemClicked.name,
        "onItemClicked(Lcom/ralmedor/bottomsheettelecom/bselement/BSElement\$RemainderId;I)V",
        0
    ),
    Function2<BSElement.RemainderId, Int, Any?> {
    /**
     * Arguments keep their order: remainder id first, then item id, both passed on to the bound
     * fragment.
     */
    override fun invoke(remainderId: BSElement.RemainderId, itemId: Int) {
        (receiver as BankFragment).onItemClicked(remainderId, itemId)
    }
}
