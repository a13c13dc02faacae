package com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.sign_up

import android.view.View
import android.widget.CheckBox
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.mobile.R
import com.ralmedor.telecom.openTelecomTab
import com.ralmedor.telecom.tap
import com.ralmedor.telecom.top
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptOutSignUpTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun theRenewOfferOpensTheSignUpWhoseNextWaitsForTheTermsThenSendsTheRequest() {
        val activity = openTelecomTab(rule)
        activity.findViewById<View>(R.id.fab).performClick()
        tap("Renew your bundle for free")
        until { top(activity) is OptOutSignUpFragment && activity.findViewById<View>(R.id.tvNext) != null }
        val next = activity.findViewById<View>(R.id.tvNext)
        assertFalse(next.isEnabled)

        activity.findViewById<CheckBox>(R.id.cbTermsUse).isChecked = true
        assertTrue(next.isEnabled)
        next.performClick()
        until { rule.backend.state.freeTelecomRequested }
    }
}
