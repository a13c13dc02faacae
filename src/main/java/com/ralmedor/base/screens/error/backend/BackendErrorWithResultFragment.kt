/*
 * Shows a backend error screen whose buttons end it through the router: try again returns a RETRY
 * result, and back either goes to a given return screen or returns a BACK result. After the view
 * is created, the fragment passes its top and bottom anchor views to the base class, attaches
 * throttled click listeners and logs a view event. The system back press goes through the same
 * back listener. Each exit is passed to animationManager.onClose as a block.
 */
package com.ralmedor.base.screens.error.backend

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.R
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.Screen
import com.ralmedor.base.screens.error.ErrorScreenResult
import org.threeten.bp.Instant

class BackendErrorWithResultFragment :
    BaseAnimationFragment<BackendErrorWithResultAnimationManager>() {

    override val animationManager: BackendErrorWithResultAnimationManager =
        BackendErrorWithResultAnimationManager()
    override val layoutId = R.layout.fragment_backend_error_with_result

    /**
     * Set only through newInstance; when null, back exits with a BACK result instead of calling
     * backTo.
     */
    private var returnScreen: Screen? = null

    companion object {

        fun newInstance(
            returnScreen: Screen? = null
        ) = BackendErrorWithResultFragment().apply {
            this.returnScreen = returnScreen
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeView()
        setupListeners()

        Analytics.sendAmplitudeEvent("p_error_ttmm_number")
    }

    override fun onBackPressed(): Boolean {
        // performClick returns true whenever a listener is attached, so the press counts as
        // handled even if the throttle drops the click.
        return requireView().findViewById<TextView>(R.id.tvBack).performClick()
    }

    /**
     * Needs the inflated view, which is why it runs from onViewCreated.
     */
    private fun setupRelativeView() {
        val topView = requireView().findViewById<View>(R.id.topRelativeView)
        setTopRelativeView(topView)

        val bottomView = requireView().findViewById<View>(R.id.bottomRelativeView)
        setBottomRelativeView(bottomView)
    }

    // Clicks within 800 ms of the previous accepted click are ignored
    private fun setupListeners() {
        requireView().findViewById<TextView>(R.id.btnTryAgain).setOnClickListener(object :
            View.OnClickListener {
            // Each listener keeps its own lastTime, so the two buttons throttle separately;
            // starting at 0 lets the first click through.
            private var lastTime = 0L

            override fun onClick(v: View) {
                // For example, a click at 1000 is accepted, one at 1700 (700 later) is dropped,
                // and one at 1801 is accepted.
                if ((Instant.now().toEpochMilli() - lastTime) > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.exitWithResult(AppRouter.RESULT_CODE_BACKEND_ERROR, ErrorScreenResult.RETRY)
                    }

                    Analytics.sendAmplitudeEvent("p_error_ttmm_number_tryagain")
                }
            }
        })
        requireView().findViewById<TextView>(R.id.tvBack).setOnClickListener(object :
            View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if ((Instant.now().toEpochMilli() - lastTime) > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    onBackClicked()
                }
            }
        })
    }

    fun onBackClicked() {
        if (returnScreen != null) {
            animationManager.onClose {
                appRouter.backTo(returnScreen)
            }
        } else {
            animationManager.onClose {
                appRouter.exitWithResult(AppRouter.RESULT_CODE_BACKEND_ERROR, ErrorScreenResult.BACK)
            }
        }
    }
}
