/*
 * Base for screens that inflate a layout by id, get routing and resource providers from Koin, and
 * talk to the host activity only through optional interfaces it may implement: bottom nav, loader,
 * insets listener, status bar theme and root view. Lifecycle callbacks drive two queues of
 * deferred actions: actions queued while detached run in onAttach, and actions queued while not
 * resumed run in onResume. onPause also empties both queues. On each resume the window is made
 * transparent, and the inset sizes go first to the activity's listener and then to setupInsets,
 * which turns them into top and bottom margins.
 */
package com.ralmedor.base.base

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.ralmedor.base.R
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavState
import com.ralmedor.base.extensions.setWindowTransparency
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.BackButtonListener
import com.ralmedor.base.navigation.Loader
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.base.navigation.StatusBarTheme
import com.ralmedor.base.utils.InsetsListener
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.interfaces.ActivityRootViewProvider
import com.ralmedor.resproviders.color.ColorProvider
import com.ralmedor.resproviders.common.CommonProvider
import com.ralmedor.resproviders.dimension.DimensionProvider
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Subclasses must supply layoutId; onCreateView inflates it with no other setup.
 */
@Deprecated("Please, use NewBaseFragment to implement databinding feature")
abstract class BaseFragment : Fragment(), BackButtonListener {

    val appRouter by inject<AppRouter>()
    val screenList by inject<ScreenList>()
    protected val commonProvider by inject<CommonProvider>()
    val colorProvider by inject<ColorProvider>()
    val stringProvider by inject<StringProvider>()
    protected val drawableProvider by inject<DrawableProvider>()
    protected val dimensionProvider by inject<DimensionProvider>()

    open val isBottomNavVisible = false

    /**
     * True only between onResume and onPause; runOnViewAvailable decides from it whether to run an
     * action now or queue it.
     */
    private var isCommitsAllowed = false
    private var isAttached = false
    private var isBackNavEnabled = true

    private val onResumeActions = arrayListOf<Runnable>()
    private val onAttachActions = arrayListOf<Runnable>()

    /**
     * The JVM name keeps this getter from clashing with the explicit isAdjustResize() function
     * further down.
     */
    @get:JvmName("adjustResize")
    var isAdjustResize: Boolean = false

    private var topRelationView: View? = null
    private var bottomRelationView: View? = null

    /**
     * Property form of setTopRelativeView and setBottomRelativeView; both forms set the same view.
     */
    var topRelativeView: View?
        get() = topRelationView
        /**
         * Renamed setter, since the default setTopRelativeView(View?) would clash on the JVM with
         * the protected setTopRelativeView(View).
         */
        @JvmName("assignTopRelativeView") set(value) { topRelationView = value }

