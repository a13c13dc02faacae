/*
 * Shows the authorization error screen and turns its two buttons into router navigation that runs
 * once the close animation ends. onViewCreated passes the top and bottom views to the base class,
 * then wires the listeners. Try again exits with the authorization-error request code and a null
 * result. Back returns to the screen given to newInstance, or exits when none was given.
 */
package com.ralmedor.login.error_screens.authorization_error_fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.Screen
import com.ralmedor.login.R
import org.threeten.bp.Instant

class AuthorizationErrorFragment : BaseAnimationFragment<AuthorizationErrorAnimationManager>() {
    override val layoutId: Int = R.layout.fragment_authorization_error
    override val animationManager: AuthorizationErrorAnimationManager = AuthorizationErrorAnimationManager()
    /**
     * Set only through newInstance; when it is null, back falls through to a plain exit.
     */
    private var backScreen: Screen? = null

    companion object {
        fun newInstance(backScreen: Screen? = null) = AuthorizationErrorFragment().apply {
            this.backScreen = backScreen
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
    }

    /**
     * Both setup methods rely on view!!, so they can run only from onViewCreated or later, while
     * the view exists.
     */
    private fun setupRelativeView() = with (view!!) {
        findViewById<View>(R.id.topRelativeView).let { topRelativeView ->
            setTopRelativeView(topRelativeView)
        }
        findViewById<View>(R.id.bottomRelativeView).let { bottomRelativeView ->
            setBottomRelativeView(bottomRelativeView)
        }
    }

    private fun setupListeners() = with (view!!) {
        findViewById<TextView>(R.id.btnTryAgain).run {
            setOnClickListener(object : View.OnClickListener {
                // Each listener keeps its own timestamp, so the two buttons are throttled
                // separately; starting at zero lets the first click through.
                private var lastTime = 0L

                override fun onClick(view: View) {
                    // Ignore clicks that come within 800 ms of the last handled one
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        // Navigation waits in this callback until the close animation finishes.
                        animationManager.onClose {
                            appRouter.exitWithResult(AppRouter.REQUEST_CODE_AUTHORIZATION_ERROR, null)
                        }
                    }
                }
            })
        }
        findViewById<TextView>(R.id.tvBack).run {
            setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L

                override fun onClick(view: View) {
                    // A click 500 ms after a handled one is dropped; a click 801 ms after it runs.
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()

                        animationManager.onClose {
                            backScreen?.let {
                                appRouter.backTo(it)
                            } ?: appRouter.exit()
                        }
                    }
                }
            })
        }
    }
}
