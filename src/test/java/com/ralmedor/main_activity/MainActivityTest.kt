package com.ralmedor.main_activity

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.firebase.messaging.RemoteMessage
import com.ralmedor.backend.Card
import com.ralmedor.bank.bank_screen.BankFragment
import com.ralmedor.bank.card_security.CardSecurityFragment
import com.ralmedor.bank.edit_comment.EditCommentFragment
import com.ralmedor.bank.email_verification.successful_verification.SuccessfulVerificationFragment
import com.ralmedor.bank.registration.create_password.CreatePasswordFragment
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavView
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.screens.loading.LoadingScreenFragment
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.chat.ChatFragment
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.firebase.FirebaseCloudMessagingService
import com.ralmedor.bank.registration.enter_personal_details.EnterPersonalDetailsFragment
import com.ralmedor.login.bundle_selection_screens.custom_bundle.CustomBundleFragment
import com.ralmedor.login.delivery_tracking_screens.deeplink_logout.DeliveryTrackingLogoutFragment
import com.ralmedor.login.enter_phone_new.EnterPhoneNewFragment
import com.ralmedor.login.login_screen.LoginFragment
import com.ralmedor.mobile.App
import com.ralmedor.mobile.R
import com.ralmedor.settings.settings_fragment.SettingsFragment
import com.ralmedor.telecom.free_telecom_onboarding.FreeSimOnboardingFragment
import com.ralmedor.telecom.telecom_screen.TelecomFragment
import com.ralmedor.telecom.top
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val rule = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup()

    /** Screens are picked on the work dispatcher and routed on the main thread: runs both until the top screen is one of [T]. */
    private inline fun <reified T : Fragment> ActivityController<MainActivity>.settleOn(): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (get().supportFragmentManager.findFragmentById(R.id.mainContainer) is T) return true
        }
        return false
    }

    @Test
    fun theLauncherActivityOpensOnTheLoginScreenForANewUser() {
        assertTrue(app is App)
        assertTrue(start().settleOn<LoginFragment>())
    }

    @Test
    fun signingOutFromSettingsReturnsToPhoneEntry() {
        rule.signIn()
        val controller = start()
        controller.settleOn<BankFragment>()
        controller.get().findViewById<android.view.View>(R.id.ivSettings).performClick()
        assertTrue(controller.settleOn<SettingsFragment>())

        controller.get().findViewById<android.view.View>(R.id.tvLogOut).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(controller.settleOn<EnterPhoneNewFragment>())
    }

    /** Signed in as the code screen leaves a user: the terms accepted. */
    private fun signedIn(): ActivityController<MainActivity> {
        rule.signIn()
        rule.koin.get<AuthRepository>().onTermsAndConditionsAccepted()
        return start().also { it.settleOn<BankFragment>() }
    }

    private fun ActivityController<MainActivity>.link(uri: String) =
        newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(app, MainActivity::class.java))

    /** The free-SIM link opens the free SIM's onboarding; the order-bundle link's bundle can be ordered at once. */
    @Test
    fun linksOpenTheirScreens() {
        val controller = signedIn()
        controller.link("https://app.ralmedor.example/free-sim")
        assertTrue(controller.settleOn<FreeSimOnboardingFragment>())

        controller.link("https://app.ralmedor.example/order/bundle")
        assertTrue(controller.settleOn<CustomBundleFragment>())
        // The prices loaded: the order takes the first of them.
        until(1000) { (controller.get().supportFragmentManager.findFragmentById(R.id.mainContainer) as CustomBundleFragment).viewModel.delimitersLiveData.value != null }
        controller.get().findViewById<android.view.View>(R.id.btnOrderThisBundle).performClick()
        assertTrue(controller.settleOn<EnterPersonalDetailsFragment>())
    }

    /** The e-mail link of a verified address opens the success screen; once it is left, a second link is followed too. */
    @Test
    fun aSecondEmailLinkIsFollowed() {
        val controller = signedIn()
        rule.backend.state.emailVerified = true
        controller.link("https://app.ralmedor.example/email-verification")
        assertTrue(controller.settleOn<SuccessfulVerificationFragment>())
        controller.get().findViewById<android.view.View>(R.id.btnOk).performClick()
        assertTrue(controller.settleOn<CreatePasswordFragment>())

        controller.link("https://app.ralmedor.example/email-verification")
        assertTrue(controller.settleOn<SuccessfulVerificationFragment>())
    }

    /** A signed-in user's tracking link asks to log out first; cancelling returns to the telecom tab. */
    @Test
    fun theTrackingLinkAsksToLogOutFirst() {
        val controller = signedIn()
        controller.link("https://app.ralmedor.example/delivery-tracking/AB12CD")
        assertTrue(controller.settleOn<DeliveryTrackingLogoutFragment>())
        controller.get().findViewById<android.view.View>(R.id.tvCancel).performClick()
        assertTrue(controller.settleOn<TelecomFragment>())
        // The tab's line info loaded, so no request is left open when the stand-in closes.
        until { controller.get().findViewById<android.widget.TextView>(R.id.tvBalance)?.text?.startsWith("£") == true }
    }

    /** Sends a push with [data] and taps the notification that it becomes, found by its title. */
    private fun ActivityController<MainActivity>.tapPush(vararg data: Pair<String, String>) {
        Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { shadowOf(it).contentTitle == data.toMap()["title"] }
        newIntent(shadowOf(notification.contentIntent).savedIntent)
    }

    /** The push's notification carries its link, and tapping it opens the link's screen. */
    @Test
    fun aPushMessageOpensTheScreenOfItsLink() {
        rule.signIn()
        rule.koin.get<AuthRepository>().onTermsAndConditionsAccepted()
        val controller = start()
        controller.settleOn<BankFragment>()
        controller.tapPush("title" to "Support wrote", "alert" to "Your SIM left today", "target" to "https://app.ralmedor.example/chat")
        assertTrue(controller.settleOn<ChatFragment>())
    }

    /** A card's push, tapped while the app runs, opens the security of the card it names. */
    @Test
    fun aCardPushOpensTheSecurityOfItsCard() {
        rule.signInWithBank()
        rule.backend.state.cards += Card("card-1", true, 1L, "4000001234561111", "ANDRA DOE", rule.backend.state.now())
        val controller = start()
        until(3000) { top(controller.get()).let { it is TelecomFragment || it is BankFragment } }
        // The bank tab signs in to the bank, whose cards the link looks up.
        controller.get().findViewById<View>(R.id.ivBank).performClick()
        until(1000) { (top(controller.get()) as? BankFragment)?.viewModel?.getBottomSheetModelBankLiveData()?.value != null }
        controller.tapPush("title" to "Card used", "target" to "https://app.ralmedor.example/bank/card-security", "maskedPan" to "400000******1111")
        assertTrue(controller.settleOn<CardSecurityFragment>())
    }

    /** Recreated on a screen built with its values (the comment's editor), as a rotation does, the activity comes back on its first screen. */
    @Test
    fun aRecreatedActivityComesBackOnItsFirstScreen() {
        val controller = signedIn()
        rule.koin.get<AppRouter>().navigateTo(rule.koin.get<ScreenList>().bankScreens.editComment("Rent"))
        assertTrue(controller.settleOn<EditCommentFragment>())
        controller.recreate()
        // Once the bank has been the first screen, later starts open the telecom tab.
        assertTrue(controller.settleOn<TelecomFragment>())
    }

    /** A delayed loader that comes due after the app has gone to the background waits, and shows once it is back. */
    @Test
    fun aLoaderDueInTheBackgroundShowsOnReturn() {
        val controller = start().also { it.settleOn<LoginFragment>() }
        // The start's own loader has been hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        controller.get().showLoader(true)
        controller.pause().stop().saveInstanceState(Bundle())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        controller.restart().resume()
        controller.get().supportFragmentManager.executePendingTransactions()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag(LoadingScreenFragment.TAG) != null)
    }

    /** A count that comes while chat is the tab shown leaves the chat's badge hidden. */
    @Test
    fun theChatBadgeStaysHiddenWhileChatIsShown() {
        val nav = start().get().findViewById<BottomNavView>(R.id.bnNav)
        nav.selectTab(R.id.ivChat)
        nav.setNotificationCount(3)
        assertEquals(View.GONE, nav.findViewById<View>(R.id.tvNotifications).visibility)
    }
}
