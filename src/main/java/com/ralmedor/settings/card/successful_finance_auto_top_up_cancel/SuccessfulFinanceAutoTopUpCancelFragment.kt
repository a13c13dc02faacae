/*
 * Hosts the success screen. Once the view exists, it registers the top and bottom relative views,
 * builds the title, wires the debounced OK button and observes navigation. Both OK and Back ask
 * the view model to continue. When the view model emits a screen, the router makes that screen the
 * new root.
 */
package com.ralmedor.settings.card.successful_finance_auto_top_up_cancel

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentSuccessfulFinanceAutoTopUpCancelBinding
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * Экран успешной отмены автозачисления
 */
class SuccessfulFinanceAutoTopUpCancelFragment :
    NewBaseAnimationFragment<SuccessfulFinanceAutoTopUpCancelViewModel, FragmentSuccessfulFinanceAutoTopUpCancelBinding, SuccessfulFinanceAutoTopUpCancelAnimationManager>() {

    companion object {
        fun newInstance(): SuccessfulFinanceAutoTopUpCancelFragment =
            SuccessfulFinanceAutoTopUpCancelFragment()
    }

    override val layoutId: Int = R.layout.fragment_successful_finance_auto_top_up_cancel

    override val animationManager = SuccessfulFinanceAutoTopUpCancelAnimationManager()

    override val viewModel: SuccessfulFinanceAutoTopUpCancelViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeViews()
        setupView()
        setupListeners()
        setupObservers()
    }

    override fun onBackPressed(): Boolean {
        // performClick returns true when a click listener is set, so Back is consumed and goes
        // through the same debounce as OK.
        return binding.btnOk.performClick()
    }

    // region SETUP VIEWS

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        // The "canceled" string gets a dark background and white text, and is then inserted into
        // the title format string so that only that part stands out.
        binding.tvTitleTop.text = stringProvider.getSpanString(
            R.string.successful_finance_auto_top_up_cancel_title,
            stringProvider.getString(R.string.successful_finance_auto_top_up_cancel_title_canceled).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
            )
        )
    }

    private fun setupListeners() {
        binding.btnOk.setOnClickListener(
            object : View.OnClickListener {
                // Each listener instance keeps its own value, and starting at zero lets the first
                // click pass.
                private var lastTime = 0L

                // Ignores repeated clicks within 800 ms
                override fun onClick(view: View) {
                    // Ignored clicks leave lastTime unchanged, so the window counts from the last
                    // accepted click: a click accepted at 1000 blocks one at 1500 and allows one
                    // at 1801.
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        viewModel.onBtnOkClicked()
                    }
                }
            }
        )
    }

    // endregion

    // region SETUP OBSERVERS

    private fun setupObservers() {
        // The observer is tied to the view's lifecycle, and an event whose value is null causes no
        // navigation.
        viewModel.screenToNavigateLiveData.observe(viewLifecycleOwner, Observer { event ->
            event.value?.let { screen ->
                appRouter.newRootScreen(screen)
            }
        })
    }

    // endregion
}
