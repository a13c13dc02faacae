/*
 * Runs the card flows in settings through a real MainActivity against the rule's backend state.
 * The first test opens card settings from the settings icon, switches on the telecom auto top-up
 * and deletes the saved card; the second checks the delete screen's title for the bank's saved
 * card. The helpers all read the `activity` field, which each test must set before calling them.
 * `waitFor` wraps a 1000 ms `until` so that a timeout names the fragment the flow stopped on.
 */
package com.ralmedor.settings.card

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.settings.card.auto_top_up_enabled_fragment.AutoTopUpEnabledFragment
import com.ralmedor.settings.card.auto_top_up_fragment.AutoTopUpFragment
import com.ralmedor.settings.card.card_removed_fragment.CardRemovedFragment
import com.ralmedor.settings.card.card_settings_fragment.CardSettingsFragment
import com.ralmedor.settings.card.delete_card_confirmation_fragment.DeleteCardConfirmationFragment
import com.ralmedor.settings.card.delete_card_finances.DeleteCardFinancesFragment
import com.ralmedor.telecom.top
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The line's saved card in settings: shown, auto top-up switched on for it, then deleted. */
@RunWith(RobolectricTestRunner::class)
class CardSettingsTest {
    @get:Rule
    val rule = BackendRule()

    /**
     * Each test sets this after building the activity. Calling any helper before then throws.
     */
    private lateinit var activity: MainActivity

    private fun top(): Fragment? = top(activity)

    /**
     * A view missing from the current layout counts as not shown instead of throwing.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    /**
     * Rethrows a timeout with the top fragment in the message. The original error's message is
     * dropped.
     */
    private fun waitFor(condition: () -> Boolean) = try {
        until(1000, condition)
    } catch (e: AssertionError) {
        throw AssertionError("timed out on ${top()}")
    }

    /**
     * Clicks only after the view is shown. Otherwise findViewById could return null, or a view
     * from a screen still leaving.
     */
    private fun tap(id: Int) {
        waitFor { shown(id) }
        activity.findViewById<View>(id).performClick()
    }

    /**
     * Waits for any fragment on top before tapping the settings icon. The first test calls this
     * twice, the second time after leaving the success screen.
     */
    private fun openCardSettings() {
        waitFor { top() != null }
        activity.findViewById<View>(R.id.ivSettings).performClick()
        tap(R.id.tvCard)
        waitFor { top() is CardSettingsFragment }
    }

    @Test
    fun theSavedCardGetsAnAutoTopUpAndIsDeleted() {
        rule.signIn()
        // The masked number paired with the card scheme. Only its last four digits reach the
        // expected text below.
        rule.backend.state.savedCard = "411111******4242" to "VISA"
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        openCardSettings()
        waitFor { activity.findViewById<TextView>(R.id.tvSavedCard).text.isNotEmpty() }
        // Three asterisks and the last four digits: "411111******4242" becomes "*** 4242".
        assertEquals("*** 4242", activity.findViewById<TextView>(R.id.tvSavedCard).text.toString())

        tap(R.id.tvAutoTopUpTelecom)
        waitFor { top() is AutoTopUpFragment }
        // The switch is turned on only after its text has loaded, so the screen has its data
        // before the test changes it.
        waitFor { activity.findViewById<SwitchCompat>(R.id.scAutoPayment).text.isNotEmpty() }
        activity.findViewById<SwitchCompat>(R.id.scAutoPayment).isChecked = true
        tap(R.id.btnContinue)
        waitFor { top() is AutoTopUpEnabledFragment }
        // Continue has left a recurring top-up in the backend state.
        assertNotNull(rule.backend.state.recurring)

        // Thanks leaves the success screen. Card settings are then reopened from the settings icon
        // to reach the delete flow.
        tap(R.id.btnThanks)
        openCardSettings()
        tap(R.id.llCardTelecom)
        waitFor { top() is DeleteCardConfirmationFragment }
        tap(R.id.btnDeleteCard)
        waitFor { top() is CardRemovedFragment }
        // Deleting clears the saved card from the backend state.
        assertNull(rule.backend.state.savedCard)
    }

    /** The bank's saved card with no recurring top-up: its delete screen speaks of the card alone. */
    @Test
    fun theBanksSavedCardWithNoTopUpIsDeletedAlone() {
        // The entry in the external card map, keyed by masked number, is the bank's saved card. No
        // recurring top-up is set up for it.
        rule.openBank()
        rule.backend.state.externalCards["411111******4242"] = "Andra Pop"
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        openCardSettings()
        // Waits for the bank card data to load before tapping its row.
        waitFor { (top() as CardSettingsFragment).viewModel.savedCardFinancesLiveData.value != null }
        tap(R.id.llCardFinances)
        waitFor { top() is DeleteCardFinancesFragment }
        // Looked up inside the top fragment's view, so a tvTitle elsewhere in the activity cannot
        // be picked up.
        val title = top()!!.requireView().findViewById<TextView>(R.id.tvTitle).text.toString()
        assertEquals("This card will be deleted from your account.", title)
    }
}
