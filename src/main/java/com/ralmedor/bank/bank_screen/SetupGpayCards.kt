/*
 * Takes the customer's virtual cards and asks GooglePay for their token states. For the first card
 * still NOT_ADDED, it stores that card and the customer on GooglePay, then calls
 * getOpcAndNavigateToGpay; if no card is NOT_ADDED, nothing follows.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.base.utils.GooglePay
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.models.GpayCardState
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingCards

internal fun BankViewModel.setupGpayCards(pair: Pair<DzingCards, CustomerInfo>) {
    val (cards, customerInfo) = pair
    val gpayCards = cards.toCardInfo(customerInfo.cards)
        .filter { it.cardType == MaterialCardType.VIRTUAL }
    GooglePay.getListTokens(gpayCards) { gpayCardInfo ->
        gpayCardInfo.find {
            it.gpayCardState == GpayCardState.NOT_ADDED
        }?.let { cardInfo ->
            GooglePay.cardInfo = cardInfo
            GooglePay.customerInfo = customerInfo
            getOpcAndNavigateToGpay()
        }
    }
}
