/*
 * Seeds one active card, opens the bank tab, and walks the close flow: the card list's menu
 * button, the Close card option, confirmation, then the success screen back to an empty card list.
 * It then checks that the menu button stays hidden once no card remains, even after a further
 * second of queued main-thread work.
 */
package com.ralmedor.bank.your_cards

import android.os.Looper
import android.view.View
import com.ralmedor.backend.Card
import com.ralmedor.bank.bank_screen.openBankTab
import com.ralmedor.bank.card_close.success_card_close.SuccessfulCardCloseFragment
import com.ralmedor.bank.card_close.try_card_close.CardCloseFragment
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.mobile.R
import com.ralmedor.telecom.tap
import com.ralmedor.telecom.top
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The customer's only card closed from its sheet (Close card, Confirm, OK), as MainActivity joins the screens. */
@RunWith(RobolectricTestRunner::class)
class CloseLastCardTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun afterTheLastCardIsClosedNoMenuButtonIsLeft() {
        val activity = openBankTab(rule) {
            // The block given to openBankTab adds this single active card to the backend's state.
            rule.backend.state.cards += Card("card-1", true, 1L, "4000001234561111", "ANDRA DOE", rule.backend.state.now())
        }
        // isShown is true only when the view and every ancestor are visible. A view that is not
        // found counts as not shown.
        val shown = { id: Int -> activity.findViewById<View>(id)?.isShown == true }
        // Waits until the view is shown and only then clicks it, looking the view up again after
        // the wait.
        fun press(id: Int) = until(1000) { shown(id) }.also { activity.findViewById<View>(id).performClick() }

        press(R.id.tvYourCards)
        // Waiting also for a non-empty cards list means the menu the fab opens has the card to act
        // on.
        until(1000) { shown(R.id.fab) && (top(activity) as? YourCardsFragment)?.viewModel?.cardsLiveData?.value?.isNotEmpty() == true }
        activity.findViewById<View>(R.id.fab).performClick()
        // The option is matched by its visible text in the menu the fab opened.
        tap("Close card")
        until(1000) { top(activity) is CardCloseFragment }
        press(R.id.btnConfirm)
        until(1000) { top(activity) is SuccessfulCardCloseFragment }
        press(R.id.btnOk)
        // The empty-list message shows the list was refreshed without the closed card.
        until(1000) { top(activity) is YourCardsFragment && shown(R.id.tvNoActiveCards) }

        // A second more, for anything posted for the closed card to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(shown(R.id.fab))
    }
}
