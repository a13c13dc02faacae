/*
 * Shows a confirmation screen with a highlighted title and a single button that returns to the
 * card list. In onViewCreated, the status bar is switched to the light theme, an analytics event
 * is sent, and the top and bottom relative views, the title text and the click listener are set
 * up. Going back passes a result code and MaterialCardType.PLASTIC to the cards screen. onDestroy
 * switches the status bar back to the dark theme.
 */
package com.ralmedor.bank.specially_designed_card

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSpeciallyDesignCardBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SpeciallyDesignCardFragment : NewBaseAnimationFragment<
        SpeciallyDesignCardViewModel,
        FragmentSpeciallyDesignCardBinding,
        SpeciallyDesignCardAnimationManager>() {

    override val animationManager: SpeciallyDesignCardAnimationManager = SpeciallyDesignCardAnimationManager()

    override val viewModel: SpeciallyDesignCardViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_specially_design_card

    companion object {
        fun newInstance(): SpeciallyDesignCardFragment {
            return SpeciallyDesignCardFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        changeStatusBarThemeToLight()
        super.onViewCreated(view, savedInstanceState)
        Analytics.sendAmplitudeEvent("fn_s_orangeCardSuccessfulOrdered")
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupListeners() {
        // Ignores repeated clicks within 800 ms
        var lastTime = 0L
        binding.btnCool.setOnClickListener {
            // lastTime lives in the listener's closure, so it persists across clicks; starting at
            // 0 means the first click always passes. Example: clicks at t and t+500 ms, the second
            // is dropped; a click at t+900 ms passes.
            if (Instant.now().toEpochMilli() - lastTime > 800L) {
                lastTime = Instant.now().toEpochMilli()
                // A click while the button is not fully opaque (e.g. alpha 0.5) navigates nowhere
                // but still resets lastTime.
                if (binding.btnCool.alpha == 1f) {
                    appRouter.backToWithResult(screenList.bankScreens.yourCards(),
                        AppRouter.RESULT_CODE_CARDS_STATE_CHANGED_WITH_SCROLL, MaterialCardType.PLASTIC)
                }
            }
        }
    }

    override fun onDestroy() {
        // Undoes the light status bar set in onViewCreated.
        changeStatusBarThemeToDark()
        super.onDestroy()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        // The highlighted span string (green background, dark text) is inserted as an argument
        // into the title format string.
        binding.tvTitleTop.text = stringProvider
            .getSpanString(R.string.specially_designed_card_title_format,
                stringProvider.getSpanString(R.string.specially_designed_card_title_span).applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.black_1E1F22))))
    }
}
