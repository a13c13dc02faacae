/*
 * Shows an error screen with a try-again button and a back button. Each button plays the animation
 * manager's close animation and then routes away. newInstance stores the two target screens on the
 * fragment, and onViewCreated then binds the top and bottom views and the click listeners. Try
 * again goes back to retryScreen and back goes to returnScreen, and the router's exit is called
 * when that screen is null. Both buttons ignore a tap that comes 800 ms or less after the last
 * accepted tap.
 */
package com.ralmedor.login.error_screens.sim_status_error

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.base.navigation.Screen
import com.ralmedor.login.R
import org.threeten.bp.Instant

class SimStatusErrorFragment : BaseAnimationFragment<SimStatusErrorAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_sim_status_error
    override val animationManager: SimStatusErrorAnimationManager = SimStatusErrorAnimationManager()

    /**
     * Destination for the try-again button; when it is null that button calls exit on the router
     * instead.
     */
    private var retryScreen: Screen? = null
    /**
     * Destination for the back button; when it is null that button calls exit on the router
     * instead.
     */
    private var returnScreen: Screen? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
    }

    /**
     * Passes the top and bottom container views to the base class setters; requireView throws if
     * it is called before the view exists, so this runs from onViewCreated.
     */
    private fun setupRelativeView() {
        val topView: View = requireView().findViewById(R.id.topRelativeView)
        setTopRelativeView(topView)

        val bottomView: View = requireView().findViewById(R.id.bottomRelativeView)
        setBottomRelativeView(bottomView)
    }

    private fun setupListeners() {
        requireView().findViewById<TextView>(R.id.btnTryAgain).setOnClickListener(object : View.OnClickListener {
            // Each listener has its own debounce clock; starting at 0 lets the first tap through,
            // because the current epoch time is far above 800.
            private var lastTime: Long = 0

            override fun onClick(v: View) {
                // Example: an accepted tap at t=5000 sets lastTime to 5000; a tap at 5600 (600 ms
                // later) is dropped without updating lastTime, and a tap at 5900 (900 ms later) is
                // accepted.
                if (Instant.now().toEpochMilli() - lastTime <= 800) return
                lastTime = Instant.now().toEpochMilli()

                animationManager.onClose {
                    // Navigation runs inside the callback given to onClose rather than right away.
                    retryScreen?.let { screen -> appRouter.backTo(screen) } ?: appRouter.exit()
                }
            }
        })

        requireView().findViewById<TextView>(R.id.tvBack).setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime <= 800) return
                lastTime = Instant.now().toEpochMilli()

                animationManager.onClose {
                    returnScreen?.let { screen -> appRouter.backTo(screen) } ?: appRouter.exit()
                }
            }
        })
    }

    companion object {
        /**
         * retryScreen has no default and follows a defaulted parameter, so a caller that omits
         * returnScreen must pass retryScreen by name.
         */
        fun newInstance(
            returnScreen: Screen? = null,
            retryScreen: Screen?
        ) = SimStatusErrorFragment().apply {
            this.returnScreen = returnScreen
            this.retryScreen = retryScreen
        }
    }
}
