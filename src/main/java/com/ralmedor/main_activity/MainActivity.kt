/*
 * Hosts the app's single fragment container under a bottom tab bar, and serves its fragments
 * through the implemented interfaces: routing, loaders, the progress overlay, tab and bar control,
 * keyboard and inset forwarding, permission results and status bar styling. Navigation runs
 * through an injected Cicerone router, whose navigator is attached only between onResumeFragments
 * and onPause. Incoming intents are resolved as Firebase dynamic links, falling back to the raw
 * intent data, and handed to MainViewModel, which drives the activity back through LiveData
 * observers. Loader dialog changes are queued while instance state is saved and replayed on
 * resume. Window touches are blocked while the progress overlay or the reenter first screen is
 * pending.
 */
package com.ralmedor.main_activity

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.bank_screen.BankFragment
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavClickListener
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavState
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavView
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.base.navigation.ActivityBackgroundColor
import com.ralmedor.base.navigation.AppNavigator
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.BackButtonListener
import com.ralmedor.base.navigation.Loader
import com.ralmedor.base.navigation.RouterProvider
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.base.navigation.StatusBarTheme
import com.ralmedor.base.navigation.tab_nav.TabUpdater
import com.ralmedor.base.screens.loading.LoadingScreenFragment
import com.ralmedor.base.utils.GooglePay
import com.ralmedor.base.utils.InsetUtil
import com.ralmedor.base.utils.InsetsListener
import com.ralmedor.chat.ChatFragment
import com.ralmedor.enums.ScreenAfterMinimize
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.interfaces.ActivityRootViewProvider
import com.ralmedor.interfaces.OnRequestPermissionResult
import com.ralmedor.mobile.R
import com.ralmedor.models.sealeds.Tab
import com.ralmedor.settings.settings_fragment.SettingsFragment
import com.ralmedor.telecom.telecom_screen.TelecomFragment
import com.ralmedor.utils.KeyboardUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import org.threeten.bp.LocalDateTime
import ru.terrakok.cicerone.Cicerone
import timber.log.Timber

/**
 * Every interface method here works on this activity's own views, window or fragment manager, so
 * it needs the main thread and the views bound in initViews.
 */
