/*
 * Shows a confirmation screen whose title carries a highlighted phrase and whose single button
 * resets navigation to the bank screen. On view creation the base setup runs first, then the two
 * relative views are handed to the base class, the title span is built and the button listener is
 * attached.
 */
package com.ralmedor.bank.scheduled.successful_create_scheduled

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulCreateScheduledBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SuccessfulCreateScheduledFragment : NewBaseAnimationFragment<
        SuccessfulCreateScheduledViewModel,
        FragmentSuccessfulCreateScheduledBinding,
        SuccessfulCreateScheduledAnimationManager>() {

    companion object {
        fun newInstance(): SuccessfulCreateScheduledFragment {
            return SuccessfulCreateScheduledFragment().apply {}
        }
    }

    /**
     * One animation manager instance is created per fragment.
     */
    override val animationManager = SuccessfulCreateScheduledAnimationManager()

    /**
     * Koin's viewModel() delegate resolves the view model lazily, on first access.
     */
    override val viewModel: SuccessfulCreateScheduledViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_successful_create_scheduled


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupRelativeViews() {
        // Reads from binding, so it must run after super.onViewCreated, once the layout is
        // inflated.
        topRelativeView = binding.topRelativeView

        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupView() {
        binding.apply {
            // The inserted phrase gets a dark background and white text, then is placed into the
            // title string resource via getSpanString.
            tvTitleTop.text = stringProvider.getSpanString(
                R.string.successful_create_scheduled_title,
                stringProvider.getString(R.string.successful_create_scheduled_title_updated)
                    .applySpan(
                        BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                        ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
                    )
            )
        }
    }

    private fun setupListeners() {
        binding.btnThanks.setOnClickListener(object : View.OnClickListener {
            // Debounce window: a click is acted on only if more than 800 ms passed since the last
            // accepted click.
            private val delay = 800L // 0.8 seconds
            private var lastTime: Long = 0
            override fun onClick(view: View) {
                // lastTime starts at 0, so the first click always passes; clicks at t and t+500
                // fire once, t+900 fires again.
                if (Instant.now().toEpochMilli() - lastTime > delay) {
                    lastTime = Instant.now().toEpochMilli()
                    // Navigation goes through appRouter.newRootScreen with the bank screen as the
                    // target.
                    appRouter.newRootScreen(screenList.bankScreens.bank())
                }
            }
        })
    }
}
