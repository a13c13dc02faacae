/*
 * Shows an error screen after a backend failure and lets the user retry or go back. A caller
 * builds it with newInstance, passing the screens to route to; a null screen means the router
 * exits instead. Once the view exists, it binds the two relative views, attaches rate-limited
 * click listeners and logs an analytics event. Both buttons play the close animation and route
 * only when it finishes; the system back press routes at once.
 */
package com.ralmedor.login.error_screens.backend_error

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.base.navigation.Screen
import com.ralmedor.login.R
import org.threeten.bp.Instant

class BackendErrorFragment : BaseAnimationFragment<BackendErrorAnimationManager>() {
    override val layoutId = R.layout.fragment_backend_error
    override val animationManager: BackendErrorAnimationManager = BackendErrorAnimationManager()
    private var retryScreen: Screen? = null
    private var returnScreen: Screen? = null

    companion object {
        /**
         * retryScreen has no default, so callers must always pass it, even as null, while
         * returnScreen may be left out.
         */
        fun newInstance(returnScreen: Screen? = null, retryScreen: Screen?) =
            BackendErrorFragment().apply {
                this.returnScreen = returnScreen
                this.retryScreen = retryScreen
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
        Analytics.sendAmplitudeEvent("p_error_ttmm_number")
    }

    /**
     * Returning true marks the back press as handled; unlike tvBack, this routes immediately with
     * no close animation.
     */
    override fun onBackPressed(): Boolean {
        if (returnScreen != null)
            appRouter.backTo(returnScreen)
        else
            appRouter.exit()
        return true
    }

    private fun setupRelativeView() {
        // These fields are not declared here, so they come from the base class; requireView is
        // valid because this runs from onViewCreated.
        topRelativeView = requireView().findViewById(R.id.topRelativeView)
        bottomRelativeView = requireView().findViewById(R.id.bottomRelativeView)
    }

    private fun setupListeners() {
        // Each button ignores clicks within 800 ms of its previous accepted click
        requireView().findViewById<TextView>(R.id.btnTryAgain).setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val currentTime = Instant.now().toEpochMilli()
                // lastClickTime starts at 0, so the first click always passes; a second click 500
                // ms later is dropped, one 900 ms later is accepted.
                if (currentTime - lastClickTime > 800) {
                    lastClickTime = Instant.now().toEpochMilli()
                    // Routing sits in the close callback, so the screen fades out before
                    // navigation.
                    animationManager.onClose {
                        if (retryScreen != null)
                            appRouter.backTo(retryScreen)
                        else
                            appRouter.exit()
                    }
                    // The event is sent right away, without waiting for the animation to end.
                    Analytics.sendAmplitudeEvent("p_error_ttmm_number_tryagain")
                }
            }
        })
        requireView().findViewById<TextView>(R.id.tvBack).setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val currentTime = Instant.now().toEpochMilli()
                if (currentTime - lastClickTime > 800) {
                    lastClickTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        if (returnScreen != null)
                            appRouter.backTo(returnScreen)
                        else
                            appRouter.exit()
                    }
                }
            }
        })
    }
}