    var bottomRelativeView: View?
        get() = bottomRelationView
        @JvmName("assignBottomRelativeView") set(value) { bottomRelationView = value }

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires.
     */
    private val permissionsMultipleRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        Timber.tag("BaseFragment").d(permissions.toString())
        permissions.forEach {
            if (it.key == Manifest.permission.RECORD_AUDIO) {
                // The dialog appears only when RECORD_AUDIO came back denied; results for every
                // other permission are only logged.
                showAlertDialog(stringProvider.getString(R.string.record_audio_alert), !it.value)
            }
        }
    }

    protected abstract val layoutId: Int

    override fun onAttach(context: Context) {
        // The flag is set before the queue runs, so an action that calls runOnAttach runs at once
        // instead of adding to the list being iterated.
        isAttached = true
        onAttachActions.forEach { it.run() }
        onAttachActions.clear()
        super.onAttach(context)
    }

    override fun onDetach() {
        isAttached = false
        // Actions still queued when the fragment detaches are dropped, not carried to a later
        // attach.
        onAttachActions.clear()
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        layoutId,
        container,
        false
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If the activity does not implement BottomNavState, the bottom nav is left as it is.
        val bottomNavState = (requireActivity() as? BottomNavState)
        if (isBottomNavVisible) {
            bottomNavState?.showBottomNav()
        } else {
            bottomNavState?.hideBottomNav()
        }
        // Both system bars are set to white each time a view is created, whatever the previous
        // screen used.
        updateNavigationBarColor()
        updateStatusBarColor()
    }

    override fun onPause() {
        super.onPause()

        isCommitsAllowed = false

        onResumeActions.clear()
        onAttachActions.clear()
    }

    override fun onResume() {
        super.onResume()

        // Set before the queue runs, so actions posted from inside a queued action execute
        // immediately rather than mutating the list mid-iteration.
        isCommitsAllowed = true

        onResumeActions.forEach { it.run() }
        onResumeActions.clear()

        // The callback fires with the current status bar, navigation bar and keyboard sizes; the
        // activity is told first, then this fragment lays out its margins.
        setWindowTransparency { statusBarSize, navigationBarSize, keyboardSize ->
            (lifecycleActivity as? InsetsListener)?.onNewInsets(
                statusBarSize, navigationBarSize, keyboardSize
            )
            setupInsets(statusBarSize, navigationBarSize, keyboardSize)
        }
    }

    @CallSuper
    override fun onDestroyView() {
        // The keyboard and loader are hidden here so neither outlives the view being torn down.
        lifecycleActivity?.let { it.hideKeyboard() }
        hideLoader(true)
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        if (isBackNavEnabled) {
            // Even when back nav is disabled, true is returned, so the press is swallowed rather
            // than passed on.
            appRouter.exit()
        }
        return true
    }

    private fun updateNavigationBarColor() {
        lifecycleActivity?.window?.navigationBarColor = Color.WHITE
    }

    private fun updateStatusBarColor() {
        lifecycleActivity?.window?.statusBarColor = Color.WHITE
    }

    open fun setupInsets(
        statusBarSize: Int,
        navigationBarSize: Int,
        keyboardSize: Int,
    ) {
        // For example, with a 48 navigation bar and no keyboard, a tab fragment gets 0 and any
        // other fragment gets 48; with adjust resize on and a 300 keyboard, both get 300.
        var bottomInset = navigationBarSize
        if(this is NewBaseTabFragment<*, *>) {
            bottomInset = if (isAdjustResize && keyboardSize > 0) keyboardSize else  0
        } else {
            if (isAdjustResize && keyboardSize > 0) {
                bottomInset = keyboardSize
            }
        }

        //In some cases we need to force disable navbar inset
        activityRootViewProvider?.let {
            // A root view shorter than the screen height zeroes the bottom inset, overriding even
            // the keyboard size.
            if (it.rootHeight < dimensionProvider.getScreenHeight()) bottomInset = 0
        }

        (topRelationView ?: view)?.updateMargin(
            top = statusBarSize
        )
        (bottomRelationView ?: view)?.updateMargin(
            bottom = bottomInset
        )
    }

    /**
     * Nothing in this class sets the flag back to true.
     */
    protected fun disableBackNav() {
        isBackNavEnabled = false
    }

    //region Helper
    @Deprecated("Use observe(viewLifecycleOwner)")
    protected fun <T> LiveData<T>.subscribe(observer: (value: T) -> Unit) {
        observe(viewLifecycleOwner, { observer(it) })
    }

    /**
     * Queued actions wait for the next onResume; one queued before the first resume runs right
     * after it.
     */
    fun runOnViewAvailable(action: Runnable) {
        if (isCommitsAllowed) {
            action.run()
        } else {
            onResumeActions.add(action)
        }
    }

    /**
     * Runs immediately while attached; otherwise waits for onAttach unless onDetach or onPause
     * clears the queue first.
     */
    fun runOnAttach(action: Runnable) {
        if (isAttached) {
            action.run()
        } else {
            onAttachActions.add(action)
        }
    }

    /**
     * Makes the activity window receive touches again
     */
    protected fun makeScreenTouchable() {
        lifecycleActivity?.window?.clearFlags(FLAG_NOT_TOUCHABLE)
    }

    /**
     * While this flag is set, the window receives no touch events until makeScreenTouchable clears
     * it.
     */
    protected fun makeScreenUnTouchable() {
        lifecycleActivity?.window?.setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE)
    }

    @Deprecated("Use showProgressBar() instead of showLoader()")
    protected fun showLoader(withDelay: Boolean = true) {
        (lifecycleActivity as? Loader)?.showLoader(withDelay)
    }

    @Deprecated("Use hideProgressBar() instead of hideLoader()")
    protected fun hideLoader(withDelay: Boolean = true) {
        (lifecycleActivity as? Loader)?.hideLoader(withDelay)
    }

    fun showProgressBar(withBlur: Boolean = true, isBackEnabled: Boolean = false) {
        (lifecycleActivity as? Loader)?.showProgressBar(withBlur, isBackEnabled)
    }

    fun hideProgressBar() {
        (lifecycleActivity as? Loader)?.hideProgressBar()
    }

    protected fun setTopRelativeView(view: View) {
        topRelationView = view
    }

    protected fun setBottomRelativeView(view: View) {
        bottomRelationView = view
    }

    fun isAdjustResize(): Boolean = isAdjustResize

    protected fun enableAdjustResize() {
        isAdjustResize = true
    }

    protected fun disableAdjustResize() {
        isAdjustResize = false
    }

    /**
     * The hosting activity, or null while the fragment is not attached
     */
    @get:JvmName("lifecycleActivity")
    val lifecycleActivity: FragmentActivity? get() = activity

    fun getLifecycleActivity(): FragmentActivity? = activity

    /**
     * Provide access to root view of screen
     */
    protected val activityRootViewProvider get() = lifecycleActivity as? ActivityRootViewProvider

    /**
     * canonicalName is null for anonymous and local classes, so those screens get an empty tag.
     */
    val screenTag: String get() = this::class.java.canonicalName ?: ""

    /**
     * Make main thread handle safe action
     * Safe action will be performed only
     * if fragment is visible at moment of execution
     */
    fun View.safePost(block: () -> Unit) {
        post {
            // Visibility is checked when the posted block runs, not when it is posted; a skipped
            // block is not retried.
            if (this@BaseFragment.isVisible) {
                block.invoke()
            }
        }
    }

    /**
     * Make main thread handle safe action with timeout delay
     * Safe action will be performed only
     * if fragment is visible at moment of execution
     */
    fun View.safePostDelayed(delay: Long, block: () -> Unit) {
        postDelayed(
            {
                if (this@BaseFragment.isVisible) {
                    block.invoke()
                }
            },
            delay
        )
    }

    fun changeStatusBarThemeToLight() {
        (lifecycleActivity as? StatusBarTheme)?.setStatusBarTheme(true)
    }

    fun changeStatusBarThemeToDark() {
        (lifecycleActivity as? StatusBarTheme)?.setStatusBarTheme(false)
    }

    fun runWithMultiplePermission(
        permissions: Array<String>,
        action: () -> Unit
    ) {
        // Without a context nothing happens. The action runs only when every permission is already
        // granted; the result callback above does not invoke it.
        context?.let { context ->
            when {
                permissions.any { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED } -> {
                    permissionsMultipleRequest.launch(permissions)
                }
                else -> {
                    action.invoke()
                }
            }
        }
    }

    private fun showAlertDialog(message: String, show: Boolean = true) {
        // The show flag lets callers pass a condition; false means no dialog.
        if (!show) return
        val context = context ?: return
        AlertDialog.Builder(context).setMessage(message)
            .setPositiveButton(R.string.bs_ok, null).show()
    }

    /**
     * A null listener leaves its button with the default behaviour of only dismissing the dialog.
     */
    fun showChoiceAlertDialog(
        title: String,
        message: String,
        positiveAction: DialogInterface.OnClickListener? = null,
        negativeAction: DialogInterface.OnClickListener? = null
    ) {
        val context = context ?: return
        AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(R.string.bs_yes, positiveAction)
            setNegativeButton(R.string.bs_no, negativeAction)
        }.show()
    }
    //endregion Helper
}
