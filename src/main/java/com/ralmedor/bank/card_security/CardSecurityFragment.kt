/*
 * Shows a card's security switches, sends each toggle to the view model, and mirrors the view
 * model's card state back into the switches. On view creation it sets the title and switch labels,
 * binds the card LiveData to the switches and the loader LiveData to a blurred overlay, then
 * attaches listeners. A click on any switch blocks back navigation until the loader LiveData next
 * reports false. Going back plays the close animation and returns whether the card now differs
 * from the one passed in.
 */
package com.ralmedor.bank.card_security

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCardSecurityBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.extensions.getSdpAsPixel
import com.ralmedor.models.CardInfo
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class CardSecurityFragment(
    private val cardInfo: CardInfo
) : NewBaseAnimationFragment<CardSecurityViewModel, FragmentCardSecurityBinding, CardSecurityAnimationManager>() {
    /**
     * The card passed to the constructor reaches the view model as a Koin parameter, so both start
     * from the same card.
     */
    override val viewModel: CardSecurityViewModel by viewModel { parametersOf(cardInfo) }
    override val layoutId = R.layout.fragment_card_security
    override val animationManager = CardSecurityAnimationManager()

    private val blackColor: Int by lazy { colorProvider.getColor(R.color.black_23262C) }
    /**
     * Set to false by any switch click and back to true only when the loader observer receives
     * false; while false, back presses are consumed without leaving the screen.
     */
    private var isBackNavEnabled = true

    companion object {
        fun newInstance(cardInfo: CardInfo) = CardSecurityFragment(cardInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTextViews()
        setupObservers()
        setupListeners()
    }

    private fun setupListeners() {
        // Debounces back taps: a tap within 800 ms of the last accepted one is ignored. For
        // example, with taps at t, t+500 and t+900 ms, the first and third pass and the second is
        // dropped.
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    onBackPressed()
                }
            }
        })
        binding.scLocBaseSecurity.setOnClickListener()
        binding.scOnlineTransactions.setOnClickListener()
        binding.scContactlessPayments.setOnClickListener()
        binding.scAtmWithdrawals.setOnClickListener()
        binding.scSwipePayments.setOnClickListener()
    }

    /**
     * Always returns true, so the press counts as handled even when nothing happens. The exit runs
     * 250 ms later, after the close animation finishes, and the !! needs the card LiveData to hold
     * a value by then.
     */
    override fun onBackPressed(): Boolean {
        if (isBackNavEnabled) {
            requireView().postDelayed({
                this.animationManager.onClose {
                    // Result tells whether the card settings were changed on this screen
                    appRouter.exitWithResult(AppRouter.RESULT_CODE_CARD_SECURITY, cardInfo != viewModel.cardInfoLiveData.value!!)
                }
            }, 250L)
        }
        return true
    }

    /**
     * This overload takes no arguments, so the inner call resolves to the View member that takes a
     * lambda instead of calling itself.
     */
    private fun SwitchCompat.setOnClickListener() {
        setOnClickListener {
            isBackNavEnabled = false
            changeCardSecuritySettings()
        }
    }

    /**
     * Reads the current state of the switches after each click, so the view model gets the whole
     * set, not just the changed flag. Plastic cards send swipe, contactless, ATM and online in
     * that order; virtual cards send only online; other types send nothing.
     */
    private fun changeCardSecuritySettings() {
        when (viewModel.cardInfoLiveData.value!!.cardType) {
            MaterialCardType.PLASTIC -> viewModel.setPhysicalCardSecurityState(
                binding.scSwipePayments.isChecked,
                binding.scContactlessPayments.isChecked,
                binding.scAtmWithdrawals.isChecked,
                binding.scOnlineTransactions.isChecked
            )
            MaterialCardType.VIRTUAL -> viewModel.setVirtualCardSecurityState(
                binding.scOnlineTransactions.isChecked
            )
            else -> Unit
        }
    }

    private fun setupObservers() {
        // Every emission rewrites the switch states, so the switches end up showing whatever the
        // view model last published.
        viewModel.cardInfoLiveData.observe(viewLifecycleOwner) {
            when (it.cardType) {
                MaterialCardType.PLASTIC -> setupPhysicalState(it)
                MaterialCardType.VIRTUAL -> setupVirtualState(it)
                else -> Unit
            }
        }
        // While loading, the screen ignores touches and a bitmap of the view, blurred with radius
        // 25, is shown over it. When loading ends, touches and back navigation come back and the
        // overlay is hidden.
        viewModel.showLoaderLiveData.observe(viewLifecycleOwner) { showLoader ->
            if (showLoader) {
                makeScreenUnTouchable()
                binding.pbLoader.show()
                view?.blur(25f) {
                    binding.ivBlurCardSecurity.setImageBitmap(it)
                    binding.ivBlurCardSecurity.show()
                }
            } else {
                makeScreenTouchable()
                isBackNavEnabled = true
                binding.ivBlurCardSecurity.hide()
                binding.pbLoader.hide()
            }
        }
    }

    private fun setupPhysicalState(cardInfo: CardInfo) {
        binding.scLocBaseSecurity.isChecked = cardInfo.locationBasedSecurity
        binding.scOnlineTransactions.isChecked = cardInfo.onlineTransactions
        binding.scContactlessPayments.isChecked = cardInfo.contactlessPayments
        binding.scAtmWithdrawals.isChecked = cardInfo.atmWithdrawals
        binding.scSwipePayments.isChecked = cardInfo.swipePayments
    }

    private fun setupVirtualState(cardInfo: CardInfo) {
        binding.scSwipePayments.hide()
        binding.scAtmWithdrawals.hide()
        binding.scContactlessPayments.hide()
        // Virtual cards hide the three switches below online transactions, so that switch becomes
        // the last one. Its bottom constraint moves from the top of the next view to the
        // container's bottom, with a 16 sdp bottom margin.
        binding.scOnlineTransactions.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomToTop = View.NO_ID
            bottomToBottom = view!!.findViewById<ConstraintLayout>(R.id.vgCardSecurityContainer).id
            setMargins(leftMargin, topMargin, rightMargin, requireContext().getSdpAsPixel(16))
        }
        binding.scLocBaseSecurity.isChecked = cardInfo.locationBasedSecurity
        binding.scOnlineTransactions.isChecked = cardInfo.onlineTransactions
    }

    private fun setupTextViews() {
        // The !! needs the card LiveData to hold a value when the view is created; other card
        // types keep the title from the layout.
        when (viewModel.cardInfoLiveData.value!!.cardType) {
            MaterialCardType.PLASTIC -> binding.tvCardSecurityTitle.text =
                getString(R.string.card_security_physical_card_title)
            MaterialCardType.VIRTUAL -> binding.tvCardSecurityTitle.text =
                getString(R.string.card_security_virtual_card_title)
            else -> Unit
        }

        // Each label fills the description string with its title, which is colored black.
        binding.scLocBaseSecurity.text = SpanFormatter.format(
            getString(R.string.card_security_location_based),
            getString(R.string.card_security_location_based_title).applySpan(ForegroundColorSpan(blackColor))
        )
        binding.scOnlineTransactions.text = SpanFormatter.format(
            getString(R.string.card_security_online_transactions),
            getString(R.string.card_security_online_transactions_title).applySpan(ForegroundColorSpan(blackColor))
        )
        binding.scContactlessPayments.text = SpanFormatter.format(
            getString(R.string.card_security_contactless_payments),
            getString(R.string.card_security_contactless_payments_title).applySpan(ForegroundColorSpan(blackColor))
        )
        binding.scAtmWithdrawals.text = SpanFormatter.format(
            getString(R.string.card_security_atm_withdrawals),
            getString(R.string.card_security_atm_withdrawals_title).applySpan(ForegroundColorSpan(blackColor))
        )
        binding.scSwipePayments.text = SpanFormatter.format(
            getString(R.string.card_security_swipe_payments),
            getString(R.string.card_security_swipe_payments_title).applySpan(ForegroundColorSpan(blackColor))
        )
    }
}
