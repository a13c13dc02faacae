/*
 * Shows the payment-success screen. Once the view exists, it blocks back navigation, hands the top
 * and bottom views to the base animation fragment, styles the title and wires the finish button,
 * then logs an analytics event and a OneSignal tag. Tapping finish plays the close animation and
 * then replaces the navigation root with a screen chosen by the view model's registration type.
 */
package com.ralmedor.login.payment_screens.payment_successful

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.onesignal.OneSignal
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.enums.OneSignalTags
import com.ralmedor.enums.OneSignalValues
import com.ralmedor.enums.RegistrationType
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentPaymentSuccessfulBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class PaymentSuccessfulFragment : NewBaseAnimationFragment<PaymentSuccessfulViewModel, FragmentPaymentSuccessfulBinding, PaymentSuccessfulAnimationManager>() {
  companion object {
    fun newInstance() = PaymentSuccessfulFragment()
  }

  override val layoutId: Int = R.layout.fragment_payment_successful
  override val animationManager: PaymentSuccessfulAnimationManager = PaymentSuccessfulAnimationManager()
  override val viewModel: PaymentSuccessfulViewModel by viewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    disableBackNav()

    setupRelativeView()
    setupTextViews()
    setupListeners()

    Analytics.sendAmplitudeEvent("p_success_order")
    OneSignal.sendTag(OneSignalTags.SIM_FLOW.tag, OneSignalValues.EMPTY_VALUE.value)
  }

  private fun setupRelativeView() {
    setTopRelativeView(binding.topRelativeView)
    setBottomRelativeView(binding.bottomRelativeView)
  }

  private fun setupListeners() {
    binding.tvFinish.setOnClickListener(object : View.OnClickListener {
      // Starts at 0, so the first tap always passes the 800 ms check, because current epoch millis
      // far exceed it.
      private var lastTime = 0L

      override fun onClick(view: View) {
        // Ignore repeated taps within 800 ms
        if (Instant.now().toEpochMilli() - lastTime > 800L) {
          // The time is stored before the animation starts, so taps during the close animation are
          // also throttled: a tap at 1000 blocks one at 1700, but one at 1900 is accepted.
          lastTime = Instant.now().toEpochMilli()
          animationManager.onClose {
            // Runs only after the close animation finishes; only ONLY_SIM goes to the card SIM
            // offer, every other type goes to telecom.
            if (viewModel.registrationType == RegistrationType.ONLY_SIM) appRouter.newRootScreen(screenList.authScreens.cardSimOffer())
            else appRouter.newRootScreen(screenList.telecomScreens.telecom())
          }
        }
      }
    })
  }

  private fun setupTextViews() {
    // The title phrase, coloured green on a dark background, is passed as the format argument.
    binding.tvTitleTop.text = SpanFormatter.format(getString(R.string.payment_successful_title_format),
      getString(R.string.payment_successful_title_span).applySpan(
        ForegroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)), BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C))))
  }
}
