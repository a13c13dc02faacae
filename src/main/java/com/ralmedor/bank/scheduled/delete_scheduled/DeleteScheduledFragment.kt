/*
 * Shows a confirmation screen for cancelling one scheduled regular payment, passed in through the
 * constructor. After the base setup, onViewCreated hands the binding's edge views to the base
 * class, builds a styled title around the beneficiary's name, then wires the two buttons. Both
 * buttons first play the close animation, and only in its callback either leave the screen or pass
 * the payment to the view model.
 */
package com.ralmedor.bank.scheduled.delete_scheduled

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentDeleteScheduledBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class DeleteScheduledFragment(private val regularPayment: DzingPaymentsInit.RegularPayment) :
    NewBaseAnimationFragment<DeleteScheduledViewModel, FragmentDeleteScheduledBinding, DeleteScheduledAnimationManager>() {

    override val viewModel: DeleteScheduledViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_delete_scheduled
    override val animationManager: DeleteScheduledAnimationManager =
        DeleteScheduledAnimationManager()

    companion object {
        fun newInstance(regularPayment: DzingPaymentsInit.RegularPayment): DeleteScheduledFragment {
            return DeleteScheduledFragment(
                regularPayment
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    /**
     * Fills the inherited topRelativeView and bottomRelativeView fields from this layout's
     * binding.
     */
    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupView() {
        // The title resource is filled with two arguments: the cancel phrase, with background and
        // text colours applied, and the name from getName.
        binding.tvTitle.text =
            stringProvider.getSpanString(R.string.delete_scheduled_title, stringProvider.getString(
                R.string.delete_scheduled_title_to_cancel
            ).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
            ), getName())
    }

    /**
     * An internal beneficiary or an individual gets first and last name joined by one space, so a
     * company name is used only for non-internal company beneficiaries.
     */
    private fun getName(): String = if (regularPayment.beneficiary.type == DzingPaymentsInit.Type.INTERNAL ||
        regularPayment.beneficiary.beneficiaryType == BeneficiaryType.INDIVIDUAL
    ) {
        "${regularPayment.beneficiary.beneficiaryFirstName} ${regularPayment.beneficiary.beneficiaryLastName}"
    } else {
        if (regularPayment.beneficiary.beneficiaryType == BeneficiaryType.COMPANY) {
            regularPayment.beneficiary.beneficiaryCompanyName
        } else {
            // For other beneficiary types, this uses the text after the first " to " in the
            // payment name, trimmed. substringAfter returns the whole name when it has no " to ".
            regularPayment.name.substringAfter(" to ").trim()
        }
    }

    private fun setupListeners() {
        binding.tvCancel.onClick {
            // appRouter.exit runs only after the close animation finishes, because it is passed as
            // the callback.
            animationManager.onClose(callback = {
                appRouter.exit()
            })
        }
        binding.btnCancelScheduled.onClick {
            // The view model is given the payment only after the close animation ends.
            animationManager.onClose(callback = {
                viewModel.onCancelScheduledClicked(regularPayment)
            })
        }
    }
}

// Ignores clicks that arrive within delayMs of the last accepted click.
private inline fun View.onClick(delayMs: Long = 800L, crossinline action: () -> Unit) {
    // Each view gets its own listener object, so lastTime is tracked per view and starts at zero,
    // which lets the first click through.
    setOnClickListener(object : View.OnClickListener {
        private var lastTime = 0L

        override fun onClick(view: View) {
            // With the default 800 ms, a click 500 ms after an accepted one is dropped and one 900
            // ms after is accepted; dropped clicks leave lastTime unchanged.
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                action()
            }
        }
    })
}
