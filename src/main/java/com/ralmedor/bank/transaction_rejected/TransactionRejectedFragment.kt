/*
 * Shows the screen for a rejected exchange or send and routes its three buttons to the view model
 * or to the back callback. onViewCreated runs the setup in order: first the relative views, then
 * parseState copies the support text out of the state, then the title is styled, and finally the
 * listeners are attached. The support listener reads infoForSupport only when it is tapped, so it
 * sees whatever parseState stored. Each of the three listeners keeps its own timestamp and ignores
 * taps within 800 ms of its last accepted tap.
 */
package com.ralmedor.bank.transaction_rejected

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentTransactionRejectedBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.models.sealeds.TransactionRejectedState
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * The callback and the state come in through the constructor. The state decides both the support
 * text and which retry path the Try Again button takes.
 */
class TransactionRejectedFragment(
    private val onBackClicked: () -> Unit,
    private val transactionRejectedState: TransactionRejectedState
) : NewBaseAnimationFragment<TransactionRejectedViewModel,
        FragmentTransactionRejectedBinding,
        TransactionRejectedAnimationManager>() {

    override val animationManager = TransactionRejectedAnimationManager()

    override val layoutId: Int = R.layout.fragment_transaction_rejected

    override val viewModel: TransactionRejectedViewModel by viewModel()

    /**
     * These colours are resolved lazily on first use, which happens inside setupTextViews after
     * the view exists. Only the black and white colours are read in this class.
     */
    private val whiteColor by lazy { colorProvider.getColor(R.color.white_FFFFFF) }
    private val redColor by lazy { colorProvider.getColor(R.color.red_FB564B) }
    private val blackColor by lazy { colorProvider.getColor(R.color.black_23262C) }

    /**
     * This stays empty until parseState runs, and the Contact Support tap forwards it to the chat
     * screen.
     */
    private var infoForSupport = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        parseState()
        setupTextViews()
        setupListeners()
    }

    private fun setupRelativeViews() {
        binding.topRelativeView.apply { setTopRelativeView(this) }
        binding.bottomRelativeView.apply { setBottomRelativeView(this) }
    }

    private fun parseState() {
        // Both the ExchangeRejected and SendRejected states carry supportData, so either branch
        // sets the same field.
        when (transactionRejectedState) {
            is TransactionRejectedState.ExchangeRejected -> {
                infoForSupport = transactionRejectedState.supportData
            } is TransactionRejectedState.SendRejected -> {
                infoForSupport = transactionRejectedState.supportData
            }
        }
    }

    private fun setupTextViews() {
        // The "was rejected" string gets a black background and white text through two spans. It
        // is then passed into the title template through SpanFormatter.format, so the styling
        // survives the formatting.
        binding.tvTitle.text = SpanFormatter.format(
            getString(R.string.transaction_reject_title_text),
            getString(R.string.transaction_reject_was_rejected).applySpan(
                BackgroundColorSpan(blackColor), ForegroundColorSpan(whiteColor))
        )
    }

    private fun setupListeners() {
        binding.btnTryAgain.setOnClickListener(object : View.OnClickListener {
            // lastTime starts at 0, so the first tap always passes because epoch millis far exceed
            // 800. For example, a tap at t+500 after an accepted tap at t is ignored, while a tap
            // at t+900 is accepted.
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    when (transactionRejectedState) {
                        is TransactionRejectedState.ExchangeRejected -> {
                            // An exchange retry resends its saved tryData, while a send retry
                            // calls sendRetry with no arguments.
                            viewModel.retryConvert(transactionRejectedState.tryData)
                        } is TransactionRejectedState.SendRejected -> {
                            viewModel.sendRetry()
                        }
                    }
                }
            }
        })

        binding.btnContactSupport.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    viewModel.contactSupportClicked(infoForSupport)
                }
            }
        })

        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()

                    // onBackClicked is passed to onClose as its callback, not called directly
                    // here.
                    animationManager.onClose {
                        onBackClicked()
                    }
                }
            }
        })
    }

    companion object {
        fun newInstance(
            onBackClicked: () -> Unit,
            transactionRejectedState: TransactionRejectedState
        ) : TransactionRejectedFragment {
            // This only forwards both arguments to the constructor.
            return TransactionRejectedFragment(onBackClicked, transactionRejectedState)
        }
    }
}
