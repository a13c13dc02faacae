/*
 * Shows a confirmation screen after a regular payment is deleted, with the payee's name in the
 * title and a highlighted "cancelled" word, then returns to the bank root screen when OK is
 * tapped. onViewCreated runs three setup steps in order: it passes the binding's top and bottom
 * views to the base class, builds the title, and wires the button. The OK handler routes only
 * through the animation manager's close callback.
 */
package com.ralmedor.bank.scheduled.successful_delete_regular

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulDeleteRegularBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SuccessfulDeleteRegularFragment(val regularPayment: DzingPaymentsInit.RegularPayment) :
    NewBaseAnimationFragment<SuccessfulDeleteRegularViewModel, FragmentSuccessfulDeleteRegularBinding, SuccessfulDeleteRegularAnimationManager>() {

    override val viewModel: SuccessfulDeleteRegularViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_successful_delete_regular
    override val animationManager = SuccessfulDeleteRegularAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupRelativeViews() =
        with(binding) {
            // The this@ qualifier is needed because, inside with(binding), the bare names refer to
            // the binding's views; these lines copy those views into the fragment's own properties
            // of the same names.
            this@SuccessfulDeleteRegularFragment.topRelativeView = topRelativeView
            this@SuccessfulDeleteRegularFragment.bottomRelativeView = bottomRelativeView
        }

    private fun setupView() =
        with(binding) {
            // The format string gets the computed payee name as its first argument and the
            // separately fetched "cancelled" text as its second, styled white on a dark
            // background.
            tvTitleTop.text =
                stringProvider.getSpanString(
                    R.string.successful_delete_scheduled_title, name,
                    stringProvider.getString(R.string.successful_delete_scheduled_title_cancelled)
                        .applySpan(
                            BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                            ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
                        )
                )
        }

    private fun setupListeners() =
        with(binding) {
            // Ignores repeated taps within 800 ms
            btnOk.setOnClickListener(object : View.OnClickListener {
                // Starts at 0, so the first tap always passes, since the current epoch millis are
                // far above 800.
                private var lastTime: Long = 0
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        // Updated only when a tap is accepted, so the window counts from the last
                        // accepted tap. For example, taps at 0, 500 and 900 ms accept the first,
                        // ignore the second and accept the third.
                        lastTime = Instant.now().toEpochMilli()
                        animationManager.onClose {
                            // Routing is passed as the onClose callback, so it runs when the
                            // manager invokes it, not at tap time.
                            appRouter.newRootScreen(screenList.bankScreens.bank())
                        }
                    }
                }

            })
        }

    /**
     * Internal or individual payees show "first last"; companies show the company name. Otherwise
     * the payment name is cut after its first " to " and trimmed, e.g. "Transfer to Ann" gives "Ann";
     * a name with no " to " is kept whole.
     */
    private val name: String
        get() = if (regularPayment.beneficiary.type == DzingPaymentsInit.Type.INTERNAL || regularPayment.beneficiary.beneficiaryType == BeneficiaryType.INDIVIDUAL) "${regularPayment.beneficiary.beneficiaryFirstName} ${regularPayment.beneficiary.beneficiaryLastName}"
        else {
            if (regularPayment.beneficiary.beneficiaryType == BeneficiaryType.COMPANY) regularPayment.beneficiary.beneficiaryCompanyName
            else regularPayment.name.substringAfter(" to ").trim()
        }

    companion object {
        fun newInstance(regularPayment: DzingPaymentsInit.RegularPayment) =
            SuccessfulDeleteRegularFragment(regularPayment)
    }
}
