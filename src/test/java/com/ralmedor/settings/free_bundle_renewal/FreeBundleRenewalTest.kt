/*
 * Drives the free bundle renewal switch end to end. The backend starts with the renewal requested
 * and enabled. The telecom tab opens and its settings icon shows the switch checked. A tap on the
 * switch leads to the disable screen, and its contact support button leads to the opt-out success
 * screen, after which the backend flag must be off.
 */
package com.ralmedor.settings.free_bundle_renewal

import android.view.View
import android.widget.CompoundButton
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.mobile.R
import com.ralmedor.settings.free_bundle_renewal.disable.FreeBundleRenewalDisableFragment
import com.ralmedor.settings.free_bundle_renewal.enable.FreeBundleRenewalOptOutSuccessFragment
import com.ralmedor.telecom.openTelecomTab
import com.ralmedor.telecom.top
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FreeBundleRenewalTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun theRenewalSwitchedOffInSettingsIsDisabledOnTheBackend() {
        rule.backend.state.freeTelecomRequested = true
        rule.backend.state.freeTelecomEnabled = true
        val activity = openTelecomTab(rule)
        activity.findViewById<View>(R.id.ivSettings).performClick()
        // A lambda rather than a value, because the switch only exists once the settings screen is
        // inflated, so each poll finds it again.
        val renewal = { activity.findViewById<CompoundButton>(R.id.scFreeBundleRenewal) }
        until(1000) { renewal()?.isChecked == true }

        renewal().performClick()
        until(1000) { top(activity) is FreeBundleRenewalDisableFragment }
        activity.findViewById<View>(R.id.tvContactSupport).performClick()
        until(1000) { top(activity) is FreeBundleRenewalOptOutSuccessFragment }
        assertFalse(rule.backend.state.freeTelecomEnabled)
    }
}
