/*
 * Checks card ordering and activation against the backend reached through BackendRule, partly
 * through view models and partly through repository calls. Results come back as NetResult, and the
 * data() helper turns any non-Success into an AssertionError that carries the result. Screen
 * changes are seen through recordScreens' map. Plastic card delivery is seen through the backend
 * state's onCard hook and its advance of the clock.
 */
package com.ralmedor.bank.order_card

import com.ralmedor.bank.lost_and_stolen.card_inactive.CardInactiveViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.until
import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.MaterialCardType
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderCardViewModelTest {
    @get:Rule
    val rule = BackendRule()

    /**
     * The error's message is the result's toString, so a failure shows what came back.
     */
    private fun <T> NetResult<T>.data() = (this as? NetResult.Success ?: throw AssertionError(toString())).data

    /** The order button finds the free virtual card's offer among the CMS offers by its name and issues the card. */
    @Test
    fun aFreeVirtualCardIsOrderedByItsOffer() {
        val asked = rule.recordScreens()
        val bank = rule.openBank()
        // The first card type whose material is virtual is the one ordered.
        val type = runBlocking { bank.getCardsTypes().data().cardTypes.first { it.materialType == MaterialCardType.VIRTUAL } }

        // Koin supplies four of the constructor arguments by type inference, and the opened bank
        // supplies the other.
        OrderCardViewModel(rule.koin.get(), bank, rule.koin.get(), rule.koin.get(), rule.koin.get()).onBtnClicked(true, type, BigDecimal.ZERO)
        // Success is observed only as the successCardIssuing screen being asked for.
        until { "successCardIssuing" in asked }

        // single() also checks that exactly one card exists.
        assertEquals(CardStatus.ACTIVE, runBlocking { bank.getCards().data().cards.single().status })
    }

    /** A plastic card arrives days after its order, and only its number's last four digits activate it. */
    @Test
    fun aPlasticCardIsDeliveredAndActivatedByItsLastFourDigits() = runBlocking {
        val bank = rule.openBank()
        val delivered = mutableListOf<String>()
        // Records each delivered card's number, whose last four digits are read below.
        rule.backend.state.onCard = { delivered += it }
        val type = bank.getCardsTypes().data().cardTypes.first { it.materialType == MaterialCardType.PLASTIC }
        rule.koin.get<DzingScenariosRepository>().createPhysicalCard("2-paid", type.id, "ALEX MORGAN").data()
        // Re-reads the only card's status on each call.
        val status = suspend { bank.getCards().data().cards.single().status }
        assertEquals(CardStatus.ORDERED, status())

        // Five days pass on the backend clock, enough for the card to arrive.
        rule.backend.state.advance(Duration.ofDays(5).toMillis())
        assertEquals(CardStatus.DELIVERED, status())
        val digits = delivered.single().takeLast(4)
        // The wrong guess always differs from the real digits: 0000, or 1111 when the real ones
        // are 0000.
        assertTrue(bank.activateCard(if (digits == "0000") "1111" else "0000") is NetResult.Error)
        bank.activateCard(digits).data()
        assertEquals(CardStatus.ACTIVE, status())
    }

    /** A plastic card reported lost or stolen is blocked, and the inactive card's screen orders a new one in its place. */
    @Test
    fun aNewPlasticCardIsOrderedForOneLostOrStolen() {
        val asked = rule.recordScreens()
        val bank = rule.openBank()
        runBlocking {
            val type = bank.getCardsTypes().data().cardTypes.first { it.materialType == MaterialCardType.PLASTIC }
            rule.koin.get<DzingScenariosRepository>().createPhysicalCard("2-paid", type.id, "ALEX MORGAN").data()
            // The card is blocked by its masked number, which leaves it inactive for the view
            // model below.
            bank.blockCard(bank.getCards().data().cards.single().maskedPan).data()
        }

        CardInactiveViewModel(bank).onOrderNewPhysicalCardClicked()
        // Waits for the view model to ask for the order-card screen.
        until { "orderCard" in asked }
    }
}
