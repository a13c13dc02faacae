/*
 * Shows the screen for turning off automatic top-up and logs a view event once the view exists.
 * Both buttons play the animation manager's close animation first and act only in its callback:
 * one asks the view model to disable, the other leaves through the router.
 */
package com.ralmedor.settings.card.disable_auto_top_up_fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.settings.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class DisableAutoTopUpFragment : BaseAnimationFragment<DisableAutoTopUpAnimationManager>() {

    override val layoutId = R.layout.fragment_disable_auto_top_up
    /**
     * Both click handlers depend on this instance, because their actions run only inside its
     * onClose callback.
     */
    override val animationManager = DisableAutoTopUpAnimationManager()

    private val viewModel: DisableAutoTopUpViewModel by viewModel()

    companion object {
        fun newInstance() = DisableAutoTopUpFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()

        Analytics.sendAmplitudeEvent("p_disable_auto_top_up")
    }

    private fun setupRelativeView() {
        val topRelativeView = requireView().findViewById<View>(R.id.topRelativeView)
        setTopRelativeView(topRelativeView)

        val bottomRelativeView = requireView().findViewById<View>(R.id.bottomRelativeView)
        setBottomRelativeView(bottomRelativeView)
    }

    private fun setupListeners() {
        // Each button ignores repeated taps within 800 ms
        val btnDeleteCard = requireView().findViewById<TextView>(R.id.btnDeleteCard)
        // Starts at zero, so the first tap always passes. Later, a tap at t+500 after one at t
        // gives 500, which is not over 800 and is ignored; exactly 800 is ignored too.
        var lastTime = 0L
        btnDeleteCard.setOnClickListener {
            if (Instant.now().toEpochMilli() - lastTime > 800L) {
                lastTime = Instant.now().toEpochMilli()


                // The disable request starts only after the close animation hands control back.
                animationManager.onClose {
                    viewModel.onDisableClicked()
                }

                Analytics.sendAmplitudeEvent("c_disable_auto_top_up")
            }
        }

        val tvBack = requireView().findViewById<TextView>(R.id.tvBack)
        // This is a separate timestamp, so a recent delete tap never blocks the back button.
        var lastTimeBack = 0L
        tvBack.setOnClickListener {
            if (Instant.now().toEpochMilli() - lastTimeBack > 800L) {
                lastTimeBack = Instant.now().toEpochMilli()

                animationManager.onClose {
                    appRouter.exit()
                }
            }
        }
    }
}
