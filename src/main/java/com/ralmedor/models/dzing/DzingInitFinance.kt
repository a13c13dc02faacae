/*
 * Holds a customer's finance snapshot and turns it into display models by joining it with lists
 * the caller supplies. getCardInfo matches cards to display entries by masked PAN.
 * getBankAccountInfo matches accounts to display entries by account number, works out each
 * account's share of a given total balance, and attaches beneficiaries, regular payments and
 * top-ups of the matching currency. Both methods drop items that found no display entry, because
 * the missing id falls back to an empty string. Nothing is changed, so the methods can be called
 * in any order.
 */
package com.ralmedor.models.dzing

import com.ralmedor.enums.BankAccountStatus
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CardInfo
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.customer_info.AccountInfo
import com.ralmedor.models.customer_info.CardInfoToDisplay
import java.math.BigDecimal
import java.math.RoundingMode

data class DzingInitFinance(
    val displayCurrency: CurrencyCode,
    val availableCreditAmount: BigDecimal,
    val limitCurrency: CurrencyCode,
    val limitMonthly: BigDecimal,

    val cards: List<DzingCards.Card>,
    val recurringTopUps: List<DzingRecurringTopUp>,
    val beneficiaries: List<DzingPaymentsInit.Beneficiary>,
    val regularPayments: List<DzingPaymentsInit.RegularPayment>,
    val transactions: List<DzingTransactionsHistory.Transaction>,
    val accounts: List<DzingAccounts.DzingAccount>

) {

    /**
     * If two display entries share a masked PAN, find takes the first one. The stable sort keeps
     * cards of the same material type in their input order.
     */
    fun getCardInfo(cardsToDisplay: List<CardInfoToDisplay>): List<CardInfo> =
        cards.map { card ->
            val cardToDisplay = cardsToDisplay.find { it.maskedPan == card.maskedPan }

            CardInfo(
                id = card.cardType.id,
                productId = cardToDisplay?.id ?: "",
                cardType = card.cardType.materialType,
                cardTypeName = card.cardType.name,
                maskedPan = card.maskedPan,
                isPinCreated = card.isPinCreated,
                expirationDate = card.expirationDate,
                firstName = card.firstName,
                lastName = card.lastName,
                locationBasedSecurity = card.locationBasedSecurity,
                onlineTransactions = card.onlineTransactions,
                contactlessPayments = card.contactlessPayments,
                atmWithdrawals = card.atmWithdrawals,
                swipePayments = card.swipePayments,
                status = card.status,
                limitRule = card.limitRule,
                limitActual = card.limitActual,
                offerCreatedDate = cardToDisplay?.offerCreatedDate,
                planDeliveryDate = cardToDisplay?.planDeliveryDate
            )
        }
            .filter { it.productId.isNotBlank() }
            .filter { it.status.isCardVisibleForUi }
            .sortedBy { it.cardType.ordinal }

    fun getBankAccountInfo(
        accountToDisplay: List<AccountInfo>,
        totalBalance: CurrencyAmount,
    ): List<BankAccountInfo> =
        accounts.map { acc ->
            val bankLabel = if (acc.displayNumber.contains("\n", ignoreCase = true)) {
                acc.displayNumber.substringBefore("\n")
            } else ""
            val accLabel = if (acc.displayNumber.contains("\n", ignoreCase = true)) {
                acc.displayNumber.substringAfter("\n")
            } else ""

            val matchingAccount = accountToDisplay.find { it.accountNumber == acc.number }

            // Only an ACTIVE account with splitOrder 0 is the main account. Any other ACTIVE
            // account is regular, and every non-active account is frozen.
            val status = if (acc.status == DzingAccounts.AccountStatus.ACTIVE) {
                if (acc.splitOrder == 0) BankAccountStatus.MAIN_ACCOUNT else BankAccountStatus.REGULAR_ACCOUNT
            } else BankAccountStatus.FROZEN

            //create progress for the accounts
            val totalBalanceAmount =
                if (totalBalance.amount <= BigDecimal.ZERO) BigDecimal.ONE else totalBalance.amount
            val amountBigDecimal = acc.amountInDisplayCurrency.amount
            // A total of zero or less is replaced by one so the division cannot fail. The share is
            // rounded to two decimals before it is scaled, so 250 of 1000 gives 0.25, which
            // becomes 25. 1 of 300 rounds to 0.00, which becomes 0. The share uses the
            // display-currency amount, while balance reports acc.amount.
            val shareOfTotal: BigDecimal =
                amountBigDecimal.divide(totalBalanceAmount, 2, RoundingMode.HALF_UP)
            val percentOfTotal =
                shareOfTotal.multiply(BigDecimal.valueOf(100)).toBigInteger()


            // GBP accounts get GBP items. Every other currency, USD included, gets the EUR items.
            val accountBeneficiaries = if (acc.currency == CurrencyCode.GBP) {
                beneficiaries.filter { it.lastCurrencyAmount.currency == CurrencyCode.GBP }
            } else {
                beneficiaries.filter { it.lastCurrencyAmount.currency == CurrencyCode.EUR }
            }

            // This local shadows the property. Inside its own initializer the name still refers to
            // the class property, so the full list is what gets filtered.
            val regularPayments = if (acc.currency == CurrencyCode.GBP) {
                regularPayments.filter { it.currencyAmount.currency == CurrencyCode.GBP }
            } else {
                regularPayments.filter { it.currencyAmount.currency == CurrencyCode.EUR }
            }

            val recurringTopUps = if (acc.currency == CurrencyCode.GBP) {
                recurringTopUps.filter { it.currency == CurrencyCode.GBP }
            } else {
                recurringTopUps.filter { it.currency == CurrencyCode.EUR }
            }

            val switchState = acc.status

            // An account with no matching display entry gets an empty id, and the final filter
            // removes it.
            BankAccountInfo(
                id = matchingAccount?.id ?: "",
                balance = acc.amount,
                percentOfCurrency = percentOfTotal,
                accountStatus = status,
                accountNumber = acc.number,
                sortCode = bankLabel,
                number = accLabel,
                displayNumber = acc.displayNumber,
                status = switchState,
                recents = accountBeneficiaries,
                regularPayments = regularPayments,
                autoTopUpList = recurringTopUps
            )
        }.filter { it.id.isNotBlank() }

    /**
     * Returns the pinned beneficiaries across all currencies, in their original order.
     */
    fun filterByPinned(): List<DzingPaymentsInit.Beneficiary> {
        return beneficiaries.filter {
            it.pinned
        }
    }


}
