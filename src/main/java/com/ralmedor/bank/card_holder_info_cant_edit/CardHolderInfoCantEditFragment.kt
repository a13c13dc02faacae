/*
 * Shows the customer's name and delivery address as read-only text across two pages, then asks the
 * view model to create a physical card for the card type and offer passed to the constructor. The
 * view model's currentPage, 1 or 2, is the shared state: setupView replays it when the view is
 * created, back moves from page 2 to 1 or leaves the screen, and the main button moves from 1 to 2
 * or submits. The submitted details are read back from the text views that the customer info
 * observer fills. Each of the three click listeners ignores clicks that come within 800 ms of its
 * last accepted click.
 */
package com.ralmedor.bank.card_holder_info_cant_edit

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCardHolderInfoCantEditBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.show
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingCardTypes.CardType
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class CardHolderInfoCantEditFragment(
    private val cardType: CardType,
    private val offerId: String
) :
    NewBaseAnimationFragment<CardHolderInfoCantEditViewModel, FragmentCardHolderInfoCantEditBinding, CardHolderInfoCantEditAnimationManager>() {
    companion object {
        fun newInstance(cardType: CardType, offerId: String): CardHolderInfoCantEditFragment {
            return CardHolderInfoCantEditFragment(cardType, offerId)
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_card_holder_info_cant_edit
    override val animationManager: CardHolderInfoCantEditAnimationManager = CardHolderInfoCantEditAnimationManager()
    /**
     * Koin creates the view model lazily on first access and passes cardType and offerId to it as
     * parameters, in that order.
     */
    override val viewModel: CardHolderInfoCantEditViewModel by viewModel {
        parametersOf(cardType, offerId)
    }

    override fun onBackPressed(): Boolean {
        // The system back press goes through the back button's click handler, so it gets the same
        // 800 ms debounce and page logic. The result is performClick's return value, which is true
        // because a listener is attached in setupListeners.
        return binding.tvBack.performClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The relative views are set before the page is restored, and listeners and observers are
        // attached only after the current page has been replayed.
        setupRelativeViews()
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        binding.tvTopTitleFirstPage.text = SpanFormatter.format(
            stringProvider.getString(R.string.card_holder_info_cant_edit_details_title),
            stringProvider.getString(R.string.card_holder_info_cant_edit_details_title_name).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
            )
        )
        binding.tvTopTitleSecondPage.text = SpanFormatter.format(
            stringProvider.getString(R.string.card_holder_info_cant_edit_second_page_title),
            stringProvider.getString(R.string.card_holder_info_cant_edit_second_page_title_make_sure).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
            )
        )

        // The page number is kept in the view model, so a recreated view returns to the page it
        // was on. For example, a view recreated on page 2 runs the forward switch again and shows
        // the second page's labels. Any value other than 1 or 2 changes nothing here.
        when (viewModel.currentPage) {
            1 -> {
                animationManager.switchPageBack {
                    binding.tvUpdateDetails.text =
                        stringProvider.getString(R.string.card_holder_info_cant_edit_update_full_name)
                    binding.btnConfirmAndProceed.text = stringProvider.getString(R.string.bs_continue)
                }
            }
            2 -> {
                animationManager.switchPageForward {
                    binding.tvUpdateDetails.text = stringProvider.getString(R.string.card_holder_info_cant_edit_update_details)
                    binding.btnConfirmAndProceed.text = stringProvider.getString(R.string.bs_confirm_and_proceed)
                }
            }
        }
    }

    private fun setupListeners() {
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            // Because lastTime starts at 0, the first click always passes, since the current epoch
            // time minus 0 is far above 800.
            private var lastTime: Long = 0
            private val delayMs = 800L

            override fun onClick(v: View) {
                // A click within 800 ms of the last accepted one is ignored.
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    // The page number changes to 1 only inside the callback, that is, when the
                    // animation manager runs it.
                    if (viewModel.currentPage == 2) {
                        animationManager.switchPageBack {
                            binding.tvUpdateDetails.text =
                                stringProvider.getString(R.string.card_holder_info_cant_edit_update_full_name)
                            binding.btnConfirmAndProceed.text = stringProvider.getString(R.string.bs_continue)
                            viewModel.currentPage = 1
                        }
                    } else {
                        // On page 1, or any page other than 2, back closes this screen through the
                        // router.
                        appRouter.exit()
                    }
                }
            }
        })

        binding.btnConfirmAndProceed.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            private val delayMs = 800L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    // The second page's title is made visible before branching, so it is already
                    // shown when the forward switch starts.
                    binding.tvTopTitleSecondPage.show()
                    // On page 1 this button only advances. On any other page it submits, so the
                    // details are sent only from the second page.
                    if (viewModel.currentPage == 1) {
                        animationManager.switchPageForward {
                            binding.tvUpdateDetails.text =
                                stringProvider.getString(R.string.card_holder_info_cant_edit_update_details)
                            binding.btnConfirmAndProceed.text = stringProvider.getString(R.string.bs_confirm_and_proceed)
                            viewModel.currentPage = 2
                        }
                    } else {
                        // The request holds the text on screen at the moment of the click, not the
                        // last CustomerInfo that was received.
                        viewModel.createPhysicalCard(cardHolderInfo())
                    }
                }
            }
        })

        binding.tvUpdateDetails.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            private val delayMs = 800L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    // Changing the details is handed off to the support flow, because this screen
                    // has no editable fields.
                    appRouter.navigateTo(screenList.settingsScreens.updateDetailsViaSupport())
                }
            }
        })
    }

    private fun setupObservers() {

        // Missing values leave the currently shown text untouched
        viewModel.customerInfoLiveData.observe(
            viewLifecycleOwner,
            Observer<CustomerInfo> {
                it.main?.firstName?.let { firstName -> binding.tvFirstName.text = firstName }
                it.main?.lastName?.let { lastName -> binding.tvLastName.text = lastName }
                // The four address fields and the town all come from roles.deliveryAddress, so a
                // null roles or delivery address skips all five of them.
                it.roles?.deliveryAddress?.postCode?.let { postCode -> binding.tvPostcode.text = postCode }
                it.roles?.deliveryAddress?.address1?.let { address1 -> binding.tvAddressLineOne.text = address1 }
                it.roles?.deliveryAddress?.address2?.let { address2 -> binding.tvAddressLineTwo.text = address2 }
                it.roles?.deliveryAddress?.address3?.let { address3 -> binding.tvAddressLineThree.text = address3 }
                it.roles?.deliveryAddress?.town?.let { town -> binding.tvCity.text = town }
            }
        )
    }

    /**
     * Every field is read from the text view's current text. A field the observer never received
     * keeps whatever text the view already held and is sent as that string.
     */
    fun cardHolderInfo(): UpdateCustomerDetails {
        return UpdateCustomerDetails(
            deliveryAddress = UpdateCustomerDetails.Address(
                town = binding.tvCity.text.toString(),
                postCode = binding.tvPostcode.text.toString(),
                address1 = binding.tvAddressLineOne.text.toString(),
                address2 = binding.tvAddressLineTwo.text.toString(),
                address3 = binding.tvAddressLineThree.text.toString()
            ),
            firstName = binding.tvFirstName.text.toString(),
            lastName = binding.tvLastName.text.toString()
        )

    }
}
