/*
 * Shows a confirmation screen whose title embeds a colour-highlighted string, plus one debounced
 * button that notifies the view model. Navigation happens only when the view model's live data
 * emits an event holding a screen, and the router then returns to that screen with the
 * cards-state-changed result code. Setup runs after the base class's onViewCreated.
 */
package com.ralmedor.bank.successful_card_pin_set

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulCardPinSetBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SuccessfulCardPinSetFragment :
  NewBaseAnimationFragment<SuccessfulCardPinSetViewModel, FragmentSuccessfulCardPinSetBinding, SuccessfulCardPinSetAnimationManager>() {

  override val viewModel: SuccessfulCardPinSetViewModel by viewModel()
  override val layoutId: Int = R.layout.fragment_successful_card_pin_set
  override val animationManager: SuccessfulCardPinSetAnimationManager =
    SuccessfulCardPinSetAnimationManager()

  companion object {
    fun newInstance() = SuccessfulCardPinSetFragment()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupRelativeViews()
    setupView()
    setupListeners()
    setupObservers()
  }

  private fun setupRelativeViews() {
    setTopRelativeView(binding.topRelativeView)
    setBottomRelativeView(binding.bottomRelativeView)
  }

  private fun setupView() {
    // The inner string gets both a background and a foreground colour span before it becomes the
    // format argument of the title resource.
    binding.tvTitleTop.text = stringProvider.getSpanString(
      R.string.successful_card_pin_set_title,
      stringProvider.getString(R.string.successful_card_pin_set_title_successfully_set).applySpan(
        BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
        ForegroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
      )
    )
  }

  private fun setupListeners() {
    // Ignores repeated clicks within 800 ms
    binding.btnThanks.setOnClickListener(object : View.OnClickListener {
      // Starts at 0, so the first click always passes; only accepted clicks update it.
      private var lastTime: Long = 0
      override fun onClick(view: View) {
        // After an accepted click at 1000 ms, one at 1500 ms is dropped (500 is not above 800),
        // and one at 1801 ms passes.
        if (Instant.now().toEpochMilli() - lastTime > 800) {
          lastTime = Instant.now().toEpochMilli()
          viewModel.onBtnThanksClicked()
        }
      }
    })
  }

  private fun setupObservers() {
    viewModel.navigateBackToScreenLiveData.observe(viewLifecycleOwner, { event ->
      event.value?.let { screen ->
        appRouter.backToWithResult(screen, AppRouter.RESULT_CODE_CARDS_STATE_CHANGED, Unit)
      }
    })
  }
}
