/*
 * Shows the insufficient-funds screen using the bank-scoped BankViewModel, with a top-up dialog
 * and a cancel action. onViewCreated first hands the top and bottom relative views to the base
 * fragment, then wires both click listeners. The top-up button blurs the root view and shows a
 * CustomDialog over the blurred bitmap, and the dialog's buttons call into the view model. Cancel
 * runs the close animation and passes the route back to the cards list as its callback.
 */
package com.ralmedor.bank.insufficient_funds

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.bank_screen.BankViewModel
import com.ralmedor.bank.databinding.FragmentInsufficientFundsBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.screens.dialogs.DialogModel
import com.ralmedor.base.screens.dialogs.custom_dialog.CustomDialog
import com.ralmedor.extensions.bankScope
import com.ralmedor.models.customer_info.Characteristics
import org.koin.android.ext.android.getKoin
import org.threeten.bp.Instant

class InsufficientFundsFragment : NewBaseAnimationFragment<BankViewModel, FragmentInsufficientFundsBinding, InsufficientFundsAnimationManager>() {
    companion object {
        fun newInstance() = InsufficientFundsFragment()
    }

    override val animationManager = InsufficientFundsAnimationManager()
    /**
     * Resolved from the scope returned by bankScope(), so this screen uses whatever BankViewModel
     * instance that scope holds.
     */
    override val viewModel: BankViewModel = getKoin().bankScope().get()
    override val layoutId: Int
        get() = R.layout.fragment_insufficient_funds

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupListeners()
    }

    private fun setupListeners() {
        // The label is chosen once, when listeners are set up, but the tier is read again when
        // button 1 is clicked.
        val secondText = if (viewModel.tier == Characteristics.Tier.TIER_1) {
            getString(R.string.top_up_dialog_btn_bank_transfer_id_required)
        } else {
            getString(R.string.top_up_dialog_btn_bank_transfer)
        }

        // Clicks within 800 ms of the previous accepted click are ignored
        binding.btnTopUp.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp starting at 0, so the first click always
            // passes because current epoch millis are far above 800.
            private var lastTime = 0L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // The dialog is built only inside the blur callback, so it appears once the
                    // blurred bitmap is ready.
                    binding.root.blur(25f) { scaledBitmap ->
                        CustomDialog().showWithBackground(
                            background = scaledBitmap,
                            model = DialogModel(getString(R.string.top_up_dialog_title),
                                textButton1 = secondText,
                                textButton2 = getString(R.string.top_up_dialog_btn_with_another_card)),
                            fragmentManager = childFragmentManager,
                            onButton1Clicked = {
                                if (viewModel.tier == Characteristics.Tier.TIER_1) {
                                    // TIER_1 users go to raising limits, matching the "id
                                    // required" label chosen above.
                                    viewModel.onIncreaseLimitsClicked()
                                } else {
                                    viewModel.navToAccountDetails()
                                }
                            },
                            onButton2Clicked = {
                                viewModel.withAnotherCardClicked()
                            })
                    }
                }
            }
        })
        // Same 800 ms guard as the top-up button, with a separate counter.
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // The route change is passed to onClose as its callback rather than run
                    // directly.
                    animationManager.onClose {
                        appRouter.backTo(screenList.bankScreens.yourCards())
                    }
                }
            }
        })
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }
}
