/*
 * Drives the bank repository against the rule's backend and checks both the NetResult values it
 * returns and the backend's own state afterwards. Before each test, the customer signs in, a bank
 * is created for that customer's id, and the interactor signs in to the bank. Each test then moves
 * money, edits payees, replaces the bank token, freezes cards or advances the backend clock.
 * Amounts are compared with compareTo because BigDecimal equals also compares scale, so 60.00 and
 * 60 would differ.
 */
package com.ralmedor.data.bank

import com.ralmedor.backend.BackendState
import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.domain.interactors.GetTokenAndLoginInteractor
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.dzing.DzingTransactionsHistory
import com.ralmedor.models.errors.AddDataRequestError
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.CurrencyCode
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in customer opens the bank, signs in to it, and uses the account and its cards. */
@RunWith(RobolectricTestRunner::class)
class BankTest {
    @get:Rule
    val rule = BackendRule()
    private lateinit var bank: DzingRepository

    /**
     * Any result other than Success throws an AssertionError carrying the result's text, so a
     * failed step stops the test and shows what came back.
     */
    private fun <T> NetResult<T>.data() = (this as? NetResult.Success ?: throw AssertionError(toString())).data

    /**
     * The order is required: createBank needs the customer id that only exists after signIn, and
     * the repository is taken from Koin only after the bank sign-in.
     */
    @Before
    fun openTheBankAndSignIn() = runBlocking {
        rule.signIn()
        val scenarios = rule.koin.get<DzingScenariosRepository>()
        scenarios.createBank(rule.koin.get<TokenRepository>().getCustomerId()).data()
        rule.koin.get<GetTokenAndLoginInteractor>().execute().data()
        bank = rule.koin.get()
    }

    /**
     * single throws unless exactly one account is in GBP, so every test here assumes one GBP
     * account.
     */
    private suspend fun gbp() = bank.getAccount().data().accounts.single { it.currency == CurrencyCode.GBP }.amount.amount

    @Test
    fun aTransferConfirmedByTextTakesTheMoneyAndShowsInTheHistory() = runBlocking {
        val before = gbp()
        val contact = bank.createBeneficiary(beneficiaryPhone = "07700900456", currency = CurrencyCode.GBP).data()

        // Validation returns the otp id, and the payment is then created with that id and the code
        // the rule supplies.
        val otpId = bank.paymentValidate(BigDecimal(40), contact.id!!, CurrencyCode.GBP, "rent").data().otpId
        val payment = bank.paymentsCreate(otpId, rule.otp()).data()

        // Example: with a balance of 100 and a fee of 1.50, the balance must be 58.50 afterwards.
        val fee = rule.backend.state.fee("InternalTransfer", "GBP", BigDecimal(40))
        assertEquals(0, (before - BigDecimal(40) - fee).compareTo(gbp()))
        assertTrue(bank.getTransactionsHistory(0, 10).data().transactions.any { it.referenceNumber == payment.referenceNumber })
    }

    @Test
    fun aBankAccountPayeeIsListedAsABankTransferAndMoreThanTheBalanceIsRefused() = runBlocking {
        val payee = bank.createBeneficiary(firstName = "Jo", lastName = "Evans", accountNumber = "12345678", sortCode = "040004",
            bankCountry = "GB", beneficiaryType = BeneficiaryType.INDIVIDUAL, currency = CurrencyCode.GBP,
            type = DzingPaymentsInit.Type.BANK_TRANSFER.value).data()

        assertEquals(DzingPaymentsInit.Type.BANK_TRANSFER, bank.paymentsInit().data()!!.beneficiaries.single { it.id == payee.id }.type)
        // One more than the whole balance must be refused at validation, with the parsed error
        // carrying an AddDataRequestError.
        val refused = bank.paymentValidate(gbp() + BigDecimal.ONE, payee.id!!, CurrencyCode.GBP, "rent")
        assertTrue(refused.toString(), refused is NetResult.Error.RequestParsedError && refused.error is AddDataRequestError)
    }

    @Test
    fun anExpiredBankSessionIsRefreshedAndTheCallGoesThrough() = runBlocking {
        val tokens = rule.koin.get<TokenRepository>()
        val first = tokens.getDzingToken()
        // With the backend's bank sessions gone, gbp() still has to succeed through data(), and
        // the token read afterwards must differ from the first one.
        rule.backend.state.bankSessions.clear()

        gbp()

        assertNotEquals(first, tokens.getDzingToken())
    }

    @Test
    fun aNewCardCanBeFrozenAndUnfrozen() = runBlocking {
        // Takes the first card type with a non-empty virtualType; single then assumes the created
        // card is the customer's only card.
        val type = bank.getCardsTypes().data().cardTypes.first { it.virtualType.isNotEmpty() }
        rule.koin.get<DzingScenariosRepository>().createVirtualCard(type.id, "").data()
        val card = bank.getCards().data().cards.single()
        // Each call fetches the cards again, so each assertion reads the backend after the freeze
        // or unfreeze.
        val status = suspend { bank.getCards().data().cards.single().status }

        bank.freezeCard(card.maskedPan).data()
        assertEquals(CardStatus.FROZEN, status())
        bank.unfreezeCard(card.maskedPan).data()
        assertEquals(CardStatus.ACTIVE, status())
    }

    @Test
    fun aTopUpWhosePageIsLeftUnansweredIsDeclinedInTheHistory() = runBlocking {
        bank.topUpLink(CurrencyCode.GBP, BigDecimal(50)).data()
        // The clock moves one minute past the payment session, converted to milliseconds, so the
        // top-up page counts as left unanswered.
        rule.backend.state.advance(Duration.ofMinutes(BackendState.PAYMENT_SESSION_MINUTES + 1).toMillis())

        val topUp = bank.getTransactionsHistory(0, 10).data().transactions.single { it.orderType == DzingTransactionsHistory.OrderType.TOP_UP_CARD_ACCOUNT }
        assertEquals(DzingTransactionsHistory.StatusToDisplay.REJECTED, topUp.orderStatus)
    }
}
