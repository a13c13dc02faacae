/*
 * Shows a warning before a bundle change and lets the user either go on with the switch or cancel.
 * newInstance must set the balance, the price and the flags before the view is created, because
 * the click handlers read them. onViewCreated binds the relative views, the two click handlers,
 * the styled warning text and a red status bar, which onDestroyView turns transparent. Each button
 * first plays the manager's exit animation and routes only in its callback.
 */
package com.ralmedor.telecom.changing_promo_bundle

import android.graphics.Color
import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.models.TrafficPrice
import com.ralmedor.telecom.R
import com.ralmedor.utils.applySpan
import org.threeten.bp.Instant
import java.math.BigDecimal

class ChangingPromoBundleFragment : BaseAnimationFragment<ChangingPromoBundleAnimationManager>() {
    override val layoutId: Int = R.layout.fragment_changing_promo_bundle
    override val animationManager = ChangingPromoBundleAnimationManager()

    /**
     * These are set only by newInstance, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var balance: BigDecimal
    lateinit var trafficPrice: TrafficPrice
    /**
     * These three flags are only passed on to the not-enough-funds screen.
     */
    var isFreeTelecomEnabled: Boolean = false
    var isPayg: Boolean = false
    var isSwitchBundle : Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
        setupText()
        setupStatusBar()
    }

    private fun setupRelativeView() {
        topRelativeView = view!!.findViewById(R.id.topRelativeView)
        bottomRelativeView= view!!.findViewById(R.id.bottomRelativeView)
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the last handled one are ignored
        view!!.findViewById<TextView>(R.id.btnSwitchAway).setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the 800 ms window applies per button and
            // the buttons don't block each other.
            private var lastTime = 0L
            override fun onClick(view: View) {
                // Example: a tap 500 ms after the last handled one fails 500 > 800 and is dropped,
                // while a tap at 900 ms passes and resets the timestamp.
                if (Instant.now().toEpochMilli().minus(lastTime) > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        // BigDecimal comparison ignores scale. With a balance of 5 and a price of
                        // 10, the user goes to not-enough-funds. With 10.00 against 10, the
                        // balance counts as enough and the user goes to confirmation.
                        if (balance < trafficPrice.price.amount) {
                            appRouter.replaceScreen(screenList.changeBundleScreens.notEnoughFunds(balance, trafficPrice, isFreeTelecomEnabled, isPayg, isSwitchBundle))
                        } else {
                            appRouter.replaceScreen(
                                screenList.changeBundleScreens.changeBundleConfirmation(
                                    trafficPrice
                                )
                            )
                        }
                    }
                }
            }
        })
        view!!.findViewById<TextView>(R.id.tvCancel).setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli().minus(lastTime) > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        // Cancel goes back to the telecom screen in the stack, not just one step
                        // back.
                        appRouter.backTo(screenList.telecomScreens.telecom())
                    }
                }
            }
        })
    }

    private fun setupText() {
        // The format string takes two arguments: the warning text, with a dark background span and
        // a red foreground span, and then the plain info text.
        view!!.findViewById<TextView>(R.id.tvWarning).text = stringProvider
            .getSpanString(
                R.string.changing_promo_bundle_warning_text_format,
                stringProvider.getString(R.string.changing_promo_bundle_warning_text).applySpan(
                    *arrayOf(
                    BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.red_FB564B))
                )),
                stringProvider.getString(R.string.changing_promo_bundle_info_text)
            )
    }

    private fun setupStatusBar() {
        // The red status bar stays for the life of the view, and onDestroyView resets it.
        requireActivity().window.statusBarColor = colorProvider.getColor(R.color.red_FB564B)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bar is set to transparent, not to whatever colour it had before this screen opened.
        requireActivity().window.statusBarColor = Color.TRANSPARENT
    }

    companion object {
        fun newInstance(
            balance: BigDecimal,
            trafficPrice: TrafficPrice,
            isFreeTelecomEnabled: Boolean,
            isPayg: Boolean,
            isSwitchBundle : Boolean
        ) = ChangingPromoBundleFragment().apply {
            this.balance = balance
            this.trafficPrice = trafficPrice
            this.isFreeTelecomEnabled = isFreeTelecomEnabled
            this.isPayg = isPayg
            this.isSwitchBundle = isSwitchBundle
        }
    }
}
