/*
 * Drives the entry and exit animations of the transfer-info screen through the binding, which is
 * not declared here and so comes from the base class. Each public animateFor method first marks
 * the rows that belong to one transfer type as visible, then builds a staged fade-in and starts it
 * at once. In that fade-in, single views and animateTogether groups are passed as the steps of
 * animateSequential. Individual and company transfers pick their account-detail rows from the
 * currency: EUR uses BIC/SWIFT and IBAN, GBP uses sort code and account number. Closing goes
 * through onClose, which fades the root's children and hands the caller's callback on to that
 * animation.
 */
package com.ralmedor.bank.send.send_transfer_info

import androidx.core.view.isVisible

import com.ralmedor.bank.databinding.FragmentSendTransferInfoBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.enums.CurrencyCode

/**
 * Typed to FragmentSendTransferInfoBinding, so the binding, animateTogether and animateSequential
 * used below resolve against the NewBaseAnimationManager base.
 */
class SendTransferInfoAnimationManager :
    NewBaseAnimationManager<FragmentSendTransferInfoBinding>() {

    /**
     * Callers must not assume the callback has run when this returns, since it is only passed on
     * to the closing animation.
     */
    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    /**
     * Every direct child of the root fades out at once; callback is passed to animateTogether as
     * its end action instead of being called here, so the caller learns of closing through
     * that animation.
     */
    private fun animateOnClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren(CloseChildrenAnimation),
            lambda = CloseOnEndSetter(callback)
        ).start()
    }

    /**
     * Shows the amount, recipient and recipient-comment rows only; no BIC/SWIFT, IBAN, sort code
     * or account rows are made visible. It is the only path here that gives each fadeIn a named
     * settings object instead of an empty block.
     */
    fun animateForTTTMTransfer() {
        // Visibility is set before the animation is built and started, so these rows are shown
        // when their fades run. tvBack, tvTopAmount, tvComment, tvEditComment, scPinToRecent,
        // btnSend and vBackgroundBottom are faded in without their visibility being touched here.
        binding.tvAmountTitle.isVisible = true
        binding.tvAmount.isVisible = true
        binding.tvRecipientTitle.isVisible = true
        binding.tvRecipient.isVisible = true
        binding.tvRecipientComment.isVisible = true
        // The sequence has six steps: back, top amount, the amount pair, the recipient pair, the
        // comment trio and the bottom trio.
        animateSequential(
            binding.tvBack.fadeIn(TttmTransferBackFadeIn),
            binding.tvTopAmount.fadeIn(TttmTransferTopAmountFadeIn),
            animateTogether(
                binding.tvAmountTitle.fadeIn(TttmTransferAmountTitleFadeIn),
                binding.tvAmount.fadeIn(TttmTransferAmountFadeIn),
            ),
            animateTogether(
                binding.tvRecipientTitle.fadeIn(TttmTransferRecipientTitleFadeIn),
                binding.tvRecipient.fadeIn(TttmTransferRecipientFadeIn),
            ),
            animateTogether(
                binding.tvRecipientComment.fadeIn(TttmTransferRecipientCommentFadeIn),
                binding.tvComment.fadeIn(TttmTransferCommentFadeIn),
                binding.tvEditComment.fadeIn(TttmTransferEditCommentFadeIn),
            ),
            animateTogether(
                binding.scPinToRecent.fadeIn(TttmTransferPinToRecentFadeIn),
                binding.btnSend.fadeIn(TttmTransferSendFadeIn),
                binding.vBackgroundBottom.fadeIn(TttmTransferBackgroundBottomFadeIn),
            ),
        ).start()
    }

    /**
     * The currency picks which account-detail rows are shown and faded. For EUR the sequence has
     * eight steps: back, top amount, BIC/SWIFT pair, IBAN pair, amount pair, recipient pair,
     * comment trio and bottom trio.
     */
    fun animateForIndividualTransfer(currency: CurrencyCode) {
        // Any CurrencyCode other than EUR or GBP falls to the empty else branch, so no view is
        // made visible and no animation starts.
        when (currency) {
            CurrencyCode.EUR -> {
                binding.tvAmountTitle.isVisible = true
                binding.tvAmount.isVisible = true
                binding.tvBicSwiftTitle.isVisible = true
                binding.tvBicSwift.isVisible = true
                binding.tvIbanTitle.isVisible = true
                binding.tvIban.isVisible = true
                binding.tvRecipientTitle.isVisible = true
                binding.tvRecipient.isVisible = true
                binding.tvRecipientComment.isVisible = true
                // The empty blocks give fadeIn no settings of their own, unlike the named objects
                // passed in animateForTTTMTransfer.
                animateSequential(
                    binding.tvBack.fadeIn { },
                    binding.tvTopAmount.fadeIn { },
                    animateTogether(
                        binding.tvBicSwiftTitle.fadeIn { },
                        binding.tvBicSwift.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvIban.fadeIn { },
                        binding.tvIbanTitle.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvAmountTitle.fadeIn { },
                        binding.tvAmount.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvRecipientTitle.fadeIn { },
                        binding.tvRecipient.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvRecipientComment.fadeIn { },
                        binding.tvComment.fadeIn { },
                        binding.tvEditComment.fadeIn { },
                    ),
                    animateTogether(
                        binding.scPinToRecent.fadeIn { },
                        binding.btnSend.fadeIn { },
                        binding.vBackgroundBottom.fadeIn { },
                    ),
                ).start()
            }
            // Mirrors the EUR branch step for step, with the sort code and account number pairs in
            // place of BIC/SWIFT and IBAN. The BIC/SWIFT and IBAN views are neither made visible
            // nor faded here.
            CurrencyCode.GBP -> {
                binding.tvAmountTitle.isVisible = true
                binding.tvAmount.isVisible = true
                binding.tvSortCodeTitle.isVisible = true
                binding.tvSortCode.isVisible = true
                binding.tvAccountNumberTitle.isVisible = true
                binding.tvAccountNumber.isVisible = true
                binding.tvRecipientTitle.isVisible = true
                binding.tvRecipient.isVisible = true
                binding.tvRecipientComment.isVisible = true
                animateSequential(
                    binding.tvBack.fadeIn { },
                    binding.tvTopAmount.fadeIn { },
                    animateTogether(
                        binding.tvSortCodeTitle.fadeIn { },
                        binding.tvSortCode.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvAccountNumberTitle.fadeIn { },
                        binding.tvAccountNumber.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvAmountTitle.fadeIn { },
                        binding.tvAmount.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvRecipientTitle.fadeIn { },
                        binding.tvRecipient.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvRecipientComment.fadeIn { },
                        binding.tvComment.fadeIn { },
                        binding.tvEditComment.fadeIn { },
                    ),
                    animateTogether(
                        binding.scPinToRecent.fadeIn { },
                        binding.btnSend.fadeIn { },
                        binding.vBackgroundBottom.fadeIn { },
                    ),
                ).start()
            }
            else -> {}
        }
    }

    /**
     * Differs from animateForIndividualTransfer in three ways. Back and top amount fade as one
     * group, commission and company-name pairs appear, and tvRecipientTitle and tvRecipient are
     * neither shown nor faded. tvRecipientComment is still included, so the comment trio matches
     * the other paths.
     */
    fun animateForCompanyTransfer(currency: CurrencyCode) {
        // As with individual transfers, currencies other than EUR and GBP hit the empty else
        // branch and leave the screen untouched.
        when (currency) {
            CurrencyCode.EUR -> {
                binding.tvAmountTitle.isVisible = true
                binding.tvAmount.isVisible = true
                binding.tvBicSwiftTitle.isVisible = true
                binding.tvBicSwift.isVisible = true
                binding.tvIbanTitle.isVisible = true
                binding.tvIban.isVisible = true
                binding.tvCommissionTitle.isVisible = true
                binding.tvCommission.isVisible = true
                binding.tvCompanyNameTitle.isVisible = true
                binding.tvCompanyName.isVisible = true
                binding.tvRecipientComment.isVisible = true
                // The sequence has eight steps: back with top amount, BIC/SWIFT pair, IBAN pair,
                // amount pair, commission pair, company-name pair, comment trio and bottom trio.
                // Because back and top amount share the first step, the remaining rows start one
                // step earlier than in the individual EUR path.
                animateSequential(
                    animateTogether(
                        binding.tvBack.fadeIn { },
                        binding.tvTopAmount.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvBicSwiftTitle.fadeIn { },
                        binding.tvBicSwift.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvIban.fadeIn { },
                        binding.tvIbanTitle.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvAmountTitle.fadeIn { },
                        binding.tvAmount.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvCommissionTitle.fadeIn { },
                        binding.tvCommission.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvCompanyNameTitle.fadeIn { },
                        binding.tvCompanyName.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvRecipientComment.fadeIn { },
                        binding.tvComment.fadeIn { },
                        binding.tvEditComment.fadeIn { },
                    ),
                    animateTogether(
                        binding.scPinToRecent.fadeIn { },
                        binding.btnSend.fadeIn { },
                        binding.vBackgroundBottom.fadeIn { },
                    ),
                ).start()
            }
            // Same eight-step order as the EUR company branch, with the sort code and account
            // number pairs in place of BIC/SWIFT and IBAN.
            CurrencyCode.GBP -> {
                binding.tvAmountTitle.isVisible = true
                binding.tvAmount.isVisible = true
                binding.tvSortCodeTitle.isVisible = true
                binding.tvSortCode.isVisible = true
                binding.tvAccountNumberTitle.isVisible = true
                binding.tvAccountNumber.isVisible = true
                binding.tvCommissionTitle.isVisible = true
                binding.tvCommission.isVisible = true
                binding.tvCompanyNameTitle.isVisible = true
                binding.tvCompanyName.isVisible = true
                binding.tvRecipientComment.isVisible = true
                animateSequential(
                    animateTogether(
                        binding.tvBack.fadeIn { },
                        binding.tvTopAmount.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvSortCodeTitle.fadeIn { },
                        binding.tvSortCode.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvAccountNumberTitle.fadeIn { },
                        binding.tvAccountNumber.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvAmountTitle.fadeIn { },
                        binding.tvAmount.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvCommissionTitle.fadeIn { },
                        binding.tvCommission.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvCompanyNameTitle.fadeIn { },
                        binding.tvCompanyName.fadeIn { },
                    ),
                    animateTogether(
                        binding.tvRecipientComment.fadeIn { },
                        binding.tvComment.fadeIn { },
                        binding.tvEditComment.fadeIn { },
                    ),
                    animateTogether(
                        binding.scPinToRecent.fadeIn { },
                        binding.btnSend.fadeIn { },
                        binding.vBackgroundBottom.fadeIn { },
                    ),
                ).start()
            }
            else -> {}
        }
    }
}
