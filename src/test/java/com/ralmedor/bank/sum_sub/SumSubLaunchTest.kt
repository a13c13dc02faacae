package com.ralmedor.bank.sum_sub

import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.login.successful_docs_review.SuccessfulDocsReviewFragment
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The identity check's screen, the root as Cool makes it, launches its flow once: a new root screen later (the
 * documents' review from the waiting screen) pops the back stack through it, and no second flow is launched.
 */
@RunWith(RobolectricTestRunner::class)
class SumSubLaunchTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun theScreenPoppedThroughLaunchesNoSecondFlow() {
        rule.signIn()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val top = { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) }
        val launches = { ShadowLog.getLogsForTag("SNSMobileSDK").count { it.msg.startsWith("launch") } }
        val router = rule.koin.get<AppRouter>()
        val screens = rule.koin.get<ScreenList>()
        until { top() != null }
        router.newRootScreen(screens.bankScreens.sumSub())
        until { launches() == 1 }
        router.navigateTo(screens.authScreens.successfulDocsReview())
        until { top() is SuccessfulDocsReviewFragment }
        router.newRootScreen(screens.authScreens.successfulDocsReview())
        until { top() is SuccessfulDocsReviewFragment && activity.supportFragmentManager.backStackEntryCount == 0 }

        assertEquals(1, launches())
    }
}
