/*
 * Shows a confirmation screen for a money transfer, filling its views from the TransferInfo passed
 * in and sending user actions to the view model. onViewCreated runs a fixed order: register the
 * bottom view with the base class, fill the views, observe the view model's comment and switch
 * LiveData, then attach listeners. The edit comment, back and send click handlers each ignore taps
 * within 800 ms of the last accepted one. The system back key is routed through the back label's
 * click handler, so both paths share that throttle and the close animation.
 */
package com.ralmedor.bank.send.send_transfer_info

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSendTransferInfoBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.TransferInfo
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class SendTransferInfoFragment(
    private val transferInfo: TransferInfo
) : NewBaseAnimationFragment<SendTransferInfoViewModel, FragmentSendTransferInfoBinding, SendTransferInfoAnimationManager>() {

    companion object {
        private const val EMPTY_COMMENT = ""

        fun newInstance(transferInfo: TransferInfo): SendTransferInfoFragment {
            return SendTransferInfoFragment(
                transferInfo = transferInfo
            )
        }
    }

    override val animationManager: SendTransferInfoAnimationManager = SendTransferInfoAnimationManager()

    override val layoutId: Int = R.layout.fragment_send_transfer_info

    /**
     * The same TransferInfo passed to this fragment is handed to the view model through Koin's
     * parametersOf, so both work from one object.
     */
    override val viewModel: SendTransferInfoViewModel by viewModel { parametersOf(transferInfo) }

    /**
     * Lazy, so colorProvider is first read when setupView builds the title span.
     */
    private val greenColor: Int by lazy { colorProvider.getColor(R.color.green_00FFD1) }

    /**
     * Gates the back handler; while false, back taps and the back key only refresh the throttle
     * time and do not exit.
     */
    private var isBackNavEnabled = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupObservers()
        setupListeners()
    }

    /**
     * Stores the binding's bottom view in the base class property bottomRelativeView before the
     * views are filled.
     */
    private fun setupRelativeViews() {
        binding.bottomRelativeView.also {
            bottomRelativeView = it
        }
    }

    private fun setupView() {
        // The amount appears twice: once with a green background span inside the title, and once
        // plain in tvAmount.
        binding.tvTopAmount.text = SpanFormatter.format(
            getString(R.string.send_transfer_info_title),
            transferInfo.amountToSend.formatWithSymbol().applySpan(BackgroundColorSpan(greenColor)),
            transferInfo.beneficiaryName
        )
        binding.tvAmount.text = transferInfo.amountToSend.formatWithSymbol()
        // SELF shows name and phone and sets no commission. INDIVIDUAL and COMPANY both show the
        // fee and bank details. A EUR balance fills BIC/SWIFT and IBAN, and any other currency
        // fills account number and sort code instead. Any other beneficiary type only gets the
        // amounts.
        when (transferInfo.beneficiaryType) {
            BeneficiaryType.SELF -> {
                animationManager.animateForTTTMTransfer()
                binding.tvRecipient.text = getString(
                    R.string.send_transfer_info_recipient_ttmm,
                    transferInfo.beneficiaryName, transferInfo.beneficiaryPhone)
            }
            BeneficiaryType.INDIVIDUAL -> {
                animationManager.animateForIndividualTransfer(transferInfo.balance.currency)
                binding.tvCommission.text = transferInfo.feeAmount.formatWithSymbol()
                binding.tvRecipient.text = transferInfo.beneficiaryName
                when (transferInfo.balance.currency) {
                    CurrencyCode.EUR -> {
                        binding.tvBicSwift.text = transferInfo.bicSwift
                        binding.tvIban.text = transferInfo.iban
                    }
                    else -> {
                        binding.tvAccountNumber.text = transferInfo.accountNumber
                        binding.tvSortCode.text = transferInfo.sortCode
                    }
                }
            }
            BeneficiaryType.COMPANY -> {
                animationManager.animateForCompanyTransfer(transferInfo.balance.currency)
                binding.tvCompanyName.text = transferInfo.beneficiaryName
                binding.tvCommission.text = transferInfo.feeAmount.formatWithSymbol()
                when (transferInfo.balance.currency) {
                    CurrencyCode.EUR -> {
                        binding.tvBicSwift.text = transferInfo.bicSwift
                        binding.tvIban.text = transferInfo.iban
                    }
                    else -> {
                        binding.tvAccountNumber.text = transferInfo.accountNumber
                        binding.tvSortCode.text = transferInfo.sortCode
                    }
                }
            }
            else -> Unit
        }
        // Each time the view is created, the comment starts hidden and empty; it is shown only
        // when commentLiveData emits.
        binding.tvComment.hide()
        binding.tvComment.text = EMPTY_COMMENT
    }

    private fun setupListeners() {
        binding.tvEditComment.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                // lastTime starts at 0, so the first tap always passes. For example, with taps at
                // 1000 and 1500 ms, the second is dropped because 500 is not above 800; a tap at
                // 1900 is accepted.
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // Sends the comment currently on screen, or the empty constant if the text is
                    // null.
                    viewModel.onEditCommentClicked(binding.tvComment.text?.toString() ?: EMPTY_COMMENT)
                }
            }
        })

        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    if (isBackNavEnabled) {
                        // The router exits only from the close animation's callback, so the screen
                        // leaves after the animation ends.
                        animationManager.onClose {
                            appRouter.exit()
                        }
                    }
                }
            }
        })

        // Not throttled. When the turnOffSwitch observer unchecks a checked switch, this listener
        // also fires and reports false to the view model.
        binding.scPinToRecent.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSwitchChecked(isChecked)
        }

        binding.btnSend.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.sendClicked()
                }
            }
        })
    }

    private fun setupObservers() {
        // Besides showing the text, this relabels the edit button with the edit-comment string.
        viewModel.commentLiveData.observe(viewLifecycleOwner) { comment ->
            binding.tvComment.show()
            binding.tvComment.text = comment
            binding.tvEditComment.text = requireContext().getString(R.string.send_transfer_info_edit_comment)
        }

        viewModel.turnOffSwitchLiveData.observe(viewLifecycleOwner) {
            binding.scPinToRecent.isChecked = false
        }
    }


    /**
     * performClick returns true because a listener is attached, so the back key counts as handled
     * even when the tap is throttled or back navigation is disabled.
     */
    override fun onBackPressed(): Boolean {
        return binding.tvBack.performClick()
    }
}
