/*
 * Shows the registered user an offer for the other product: a SIM for card-only registrations, a
 * card for SIM-only ones. The registration type chooses the texts and image, and both buttons
 * close the screen through the animation manager before navigating. Navigation replaces the root
 * screen, so this offer is not left on the back stack. A confirm-personal-details event from the
 * view model drives a third exit path.
 */
package com.ralmedor.login.card_sim_offer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.enums.RegistrationType
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentCardSimOfferBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.threeten.bp.Instant

class CardSimOfferFragment : NewBaseAnimationFragment<CardSimOfferViewModel, FragmentCardSimOfferBinding, CardSimOfferAnimationManager>() {

    override val layoutId = R.layout.fragment_card_sim_offer
    /**
     * Runs the closing animation; every navigation below is deferred into its onClose callback.
     */
    override val animationManager = CardSimOfferAnimationManager()
    /**
     * Resolved through Koin on first access, without locking, so it must be read from a single
     * thread.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CardSimOfferViewModel>()
    }

    companion object {
        fun newInstance() = CardSimOfferFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Relative views are registered first, before setting texts and listeners.
        setupRelativeViews()
        setupViews()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupViews() {
        // The offer is inverted: ONLY_CARD shows the SIM texts and image, ONLY_SIM shows the card
        // ones. Any other type keeps the layout's default content.
        when (viewModel.registrationType) {
            RegistrationType.ONLY_CARD -> {
                binding.tvTitle.text = stringProvider.getString(R.string.sim_offer_title)
                binding.tvCardTitle.text = stringProvider.getString(R.string.sim_offer_card_title)
                binding.tvCardDescription.text = stringProvider.getString(R.string.sim_offer_card_description)
                binding.btnNext.text = stringProvider.getString(R.string.sim_offer_card_button_text)
                binding.ivCard.setImageDrawable(drawableProvider.getDrawable(R.drawable.image_sim_horizontal))
            }
            RegistrationType.ONLY_SIM -> {
                binding.tvTitle.text = stringProvider.getString(R.string.card_offer_title)
                binding.tvCardTitle.text = stringProvider.getString(R.string.card_offer_card_title)
                binding.tvCardDescription.text = stringProvider.getString(R.string.card_offer_card_description)
                binding.btnNext.text = stringProvider.getString(R.string.card_offer_card_button_text)
                binding.ivCard.setImageDrawable(drawableProvider.getDrawable(R.drawable.image_card))
            }
            else -> {}
        }
    }

    private fun setupListeners() {
        // Taps arriving within delayTime of the last handled one are ignored
        val delayTime = 800L

        binding.btnSkip.setOnClickListener(object : View.OnClickListener {
            // Each button keeps its own timestamp, so a tap on Skip does not block Next. The first
            // tap always passes because the timestamp starts at 0. A second tap 500 ms later fails
            // the 500 > 800 check and is ignored. One 900 ms later passes.
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastClickTime > delayTime) {
                    lastClickTime = Instant.now().toEpochMilli()
                    // Skip drops the offer and starts a fresh root: the bank flow for card users,
                    // and the telecom flow otherwise.
                    animationManager.onClose(
                        callback = {
                            if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                                appRouter.newRootScreen(screenList.bankScreens.bank())
                            } else {
                                appRouter.newRootScreen(screenList.telecomScreens.telecom())
                            }
                        }
                    )
                    viewModel.clearRegistrationType()
                }
            }
        })

        binding.btnNext.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastClickTime > delayTime) {
                    lastClickTime = Instant.now().toEpochMilli()
                    animationManager.onClose(
                        callback = {
                            if (viewModel.registrationType == RegistrationType.ONLY_CARD) {
                                // Accepting the SIM offer builds a two-screen stack, with bank as
                                // the root and free SIM onboarding shown on top.
                                appRouter.newRootChain(
                                    screenList.bankScreens.bank(),
                                    screenList.telecomScreens.freeSimOnboarding()
                                )
                            } else {
                                // Accepting the card offer is left to the view model instead of
                                // navigating here.
                                viewModel.onWantCardClicked()
                            }
                        }
                    )
                    viewModel.clearRegistrationType()
                }
            }
        })
    }

    private fun setupObservers() {
        viewModel.run {
            // Observed with viewLifecycleOwner, so it stops when the view is destroyed. Only a
            // non-null event value closes the screen and opens confirm personal details above the
            // bank root, carrying that value.
            navigateToConfirmPersonalDetails.observe(
                viewLifecycleOwner,
                Observer { event ->
                    event.value?.let { updateCustomerDetails ->
                        animationManager.onClose(
                            callback = {
                                appRouter.newRootChain(
                                    screenList.bankScreens.bank(),
                                    screenList.bankScreens.confirmPersonalDetails(updateCustomerDetails)
                                )
                            })
                    }
                },
            )
        }
    }
}