class MainActivity : AppCompatActivity(), RouterProvider, Loader, OnRequestPermissionResult, TabUpdater,
    BottomNavState, KeyboardUtil.Callback, InsetsListener, ActivityRootViewProvider, StatusBarTheme,
    ActivityBackgroundColor {

    /**
     * Applies router commands to the mainContainer fragment container. The navigator holder gets
     * it in onResumeFragments and loses it in onPause, and Cicerone keeps commands issued in
     * between until a navigator is set again.
     */
    private val navigator = AppNavigator(this, R.id.mainContainer)

    /**
     * Used only for its navigator holder; screens are opened through router.
     */
    private val cicerone by inject<Cicerone<AppRouter>>()
    override val router: AppRouter by inject()
    private val screenList by inject<ScreenList>()
    /**
     * Holds state that outlives the callbacks here: the stop time and flags, a pending tab opening
     * and the LiveData commands observed in setupObservers.
     */
    private val viewModel by viewModel<MainViewModel>()

    private lateinit var bottomNavigationBar: BottomNavView
    private lateinit var bottomRelativeView: View
    private lateinit var rootView: View

    /**
     * Main-thread handler used only for delayed loader show and hide, so clearing all its
     * callbacks cancels exactly the pending loader change.
     */
    private val loaderHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Single slot: each setRequestPermissionListener call replaces the previous callback, and the
     * callback stays set after it is invoked.
     */
    private var permissionResultCallback: ((Int, Array<out String>, IntArray) -> Unit)? = null

    /**
     * Dialog actions deferred by runAction while isCommitsAllowed is false, drained in order in
     * onResume.
     */
    private val actions = ArrayList<Runnable>()
    /**
     * False from onSaveInstanceState until the next onResume, the window in which showing or
     * dismissing a DialogFragment would throw IllegalStateException.
     */
    private var isCommitsAllowed = true
    private lateinit var keyboardUtil: KeyboardUtil
    /**
     * Set to false by showProgressBar when its caller passes isBackEnabled false, and back to true
     * by hideProgressBar; while false, onBackPressed does nothing.
     */
    private var isBackNavEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved fragments are not rebuilt: the screens take their values in their constructors,
        // which the fragment manager cannot call, and every create routes to the first screen (or
        // the intent's link) below anyway.
        super.onCreate(null)
        setContentView(R.layout.activity_main)
        // Views must be bound before the deep link, bottom bar, observers, edge-to-edge flags and
        // KeyboardUtil use them.
        initViews()
        // The lookup is asynchronous, so the view model hears of the link after onCreate returns,
        // not during it.
        handleDeeplink(intent, true)
        setupBottomNav()
        setupObservers()
        setupEdgeToEdge()
        keyboardUtil = KeyboardUtil(this, rootView, this)
    }

    private fun initViews() {
        bottomNavigationBar = findViewById(R.id.bnNav)
        bottomRelativeView = findViewById(R.id.bottomRelativeView)
        rootView = findViewById(R.id.rootView)
    }

    /**
     * The activity's intent property is not replaced here, so onResume keeps checking the data of
     * the intent that created the activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            handleDeeplink(it, false)
        }
    }

    /**
     * Runs once fragments are resumed, so the navigator can commit transactions; then any tab
     * opening the view model kept in openTabAction is run.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        cicerone.navigatorHolder.setNavigator(navigator)
        viewModel.isCommitsAllowed = true
        viewModel.openTabAction?.invoke()
    }

    override fun onResume() {
        super.onResume()
        isCommitsAllowed = true
        // Replays loader changes queued after onSaveInstanceState, then empties the queue so that
        // each runs once.
        actions.forEach { it.run() }
        actions.clear()
        InsetUtil.removeSystemInsets(this, ::onNewInsets)
        keyboardUtil.enable()
        // When the view model reports a return after the reenter delay and no link is being
        // opened, touches are blocked and the first screen is shown; makeScreenTouchableLiveData
        // later lifts the block.
        if (viewModel.isAppLaunchedAfterReenterDelay() && intent.data == null) {
            makeScreenUntouchable()
            viewModel.showFirstScreen()
        }
        // Stop bookkeeping is reset only when there is no intent data, so an intent with a link
        // keeps the recorded stop time.
        if (intent.data == null) {
            viewModel.isActivityStopped = false
            viewModel.lastActivityStopped = null
        }
    }

    /**
     * Detaching before super means no transaction is attempted once the activity leaves the
     * resumed state; commands issued meanwhile wait for onResumeFragments.
     */
    override fun onPause() {
        keyboardUtil.disable()
        cicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * Records when and that the activity stopped; onResume clears both only for intents without
     * data.
     */
    override fun onStop() {
        viewModel.lastActivityStopped = LocalDateTime.now()
        viewModel.isActivityStopped = true
        super.onStop()
    }

    /**
     * Marks dialog commits unsafe before the state is written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        isCommitsAllowed = false
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        if (isBackNavEnabled.not()) return
        // hideProgressBar returns at once when no overlay is visible, so this call does nothing in
        // the common case.
        hideProgressBar()
        val fragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        // The current fragment gets the press first. Only when it is missing, does not implement
        // BackButtonListener, or returns false do both the router exit and the system back run.
        if (
            fragment == null ||
            fragment !is BackButtonListener ||
            !fragment.onBackPressed()
        ) {
            router.exit()
            super.onBackPressed()
        }
    }

    /**
     * Cancelling first makes the latest show or hide call win. For example, showLoader(true)
     * followed 400 ms later by hideLoader(false) removes the pending show and dismisses nothing,
     * so no loader ever appears. With delay the dialog opens after 1000 ms, and both paths skip it
     * when a dialog is already found by tag.
     */
    override fun showLoader(withDelay: Boolean) {
        loaderHandler.removeCallbacksAndMessages(null)
        if (withDelay) {
            loaderHandler.postDelayed({
                runAction {
                    if (loadingDialog() == null) {
                        LoadingScreenFragment
                            .newInstance()
                            .show(supportFragmentManager, LoadingScreenFragment.TAG)
                    }
                }
            }, 1000)
        } else {
            runAction {
                if (loadingDialog() == null) {
                    LoadingScreenFragment.newInstance().show(supportFragmentManager, LoadingScreenFragment.TAG)
                }
            }
        }
    }

    /**
     * Mirrors showLoader. Dismissing does nothing when no loader dialog is found, and it also goes
     * through runAction, so after state is saved it waits for resume.
     */
    override fun hideLoader(withDelay: Boolean) {
        loaderHandler.removeCallbacksAndMessages(null)
        if (withDelay) {
            loaderHandler.postDelayed({
                runAction {
                    loadingDialog()?.dismiss()
                }
            }, 1000)
        } else {
            runAction {
                loadingDialog()?.dismiss()
            }
        }
    }

    /**
     * Null when no fragment has the loader tag or that fragment is not a DialogFragment.
     */
    private fun loadingDialog() = (supportFragmentManager.findFragmentByTag(LoadingScreenFragment.TAG) as? DialogFragment)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The registered callback sees the result before super handles it.
        permissionResultCallback?.invoke(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun setRequestPermissionListener(callback: (requestCode: Int, permissions: Array<out String>, grantResults: IntArray) -> Unit) {
        permissionResultCallback = callback
    }

    /**
     * Hides the keyboard before informing the view model; each bottom bar click also calls this
     * before its tab opens.
     */
    override fun onCurrentTabChanged(tab: Tab) {
        hideKeyboard(true)
        viewModel.onCurrentTabChanged(tab)
    }

    /**
     * Shows both the bar and the view under it; the Only variants touch just the bar and leave
     * bottomRelativeView as it is.
     */
    override fun showBottomNav() {
        bottomRelativeView.show()
        bottomNavigationBar.show()
    }

    override fun showBottomNavOnly() {
        bottomNavigationBar.show()
    }

    override fun hideBottomNav() {
        bottomRelativeView.hide()
        bottomNavigationBar.hide()
    }

    override fun hideBottomNavOnly() {
        bottomNavigationBar.hide()
    }

    /**
     * Returns early when the overlay is already visible, so a second call cannot change
     * isBackNavEnabled or the background. With blur, the current fragment's view is blurred at 25F
     * into ivBlurBackground; if there is no fragment view, no background appears. Without blur,
     * the plain vBackgroundPb view is shown.
     */
    override fun showProgressBar(withBlur: Boolean, isBackEnabled: Boolean) {
        if (findViewById<ProgressBar>(R.id.pbLoaderActivity).visibility == View.VISIBLE) return
        isBackNavEnabled = isBackEnabled
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        if (withBlur) {
            supportFragmentManager.findFragmentById(R.id.mainContainer)?.view?.blur(25F) { bitmap ->
                findViewById<ImageView>(R.id.ivBlurBackground).setImageBitmap(bitmap)
                findViewById<ImageView>(R.id.ivBlurBackground).show()
            }
        } else {
            findViewById<View>(R.id.vBackgroundPb).show()
        }
        findViewById<ProgressBar>(R.id.pbLoaderActivity).show()
    }

    override fun hideProgressBar() {
        // Returns early when not visible, which keeps the unconditional call in onBackPressed
        // harmless.
        if (findViewById<ProgressBar>(R.id.pbLoaderActivity).visibility != View.VISIBLE) return
        isBackNavEnabled = true
        findViewById<ProgressBar>(R.id.pbLoaderActivity).hide()
        findViewById<ImageView>(R.id.ivBlurBackground).hide()
        findViewById<View>(R.id.vBackgroundPb).hide()
        // Touch comes back on a later message in the decor view's queue, after the current one has
        // finished, such as the back press that called this.
        window?.decorView?.post {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Only changes which icon the bar marks as selected; no click handling runs. Tab values not
     * listed are ignored. This Tab type differs from the one passed to onCurrentTabChanged.
     */
    override fun selectTab(tab: com.ralmedor.base.base.Tab) {
        when (tab) {
            com.ralmedor.base.base.Tab.BANK -> bottomNavigationBar.selectTab(R.id.ivBank)
            com.ralmedor.base.base.Tab.TELECOM -> bottomNavigationBar.selectTab(R.id.ivTelecom)
            com.ralmedor.base.base.Tab.CHAT -> bottomNavigationBar.selectTab(R.id.ivChat)
            com.ralmedor.base.base.Tab.SETTINGS -> bottomNavigationBar.selectTab(R.id.ivSettings)
            else -> Unit
        }
    }

    /**
     * Simulates a tap on the tab's icon, so that icon's click handling runs as for a user tap. The
     * search starts at the bar's root view, which covers the whole window hierarchy, and a missing
     * icon is skipped.
     */
    override fun clickTab(tab: com.ralmedor.base.base.Tab) {
        when (tab) {
            com.ralmedor.base.base.Tab.BANK -> bottomNavigationBar.rootView.findViewById<ImageView>(R.id.ivBank)?.performClick()
            com.ralmedor.base.base.Tab.TELECOM -> bottomNavigationBar.rootView.findViewById<ImageView>(R.id.ivTelecom)?.performClick()
            com.ralmedor.base.base.Tab.CHAT -> bottomNavigationBar.rootView.findViewById<ImageView>(R.id.ivChat)?.performClick()
            com.ralmedor.base.base.Tab.SETTINGS -> bottomNavigationBar.rootView.findViewById<ImageView>(R.id.ivSettings)?.performClick()
            else -> Unit
        }
    }

    /**
     * Constrains the container's bottom to the top of bottomRelativeView instead of the bar and
     * sets the bar to 0.9 alpha; deepFloorOff restores both. The params are changed in place, so
     * requestLayout is needed to apply them.
     */
    override fun deepFloorOn() {
        val params = findViewById<FrameLayout>(R.id.mainContainer).layoutParams as ConstraintLayout.LayoutParams
        params.bottomToTop = bottomRelativeView.id
        findViewById<FrameLayout>(R.id.mainContainer).requestLayout()
        findViewById<BottomNavView>(R.id.bnNav).alpha = 0.9F
    }

    override fun deepFloorOff() {
        val params = findViewById<FrameLayout>(R.id.mainContainer).layoutParams as ConstraintLayout.LayoutParams
        params.bottomToTop = bottomNavigationBar.id
        findViewById<FrameLayout>(R.id.mainContainer).requestLayout()
        findViewById<BottomNavView>(R.id.bnNav).alpha = 1F
    }

    /**
     * Forwarded only to the fragment now in mainContainer, and only if it implements
     * KeyboardUtil.Callback; other fragments get nothing.
     */
    override fun onKeyboardShown(diff: Int) {
        (supportFragmentManager.findFragmentById(R.id.mainContainer) as? KeyboardUtil.Callback)?.onKeyboardShown(diff)
    }

    override fun onKeyboardHide(diff: Int) {
        (supportFragmentManager.findFragmentById(R.id.mainContainer) as? KeyboardUtil.Callback)?.onKeyboardHide(diff)
    }

    /**
     * Only the navigation bar size is used, as the bottom margin of bottomRelativeView, so a
     * navigation bar of 48 gives a margin of 48. Status bar and keyboard sizes are only logged.
     */
    override fun onNewInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        Timber.d("override fun onNewInsets(statusBarSize: $statusBarSize, navigationBarSize: $navigationBarSize, keyboardSize: $keyboardSize)")
        bottomRelativeView.updateMargin(bottom = navigationBarSize)
        bottomRelativeView.invalidate()
    }

    /**
     * Zero until the root view has been laid out.
     */
    override val rootHeight: Int
        get() = rootView.height

    /**
     * A Firebase dynamic link takes precedence over the plain intent data, which is also used when
     * the lookup fails. Both listeners are tied to this activity, so they are dropped if it stops
     * before the lookup completes.
     */
    private fun handleDeeplink(intent: Intent, isFirstStart: Boolean) {
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                val deepLink: Uri? = when {
                    pendingDynamicLinkData?.link != null -> pendingDynamicLinkData?.link
                    intent.data != null -> intent.data
                    else -> null
                }
                openDeeplink(deepLink, isFirstStart, intent.extras)
            }.addOnFailureListener(this) { exception ->
                openDeeplink(intent.data, isFirstStart, intent.extras)
            }
    }

    /**
     * On first start the view model is always told, even with a null uri. Later intents reach it
     * only when they carry a uri. The extras are those of the intent that brought the uri.
     */
    private fun openDeeplink(uri: Uri?, isFirstStart: Boolean, extras: Bundle?) {
        if (isFirstStart) {
            viewModel.onIntentData(uri, extras, true)
        } else {
            if (uri != null) viewModel.onIntentData(uri, extras, false)
        }
    }

    private fun setupObservers() {
        // Observers use this activity as lifecycle owner, so they fire only while it is at least
        // started.
        viewModel.notificationsCountLiveData.observe(this) {
            bottomNavigationBar.setNotificationCount(it)
        }

        viewModel.fullScreenLoaderLiveData.observe(this, Observer {
            // A null value is skipped. Otherwise the window background drawable is removed before
            // the loader is shown or hidden.
            it.value?.let { command ->
                window.setBackgroundDrawable(null)

                if (command is BaseViewModel.LoaderCommand.Show) {
                    showLoader(command.withDelay)
                } else if (command is BaseViewModel.LoaderCommand.Hide) {
                    hideLoader(command.withDelay)
                }
            }
        })

        viewModel.progressBarLiveData.observe(this, Observer {
            it.value?.let { command ->
                if (command is BaseViewModel.ProgressBarCommand.Show) {
                    showProgressBar(command.withBlur, command.isBackEnabled)
                } else if (command is BaseViewModel.ProgressBarCommand.Hide) {
                    hideProgressBar()
                }
            }
        })

        // Runs this activity's onResume body again: queued actions, inset setup, keyboard enabling
        // and the reenter check.
        viewModel.onResumeLiveData.observe(this, Observer {
            it.value?.let {
                onResume()
            }
        })
        // Ends the touch block that onResume set for the first screen and paints the root white.
        viewModel.makeScreenTouchableLiveData.observe(this, Observer {
            it.value?.let {
                makeScreenTouchable()
                setBackgroundColor(Color.WHITE)
            }
        })

        // Cancels every notification this app has posted.
        viewModel.clearPushNotificationsLiveData.observe(this, Observer {
            it.value?.let {
                (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
            }
        })

        // Shows or hides the telecom tab on the bar.
        viewModel.isTelecomAvailableLiveData.observe(this) {
            bottomNavigationBar.isTelecomVisible = it
        }
    }

    private fun setupBottomNav() {
        bottomNavigationBar.run {
            // Bank is marked selected at start, before any click.
            selectTab(R.id.ivBank)
            setBottomNavClickListener(object : BottomNavClickListener {
                override fun onClickBank() {
                    // Each handler returns when its tab's fragment is already in the container, so
                    // a repeated tap neither reopens the screen nor reports the tab change. Tab
                    // screens open through the view model, not through the router directly.
                    if (supportFragmentManager.findFragmentById(R.id.mainContainer) is BankFragment) return
                    onCurrentTabChanged(Tab.Bank)
                    viewModel.openTab(screenList.bankScreens.bank())
                }

                override fun onClickTelecom() {
                    if (supportFragmentManager.findFragmentById(R.id.mainContainer) is TelecomFragment) return
                    onCurrentTabChanged(Tab.Telecom)
                    viewModel.openTab(screenList.telecomScreens.telecom())
                }

                override fun onClickChat() {
                    if (supportFragmentManager.findFragmentById(R.id.mainContainer) is ChatFragment) return
                    onCurrentTabChanged(Tab.Chat)
                    viewModel.openTab(screenList.chatScreens.chat())

                    // Only chat and settings taps send an analytics event.
                    Analytics.sendAmplitudeEvent("c_main_chat")
                }

                override fun onClickSetting() {
                    if (supportFragmentManager.findFragmentById(R.id.mainContainer) is SettingsFragment) return
                    onCurrentTabChanged(Tab.Settings)
                    viewModel.openTab(screenList.settingsScreens.settings())
                    Analytics.sendAmplitudeEvent("c_main_settings")
                }
            })
        }
    }

    /**
     * A transparent status bar with LAYOUT_FULLSCREEN lets content draw under the status bar, and
     * the navigation bar gets light styling. These flags go on rootView, while setStatusBarTheme
     * edits the decor view's flags.
     */
    private fun setupEdgeToEdge() {
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        rootView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }

    /**
     * Replaces the whole navigation stack with the password or PIN entry screen, so back cannot
     * return to what was shown before.
     */
    fun showReenterScreenAfterMinimize(screenAfterMinimize: ScreenAfterMinimize) {
        val screen = when (screenAfterMinimize) {
            ScreenAfterMinimize.PASSWORD_SCREEN -> screenList.bankScreens.enterPassword()
            ScreenAfterMinimize.PIN_SCREEN -> screenList.pinCode.enterPinCode()
        }
        router.newRootScreen(screen)
    }

    /**
     * Only the LIGHT_STATUS_BAR bit changes, and the other bits in flags are kept. True clears it,
     * giving light icons; false sets it, giving dark icons.
     */
    override fun setStatusBarTheme(isLight: Boolean) {
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = if (isLight) {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun setBackgroundColor(color: Int) {
        rootView.setBackgroundColor(color)
    }

    /**
     * Runs at once while commits are allowed; otherwise the action is queued for onResume.
     */
    private fun runAction(action: Runnable) {
        if (isCommitsAllowed) {
            action.run()
        } else {
            actions.add(action)
        }
    }

    /**
     * The progress overlay sets and clears this same window flag, so hiding the overlay also ends
     * a reenter touch block.
     */
    private fun makeScreenTouchable() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun makeScreenUntouchable() {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Clears the state held by GooglePay, as onActivityResult does for each provisioning result.
     */
    override fun onDestroy() {
        GooglePay.clearAllNullableValue()
        super.onDestroy()
        // After the fragments' own hides, which their views post as they are destroyed.
        loaderHandler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logs the raw result code and intent; a null intent is logged as null.
        Timber.tag("GPAY rec").v(resultCode.toString())
        Timber.tag("GPAY data").v(data.toString())
        when (requestCode) {
            // Google Pay card provisioning result
            GooglePay.GPAY_REQUEST_CODE_ADDED -> {
                // Any result for this request clears Google Pay state first. OK leads to success,
                // cancel to the card list, and any other code to the error screen.
                GooglePay.clearAllNullableValue()
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        router.navigateTo(screenList.bankScreens.successfulAddedToGpay())
                    }
                    Activity.RESULT_CANCELED -> {
                        router.navigateTo(screenList.bankScreens.yourCards())
                    }
                    else -> {
                        router.navigateTo(screenList.bankScreens.errorAddedToGpay())
                    }
                }
            }
            else -> Unit
        }
    }

}
