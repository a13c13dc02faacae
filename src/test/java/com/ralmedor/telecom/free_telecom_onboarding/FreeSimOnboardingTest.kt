package com.ralmedor.telecom.free_telecom_onboarding

import android.view.View
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.free_sim_onboarding.FreeSimOnboardingStorage
import com.ralmedor.data.until
import com.ralmedor.mobile.R
import com.ralmedor.telecom.openTelecomTab
import com.ralmedor.telecom.telecom_screen.TelecomFragment
import com.ralmedor.telecom.top
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FreeSimOnboardingTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun nextPassesTheOnboardingAndGoesOnByTheFreeSimFlowStatus() {
        val activity = openTelecomTab(rule)
        (top(activity) as TelecomFragment).viewModel.onGetFreeSimClicked()
        until { top(activity) is FreeSimOnboardingFragment }

        activity.findViewById<View>(R.id.btnNext).performClick()
        until { top(activity) !is FreeSimOnboardingFragment }
        assertTrue(rule.koin.get<FreeSimOnboardingStorage>().wasOnboardingPassed)
        assertEquals("", top(activity)!!.javaClass.name)
    }
}
