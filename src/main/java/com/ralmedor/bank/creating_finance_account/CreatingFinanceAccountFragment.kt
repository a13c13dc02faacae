/*
 * Shows a titled screen with swipe-to-refresh and a single exit button. onViewCreated wires the
 * views, refresh, title, click listener and observer in that order. A refresh asks the view model
 * to check the bank, and the view model's isRefreshing LiveData drives the spinner. Back presses
 * go through the exit button's click, so both share the debounce and the closing animation.
 */
package com.ralmedor.bank.creating_finance_account

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCreatingFinanceAccountBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.extensions.getSdpAsPixel
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class CreatingFinanceAccountFragment : NewBaseAnimationFragment<
        CreatingFinanceAccountViewModel,
        FragmentCreatingFinanceAccountBinding,
        CreatingFinanceAccountAnimationManager
        >() {

    companion object {
        fun newInstance(): CreatingFinanceAccountFragment =
            CreatingFinanceAccountFragment()
    }

    override val layoutId: Int = R.layout.fragment_creating_finance_account
    override val viewModel by viewModel<CreatingFinanceAccountViewModel>()
    override val animationManager: CreatingFinanceAccountAnimationManager =
        CreatingFinanceAccountAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupSwipeToRefresh()
        setupView()
        setupListeners()
        setupObservers()
    }

    // Returns performClick's result, which is true when a listener is attached. This routes back
    // navigation through the same debounced close path as a tap.
    override fun onBackPressed(): Boolean = binding.tvComeBackLater.performClick()

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
    }

    // setProgressViewOffset with scale false moves the spinner from 0 down to 48 sdp, converted to
    // pixels for this device.
    private fun setupSwipeToRefresh() = binding.vgSwipeToRefresh.run {
        setProgressViewOffset(
            false,
            0,
            requireContext().getSdpAsPixel(48)
        )
        setOnRefreshListener { viewModel.checkBank() }
    }

    private fun setupView() {
        // The title format string gets the "created" word inserted with a green background span
        // applied to it.
        binding.tvTitleTop.text = stringProvider.getSpanString(
            R.string.creating_finance_account_title,
            stringProvider.getString(R.string.creating_finance_account_title_created)
                .applySpan(BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)))
        )
    }

    private fun setupListeners() {
        // Ignores repeated clicks within 800 ms
        binding.tvComeBackLater.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes the 800 ms check.
            private var lastTime = 0L
            override fun onClick(view: View) {
                val currTime = Instant.now().toEpochMilli()
                if (currTime - lastTime > 800L) {
                    // The time is stored before the animation starts, so taps during the closing
                    // animation are ignored until 800 ms pass.
                    lastTime = Instant.now().toEpochMilli()
                    // Navigation happens only in the close callback, once the animation finishes.
                    // It replaces the back stack with the bank screen.
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.bankScreens.bank())
                    }
                }
            }
        })
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched afterwards.
        viewModel.isRefreshingLiveData.observe(viewLifecycleOwner) { isRefreshing ->
            binding.vgSwipeToRefresh.isRefreshing = isRefreshing
        }
    }
}
