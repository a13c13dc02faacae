/*
 * Wraps a bound BankFragment as a two-argument function that passes a remainder id and an item id
 * to its onCloseClicked.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.bottomsheettelecom.bselement.BSElement

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 and the descriptor string must match onCloseClicked's parameters, a
 * BSElement.RemainderId and an Int, with no return value.
 */
internal class BankFragmentCloseClickedReference(fragment: BankFragment) :
    FunctionReferenceImpl(
        2,
        fragment,
        BankFragment::class.java,
        BankFragment::onCloseClicked.name,
        "onCloseClicked(Lcom/ralmedor/bottomsheettelecom/bselement/BSElement\$RemainderId;I)V",
        0
    ),
    Function2<BSElement.RemainderId, Int, Any?> {
    override fun invoke(remainderId: BSElement.RemainderId, itemId: Int) {
        (receiver as BankFragment).onCloseClicked(remainderId, itemId)
    }
}
