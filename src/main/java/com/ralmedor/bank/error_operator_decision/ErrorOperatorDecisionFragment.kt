/*
 * Shows a screen reporting an operator decision error, with a highlighted title, a back link and
 * buttons to contact support or try again. Taps are debounced per button. Back and support play
 * the close animation and then route directly, while retrying goes through the view model, whose
 * LiveData events drive the observers that close the screen and open the bank, an error screen or
 * the checking-information screen. The system back key reuses the back link's click, so both paths
 * behave alike.
 */
package com.ralmedor.bank.error_operator_decision

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorOperatorDecisionBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class ErrorOperatorDecisionFragment :
    NewBaseAnimationFragment<ErrorOperatorDecisionViewModel, FragmentErrorOperatorDecisionBinding, ErrorOperatorDecisionAnimationManager>() {

    override val animationManager =
        ErrorOperatorDecisionAnimationManager()
    override val viewModel: ErrorOperatorDecisionViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_error_operator_decision

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
        setupObservers()
        setRelativeViews()
    }

    private fun setupObservers() {
        // Each navigation runs inside animationManager.onClose, so the route changes only once the
        // close animation calls back; the bank screen becomes the new root and clears the stack.
        viewModel.navigateToBankScreen.observe(viewLifecycleOwner) {
            animationManager.onClose {
                appRouter.newRootScreen(screenList.bankScreens.bank())
            }
        }
        viewModel.navigateToErrorScreen.observe(viewLifecycleOwner) {
            // A null event is ignored, so neither the animation nor navigation starts.
            it?.also {
                animationManager.onClose {
                    appRouter.navigateTo(it)
                }
            }
        }
        viewModel.navigateToDocsUnderReviewScreen.observe(viewLifecycleOwner) {
            animationManager.onClose {
                appRouter.replaceScreen(screenList.bankScreens.checkingInformation())
            }
        }
    }

    private fun setRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    override fun onBackPressed(): Boolean {
        // performClick returns true whenever a click listener is attached, so the back press
        // counts as handled even when the debounce drops the tap.
        return binding.tvBack.performClick()
    }

    private fun setupListeners() {
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime, starting at 0, so the first tap always passes;
            // after a tap at t, a tap at t+500 ms is ignored and one at t+900 ms runs.
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.exit()
                    }
                }
            }
        })
        binding.btnContactSupport.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.chatScreens.chat())
                    }
                }
            }
        })
        binding.btnTryAgain.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // No close animation here; the screen is left only when the view model fires
                    // one of the observed events.
                    viewModel.tryToUpgradeTier()
                }
            }
        })
    }

    private fun setupView() {
        // The argument string gets a dark background span and a white text span before it is put
        // into the title format.
        binding.tvTitleTop.text = SpanFormatter.format(
            stringProvider.getString(R.string.error_operator_decision_title_format),
            stringProvider.getString(R.string.error_operator_decision_title_format_arg1).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
            )
        )
    }

    companion object {
        fun newInstance(): ErrorOperatorDecisionFragment {
            return ErrorOperatorDecisionFragment()
        }
    }
}
