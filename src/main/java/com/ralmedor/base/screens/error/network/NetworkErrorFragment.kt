/*
 * Shows a network-error screen whose two actions first play the close animation and then report to
 * the router. Try again exits with the RETRY result under the network-error result code. Back goes
 * to the given return screen, or exits with BACK when there is none. The system back key reuses
 * the back label's click handler, so both routes share the same 800 ms debounce. The layout's top
 * and bottom views are stored in inherited fields before the listeners are attached.
 */
package com.ralmedor.base.screens.error.network

import android.os.Bundle
import android.view.View
import com.ralmedor.base.R
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.Screen
import com.ralmedor.base.screens.error.ErrorScreenResult
import kotlinx.android.synthetic.main.fragment_network_error.view.*
import org.threeten.bp.Instant

class NetworkErrorFragment constructor(private val returnScreen: Screen?) : BaseAnimationFragment<NetworkErrorAnimationManger>() {

    // Used by the system when it re-creates the fragment; back then exits with BACK.
    constructor() : this(null)

    override val animationManager = NetworkErrorAnimationManger()
    override val layoutId = R.layout.fragment_network_error

    companion object {
        fun newInstance(returnScreen: Screen?) = NetworkErrorFragment(returnScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeView()
        setupListeners()
    }

    override fun onBackPressed(): Boolean {
        // Runs the back label's listener; performClick returns true when a listener is set, so the
        // key press counts as handled.
        return requireView().tvBack.performClick()
    }

    private fun setupRelativeView() {
        topRelativeView = requireView().topRelativeView
        bottomRelativeView = requireView().bottomRelativeView
    }

    private fun setupListeners() {
        requireView().btnTryAgain.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            private val delayMs: Long = 800

            override fun onClick(view: View) {
                // Drops clicks within 800 ms of the last accepted one: with a tap accepted at 0
                // ms, a tap at 500 ms is ignored and one at 900 ms runs. lastTime starts at 0, so
                // the first tap always passes.
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.exitWithResult(AppRouter.RESULT_CODE_NETWORK_ERROR, ErrorScreenResult.RETRY)
                    }
                }
            }
        })

        requireView().tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            private val delayMs: Long = 800

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        // A null return screen, as after system re-creation, falls through to the
                        // BACK result.
                        returnScreen?.let {
                            appRouter.backTo(it)
                        } ?: run {
                            appRouter.exitWithResult(AppRouter.RESULT_CODE_NETWORK_ERROR, ErrorScreenResult.BACK)
                        }
                    }
                }

            }
        })
    }
}
