/*
 * Shows a fixed fee schedule. When the view is created, it fills each fee row from a format string
 * resource, inserting the amount as a coloured span, and then makes the back label run an animated
 * close. The base fragment receives the layout id, the view model and the animation manager
 * through the overrides below. This class only sets text and handles the back tap. Nothing here
 * reads live data, so the amounts come entirely from string resources.
 */
package com.ralmedor.settings.subscription

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentSubscriptionBinding
import com.ralmedor.utils.applySpan
import org.threeten.bp.Instant

/**
 * The constructor is public so the fragment manager can recreate the fragment; newInstance() takes no arguments.
 */
class SubscriptionFragment constructor() : NewBaseAnimationFragment<SubscriptionViewModel, FragmentSubscriptionBinding, SubscriptionAnimationManager>() {
    companion object {
        fun newInstance() = SubscriptionFragment()
    }

    /**
     * Each fragment instance creates its own manager. The back tap below calls it through onClose.
     */
    override var animationManager: SubscriptionAnimationManager = SubscriptionAnimationManager()

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so it survives configuration changes.
     */
    override val viewModel: SubscriptionViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_subscription

    /**
     * Calls super first and only then the two helpers, which both reach views through binding.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    /**
     * Wrapping the body in with(binding) lets the view properties such as tvBack be referenced
     * directly.
     */
    private fun setupListeners() = with(binding) {
        tvBack.setOnClickListener(
            object : View.OnClickListener {
                // Each listener object keeps its own timestamp. Starting at zero means the first
                // tap always passes, because the current epoch millis are far above 800.
                private var lastTime = 0L

                // Ignores repeated clicks within 800 ms
                override fun onClick(view: View) {
                    // The gap must be strictly greater than 800 ms. Example: a tap accepted at t
                    // sets lastTime; a tap at t+500 is dropped; a tap at t+900 is accepted. A tap
                    // at exactly t+800 is also dropped.
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        // onBackPressed is passed to the manager as a lambda instead of being
                        // called here, so onClose decides when navigation happens.
                        animationManager.onClose { onBackPressed() }
                    }
                }
            }
        )
    }

    /**
     * Every row follows the same pattern. A format resource receives an amount string wrapped in a
     * ForegroundColorSpan of the same colour, so only the amount is tinted. Because this runs on
     * every view creation, the text is rebuilt after the view is recreated.
     */
    private fun setupView() {
        with(binding) {
            tvGbpAccount.text = stringProvider.getSpanString(
                R.string.acc_fees_gbp_account_format,
                stringProvider.getString(R.string.acc_fees_free).applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C)))
            )
            tvEuroAccountBankNumber.text = stringProvider.getSpanString(
                R.string.acc_fees_euro_international_bank_account_number_format,
                stringProvider.getString(R.string.acc_fees_free).applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C)))
            )
            tvMonthlyFee.text = stringProvider.getSpanString(
                R.string.acc_fees_monthly_fee_format,
                stringProvider.getString(R.string.acc_fees_free).applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C)))
            )
            tvTransferToTTMM.text = stringProvider.getSpanString(
                R.string.acc_fees_transfer_to_ttmm_format,
                stringProvider.getString(R.string.acc_fees_free).applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C)))
            )
            tvMoneyTransfersGBP.text = stringProvider.getSpanString(
                R.string.acc_fees_money_transfers_gbp_format,
                stringProvider.getString(R.string.acc_fees_free).applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C)))
            )
            // From this row on, the amounts vary. Some rows reuse shared amount resources, such as
            // the one-pound string, instead of the free label.
            tvMoneyTransfersEUR.text = stringProvider.getSpanString(
                R.string.acc_fees_money_transfers_eur_format,
                stringProvider.getString(R.string.acc_fees_1_gbp).applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C)))
            )
            tvMoneyTransfersOthers.text = stringProvider.getSpanString(
                R.string.acc_fees_money_transfers_others_format,
                stringProvider.getString(R.string.acc_fees_1_5_gbp).applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C)))
            )
            tvMoneyTransfersSwift.text = stringProvider.getSpanString(
                R.string.acc_fees_money_transfers_swift_format,
                stringProvider.getString(R.string.acc_fees_10_gbp).applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C)))
            )
            tvInitialIssueAndDeliveryPhysical.text = stringProvider.getSpanString(
                R.string.acc_fees_initial_issue_delivery_physical_format,
                stringProvider.getString(R.string.acc_fees_free).applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C)))
            )
            tvInitialIssueVirtual.text = stringProvider.getSpanString(
                R.string.acc_fees_initial_issue_virtual_format,
                stringProvider.getString(R.string.acc_fees_free).applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C)))
            )
            // Here the amount comes from a value resource paired with this row's own format, not
            // from a shared amount string.
            tvSubsequentIssueAndDeliveryPhysical.text = stringProvider.getSpanString(
                R.string.acc_fees_subsequent_issue_delivery_physical_format,
                stringProvider.getString(R.string.acc_fees_subsequent_issue_delivery_physical_format_value).applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C)))
            )
            tvSubsequentIssueVirtual.text = stringProvider.getSpanString(
                R.string.acc_fees_subsequent_issue_virtual_format,
                stringProvider.getString(R.string.acc_fees_subsequent_issue_virtual_format_value).applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C)))
            )
            tvCardTopUp.text = stringProvider.getSpanString(
                R.string.acc_fees_card_top_up_format,
                stringProvider.getString(R.string.acc_fees_1_gbp).applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C)))
            )
            tvFreeMonthlyWithdrawalLimit.text = stringProvider.getSpanString(
                R.string.acc_fees_free_monthly_withdrawal_limit_format,
                stringProvider.getString(R.string.acc_fees_200_gbp).applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C)))
            )
            // The last row uses its own combined amount resource, with the same span and colour as
            // every other row.
            tvWithdrawalFeesExceedingLimit.text = stringProvider.getSpanString(
                R.string.acc_fees_withdrawal_fees_exceeding_limit_format,
                stringProvider.getString(R.string.acc_fees_1_plus_1_gbp).applySpan(ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C)))
            )
        }
    }
}
