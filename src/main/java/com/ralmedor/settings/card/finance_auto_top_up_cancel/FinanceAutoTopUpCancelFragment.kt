/*
 * Shows the confirmation screen for turning off auto top-up for the item given by id. The screen's
 * enter and exit animations are handed to FinanceAutoTopUpCancelAnimationManager. onViewCreated
 * sets up the relative views, the spanned title and two click listeners, in that order. The
 * disable button sends the id to the view model. The cancel text and the back press both leave
 * through appRouter.exit.
 */
package com.ralmedor.settings.card.finance_auto_top_up_cancel

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentFinanceAutoTopUpCancelBinding
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class FinanceAutoTopUpCancelFragment(private val id: String) : NewBaseAnimationFragment<FinanceAutoTopUpCancelViewModel, FragmentFinanceAutoTopUpCancelBinding, FinanceAutoTopUpCancelAnimationManager>() {

    override val layoutId = R.layout.fragment_finance_auto_top_up_cancel

    override val viewModel: FinanceAutoTopUpCancelViewModel by viewModel()

    override val animationManager = FinanceAutoTopUpCancelAnimationManager()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    override fun onBackPressed(): Boolean {
        // Back goes through the cancel click, so it gets the same debounce and exit path.
        // performClick returns true when a listener is attached.
        return binding.tvCancel.performClick()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        // The title template gets a highlighted substring with a dark background and white text.
        binding.tvTitle.text = stringProvider.getSpanString(
            R.string.finance_auto_top_up_cancel_title,
            stringProvider.getString(R.string.finance_auto_top_up_cancel_title_to_cancel)
                .applySpan(
                    BackgroundColorSpan(
                        colorProvider.getColor(R.color.black_23262C)
                    ),
                    ForegroundColorSpan(
                        colorProvider.getColor(R.color.white_FFFFFF)
                    )
                )
        )
    }

    // Clicks arriving within delayMs of the last handled one are ignored.
    private fun setupListeners() {
        binding.btnDisableAutoTopUp.setOnClickListener(object : View.OnClickListener {

            private val delayMs = 800L
            private var lastTime = 0L

            override fun onClick(v: View) {
                // lastTime starts at 0, so the first click always passes. A second click 500 ms
                // later is dropped, while one 900 ms later is handled.
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onDisableClicked(id)
                }
            }
        })
        // This listener keeps its own lastTime, so a recent disable click does not block
        // cancelling.
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {

            private val delayMs = 800L
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.exit()
                }
            }
        })
    }

    companion object {
        fun newInstance(id: String) = FinanceAutoTopUpCancelFragment(id)
    }
}
