/*
 * Shows the confirmation screen after a money transfer, built from the TransferInfo given to the
 * constructor, which is also passed to the view model through Koin parameters so both work on the
 * same transfer. onViewCreated turns off back navigation, registers the top and bottom views with
 * the base animation fragment, fills the title and fee texts, and then wires three buttons. OK
 * plays the close animation and then makes the bank screen the new root. Receipt opens the
 * transaction details for the transfer's reference number, and Schedule hands that reference
 * number to the view model.
 */
package com.ralmedor.bank.send.send_success

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSendSuccessBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.models.TransferInfo
import com.ralmedor.utils.applySpan
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class SendSuccessFragment(private val transferInfo: TransferInfo) :
    NewBaseAnimationFragment<SendSuccessViewModel, FragmentSendSuccessBinding, SendSuccessAnimationManager>() {
    override val animationManager: SendSuccessAnimationManager = SendSuccessAnimationManager()
    override val layoutId: Int
        get() = R.layout.fragment_send_success
    /**
     * Koin builds the view model with transferInfo as its constructor parameter.
     */
    override val viewModel: SendSuccessViewModel by viewModel {
        parametersOf(
            transferInfo
        )
    }

    companion object {
        /**
         * Kotlin's > on BigDecimal uses compareTo, so scale is ignored: a fee of 0.00 is not
         * greater than ZERO and hides the fee line.
         */
        private val EMPTY_FEE = BigDecimal.ZERO
        fun newInstance(transferInfo: TransferInfo): SendSuccessFragment {
            return SendSuccessFragment(transferInfo)
        }
    }

    /**
     * Both colors are resolved once, on first use, when the beneficiary name is styled in
     * setupTextViews.
     */
    private val greenColor by lazy {
        colorProvider.getColor(R.color.green_00FFD1)
    }
    private val blackColor by lazy {
        colorProvider.getColor(R.color.black_23262C)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        setupRelativeViews()
        setupTextViews()
        setupListeners()
    }

    private fun setupRelativeViews() {
        binding.apply {
            setTopRelativeView(topRelativeView)
            setBottomRelativeView(bottomRelativeView)
        }
    }

    private fun setupTextViews() {
        binding.apply {
            // The formatted amount and the beneficiary name, shown in green on a black background,
            // fill the title template.
            tvTitle.text = stringProvider.getSpanString(
                R.string.send_success_title_text,

                transferInfo.amountToSend.formatWithSymbol(),
                transferInfo.beneficiaryName.applySpan(
                    BackgroundColorSpan(blackColor),
                    ForegroundColorSpan(greenColor)
                )
            )
            // The fee line appears only for a positive fee; a zero fee hides the view rather than
            // showing an empty text.
            if (transferInfo.feeAmount.amount > EMPTY_FEE) {
                tvTitleFee.show()
                tvTitleFee.text = stringProvider.getString(
                    R.string.send_success_transfer_fee,
                    transferInfo.feeAmount.formatWithSymbol()
                )
            } else {
                tvTitleFee.hide()
            }
        }
    }

    private fun setupListeners() {
        binding.apply {
            // Each listener ignores taps that come within 800 ms of the last handled one
            btnOk.setOnClickListener(object :
                View.OnClickListener {
                // Each listener keeps its own lastTime, starting at 0, so the first tap always
                // passes. For example, with taps at t, t+500 and t+900, the tap at t+500 is
                // ignored and the tap at t+900 is handled.
                var lastTime = 0L
                override fun onClick(v: View) {
                    if ((Instant.now().toEpochMilli() - lastTime) > 800) {
                        // The timestamp is stored before the action starts, so taps made during
                        // the close animation fall inside the 800 ms window and are dropped.
                        lastTime = Instant.now().toEpochMilli()
                        // Navigation waits for the close animation's callback, and newRootScreen
                        // replaces the back stack with the bank screen.
                        animationManager.onClose {
                            appRouter.newRootScreen(
                                screenList.bankScreens.bank()
                            )
                        }
                    }
                }
            })
            tvReceipt.setOnClickListener(object : View.OnClickListener {
                var lastTime = 0L
                override fun onClick(v: View) {
                    if ((Instant.now().toEpochMilli() - lastTime) > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        appRouter.navigateTo(
                            screenList.bankScreens.transactionDetails(
                                transferInfo.referenceNumber
                            )
                        )
                    }
                }
            })
            btnSchedule.setOnClickListener(object : View.OnClickListener {
                var lastTime = 0L
                override fun onClick(v: View) {
                    if ((Instant.now().toEpochMilli() - lastTime) > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        // Progress display, the request and the next navigation are all handled by
                        // the view model.
                        viewModel.onScheduleClicked(transferInfo.referenceNumber)
                    }
                }
            })
        }
    }

}
