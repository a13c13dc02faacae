/*
 * Shows the user's bank cards in a ViewPager2 carousel and drives the buttons, empty-state text
 * and bottom sheet for whichever card sits nearest the center. onViewCreated wires the bottom
 * sheet, pager, LiveData observers, click listeners and router result listeners in that order.
 * CardStatusPageTransformer rewrites currentItemPosition while pages move, and then
 * checkCurrentCardStatus, initializeCardActionText and gpayButtonsVisible rebuild the visible
 * actions for that card. The fields currentItemPosition, cardActionMode and haveOnePhysicalCard
 * are shared between the observers, the transformers and the click handlers, so every handler acts
 * on the card last reported as centered.
 */
package com.ralmedor.bank.your_cards

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentYourCardsBinding
import com.ralmedor.bank.your_cards.adapter.CardsAdapter
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.onClickDebounce
import com.ralmedor.base.extensions.setWindowTransparency
import com.ralmedor.base.extensions.show
import com.ralmedor.base.navigation.ActivityBackgroundColor
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.utils.GooglePay
import com.ralmedor.base.utils.InsetsListener
import com.ralmedor.common.Event
import com.ralmedor.enums.ClientStatus
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.models.CardInfo
import com.ralmedor.models.GpayCardState
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import kotlin.math.abs

class YourCardsFragment :
    NewBaseAnimationFragment<YourCardsViewModel, FragmentYourCardsBinding, YourCardsAnimationManager>() {

    override val viewModel: YourCardsViewModel by viewModel()

    /**
     * The adapter reports taps with the tapped view holder, which onCardClick uses for both the
     * position and the shared-element view.
     */
    internal val cardsAdapter = CardsAdapter(::onCardClick)
    /**
     * Index of the page within half a page of the center, written by CardStatusPageTransformer. It
     * stays 0 until a page transform runs, and the fab, Google Pay and activate handlers read it.
     */
    internal var currentItemPosition = 0
    /**
     * Chooses what tvCardAction does. It is set by initializeCardActionText and by the
     * no-active-cards observer, and while it is UNKNOWN a click does nothing.
     */
    internal var cardActionMode = CardActionMode.UNKNOWN

    override var animationManager = YourCardsAnimationManager()

    /**
     * Recomputed on each card list emission and passed to checkCurrentCardStatus. The transformers
     * reuse it between emissions.
     */
    private var haveOnePhysicalCard = false
    /**
     * Card type to scroll to, set from a router result. It is read on every later card list
     * emission until onDestroy clears it.
     */
    private var scrollToCard: MaterialCardType? = null

    enum class CardActionMode {
        ORDER_NEW_CARD,
        ORDER_VIRTUAL_CARD,
        ORDER_PHYSICAL_CARD,
        UNKNOWN
    }

    override val layoutId = R.layout.fragment_your_cards

    companion object {
        fun newInstance() =
            YourCardsFragment()
    }

    /**
     * Setup runs before the enter transition is postponed. The post on vpCards restarts the
     * transition after the pager's first layout, so the shared card element has a laid-out target.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        // The Tap and Pay client is set up here, before any Google Pay click handler can run.
        GooglePay.initTapAndPayClient(requireActivity())
        viewModel.setupNavigationFlowSoftBlocked()
        setupBottomSheet()
        setupViewPager()
        setupObservers()
        setupListeners()
        setupResultListener()
        postponeEnterTransition()

        // Each inset change is passed to the host activity, when it implements InsetsListener, and
        // is also applied to this fragment's own views.
        setWindowTransparency { left, top, right ->
            (lifecycleActivity as? InsetsListener)?.onNewInsets(left, top, right)
            setupInsets(left, top, right)
        }
        binding.vpCards.post { startPostponedEnterTransition() }
    }

    override fun onDestroy() {
        hideProgressBar()
        scrollToCard = null
        super.onDestroy()
    }

    /**
     * Back press reuses the close button, so it gets the same debounce and the same
     * running-animation check.
     */
    override fun onBackPressed() = with(binding) {
        tvClose.performClick()
    }

    /**
     * Both result codes reload the cards. The second one also carries a payload, and any payload
     * that is not a MaterialCardType clears the pending scroll.
     */
    private fun setupResultListener() {
        appRouter.setResultListener(AppRouter.RESULT_CODE_CARDS_STATE_CHANGED) {
            viewModel.updateCards()
        }
        appRouter.setResultListener(AppRouter.RESULT_CODE_CARDS_STATE_CHANGED_WITH_SCROLL) { card ->
            scrollToCard = if (card is MaterialCardType) card else null
            viewModel.updateCards()
        }
    }

    /**
     * The light status bar is applied on every resume and switched back to dark only when the view
     * is destroyed.
     */
    override fun onResume() {
        super.onResume()
        changeStatusBarThemeToLight()
    }

    override fun onDestroyView() {
        changeStatusBarThemeToDark()
        super.onDestroyView()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    /**
     * Item clicks in the sheet go to the view model. onEnd hides the blur overlay once the sheet
     * finishes closing.
     */
    private fun setupBottomSheet() {
        binding.bottomSheetYourCards.onClick = { remainderId, position ->
            viewModel.onItemClicked(remainderId, position)
        }
        binding.bottomSheetYourCards.onEnd = ::onEndBottomSheet
    }

    private fun setupListeners() = with(binding) {
        tvClose.onClickDebounce(800L) {
            // Navigates when no animation is set (null) or once it has stopped. An animation
            // that is still running blocks the close.
            if (cardsAdapter.currentAnimation?.isRunning != true) {
                appRouter.newRootScreen(screenList.bankScreens.bank())
            }
        }

        // Opens the bottom sheet for the centered card. The sheet model gets the bottom margin of
        // bottomRelativeView, or 0 when its layout params carry no margins.
        fab.onClickDebounce(1000L) {
            val currentItem = cardsAdapter.getCardItem(currentItemPosition)
            currentItem?.let { cardInfo ->
                val marginSize = (bottomRelativeView.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.bottomMargin
                    ?: 0
                val model = viewModel.getBottomSheetModel(cardInfo, marginSize)
                viewModel.selectCard(cardInfo.id)
                // The blur is requested before the sheet is filled, and the overlay is shown
                // after. onEndBottomSheet undoes this when the sheet closes.
                setupBlur()
                bottomSheetYourCards.set(model)
                // The Google Pay callback is reassigned on every open so it captures the card the
                // sheet was opened for.
                bottomSheetYourCards.onClickGpay = { clickAddToGpay(cardInfo) }
                ivBlurBank.show()
            }
        }

        // Tapping the blurred backdrop closes the sheet, and the sheet's onEnd callback then hides
        // the backdrop.
        ivBlurBank.setOnClickListener { bottomSheetYourCards.close() }

        tvCardAction.onClickDebounce(800L) {
            // The mode comes from the last initializeCardActionText or empty-state update.
            when (cardActionMode) {
                CardActionMode.ORDER_NEW_CARD -> appRouter.navigateTo(screenList.bankScreens.chooseCardToOrder())
                CardActionMode.ORDER_VIRTUAL_CARD -> viewModel.onOrderCardClicked(
                    MaterialCardType.VIRTUAL
                )
                CardActionMode.ORDER_PHYSICAL_CARD -> {
                    Analytics.sendAmplitudeEvent("fn_c_yourCards_virtCardOnly_orederAphysCard_button")
                    viewModel.onOrderCardClicked(MaterialCardType.PLASTIC)
                }
                else -> {
                    // Do nothing
                }
            }
        }

        includeGpay.root.onClickDebounce {
            val currentItem = cardsAdapter.getCardItem(currentItemPosition)
            currentItem?.let { cardInfo -> clickAddToGpay(cardInfo) }
        }

        tvActivate.onClickDebounce(800L) {
            cardsAdapter.getCardItem(currentItemPosition)?.let { cardInfo ->
                appRouter.navigateTo(screenList.bankScreens.enterLastFourPanDigits(cardInfo))
            }
        }
    }

    /**
     * Three outcomes. Without the wallet app it opens the store. A card already added but inactive
     * is activated by its token reference. Any other state shows the wallet popup and asks the
     * view model for the card's provisioning data through getOpc.
     */
    internal fun clickAddToGpay(cardInfo: CardInfo) {
        if (!GooglePay.checkGPAY(requireContext())) {
            GooglePay.openGooglePlay(requireActivity())
        } else {
            if (cardInfo.gpayCardState == GpayCardState.ADDED_NOT_ACTIVE) {
                GooglePay.activationCardInWallet(
                    cardInfo.cardTypeName,
                    cardInfo.tokenReferenceId,
                    requireActivity()
                )
            } else {
                GooglePay.callPopupUsers(requireActivity())
                viewModel.getOpc(cardInfo)
            }
        }
    }

    private fun setupObservers() = with(binding) {
        viewModel.cardsLiveData.observe(viewLifecycleOwner) { cards ->
            cardsAdapter.submit(cards)
            postponeEnterTransition()
            vpCards.post { startPostponedEnterTransition() }
            vpCards.show()
            // Only a list with exactly one PLASTIC card counts: [PLASTIC] gives true, [PLASTIC,
            // VIRTUAL] gives false. An empty list gives false, and the size check stops first()
            // from throwing.
            haveOnePhysicalCard =
                cards.size == 1 && cards.first().cardType == MaterialCardType.PLASTIC
            checkCurrentCardStatus(haveOnePhysicalCard)

            // The 500 ms delay lets the pager lay out the new pages before the animated scroll. A
            // type that is not in the list (index -1) is ignored.
            scrollToCard?.let { materialCardType ->
                val position = cards.indexOfFirst { it.cardType == materialCardType }
                if (position != -1) {
                    vpCards.postDelayed({ vpCards.setCurrentItem(position, true) }, 500)
                }
            }
        }

        // Only the first client status is applied, because the observer removes itself.
        // initializeCardActionText returns early for a soft-blocked client and waits for a
        // non-null status before showing the fab, so the card actions are recomputed here.
        viewModel.clientsStatusLiveData.observe(viewLifecycleOwner) { clientStatus ->
            if (clientStatus == ClientStatus.SOFT_BLOCKED) {
                animationManager.animateForSoftBlockedClientStatus()
                (requireActivity() as? ActivityBackgroundColor)
                    ?.setBackgroundColor(colorProvider.getColor(R.color.red_FB564B))
                tvCardAction.hide()
            } else {
                (requireActivity() as? ActivityBackgroundColor)?.setBackgroundColor(Color.WHITE)
            }

            checkCurrentCardStatus(haveOnePhysicalCard)
            viewModel.clientsStatusLiveData.removeObservers(viewLifecycleOwner)
        }

        // Three cases. A soft-blocked client gets dark text with no action button. Any other
        // visible state gets light text, an order-new-card action, and the fab hidden. A model
        // that is not visible just hides the text.
        viewModel.noActiveCardsLiveData.observe(viewLifecycleOwner) { model ->
            if (model.clientStatus == ClientStatus.SOFT_BLOCKED && model.isVisible) {
                tvCardAction.hide()
                tvNoActiveCards.setTextColor(colorProvider.getColor(R.color.black_23262C))
                tvNoActiveCards.text = stringProvider.getSpanString(
                    R.string.your_cards_no_active_cards_template,
                    stringProvider.getString(R.string.your_cards_no_active_cards_text).applySpan(
                        ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
                    )
                )
                tvNoActiveCards.show()
            } else if (model.isVisible) {
                tvNoActiveCards.setTextColor(colorProvider.getColor(R.color.white_FFFFFF))
                tvNoActiveCards.text = stringProvider.getSpanString(
                    R.string.your_cards_no_active_cards_template,
                    stringProvider.getString(R.string.your_cards_no_active_cards_text).applySpan(
                        ForegroundColorSpan(colorProvider.getColor(R.color.grey_85878A))
                    )
                )
                tvNoActiveCards.show()
                binding.tvCardAction.text =
                    getString(R.string.your_cards_order_new_card)
                binding.tvCardAction.show()
                // The cast picks the View extension instead of the button's own animated hide()
                (binding.fab as View).hide()
                cardActionMode = CardActionMode.ORDER_NEW_CARD
                ivPlus.show()
            } else {
                tvNoActiveCards.hide()
            }
        }

        // The loader reacts only when the event's value is non-null.
        viewModel.showLoaderLiveData.observe(viewLifecycleOwner, Observer<Event<Boolean>> { event ->
            event.value?.let { isShown ->
                if (isShown) showProgressBar() else hideProgressBar()
            }
        })

        viewModel.closeBottomSheetLiveData.observe(viewLifecycleOwner) {
            binding.bottomSheetYourCards.close()
        }

        viewModel.clearList.observe(viewLifecycleOwner, Observer<Event<Unit>> { event ->
            event.value?.let {
                // Setting an empty list sends it through the cards observer, which clears the
                // adapter.
                viewModel.cardsLiveData.value = listOf()
            }
        })
    }

    /**
     * The bottom sheet's Google Pay button is shown unless the card is ADDED_AND_ACTIVE. The
     * inline button's visibility is updated only when the user has both card types, and it is
     * forced off for a delivery-state card that is not ordered. When the inline button ends up
     * visible, the sheet's button is hidden so that only one is shown. Example: a card not yet
     * added, with both types held and not in delivery, shows the inline button and no sheet
     * button.
     */
    private fun gpayButtonsVisible(cardItem: CardInfo) = with(binding) {
        val isGpayVisible = cardItem.gpayCardState != GpayCardState.ADDED_AND_ACTIVE
        bottomSheetYourCards.setGPayVisible(isGpayVisible)
        val result = viewModel.checkCardTypes()
        if (result.hasVirtualCard && result.hasPhysicalCard) {
            includeGpay.root.isVisible = isGpayVisible
        }
        if (!cardItem.status.isOrderedState && cardItem.status.isDeliveryState) {
            includeGpay.root.isVisible = false
        }
        if (includeGpay.root.isVisible) {
            bottomSheetYourCards.setGPayVisible(false)
        }
    }

    private fun initializeCardActionText(
        isHaveOnePhysicalCard: Boolean,
        cardItem: CardInfo
    ) = with(binding) {
        // Soft-blocked clients keep the layout set by the status observer.
        if (viewModel.clientsStatusLiveData.value == ClientStatus.SOFT_BLOCKED) return@with
        if (cardItem.status.isDeliveryState) {
            // The casts pick the View extensions instead of the button's own animated show()/hide()
            if (isHaveOnePhysicalCard) {
                (binding.fab as View).show()
                gpayButtonsVisible(cardItem)
            } else {
                (fab as View).hide()
            }
            tvCardAction.hide()
            if (cardItem.status.isOrderedState) {
                tvActivate.hide()
            } else {
                tvActivate.show()
                gpayButtonsVisible(cardItem)
            }
        } else {
            // The fab only appears once a client status has arrived. Posting runs it after the
            // current layout pass, when the list may already be empty (the last card closed).
            if (viewModel.clientsStatusLiveData.value != null) {
                root.post {
                    if (viewModel.cardsLiveData.value.isNullOrEmpty()) return@post
                    binding.fab.show()
                    gpayButtonsVisible(cardItem)
                }
            }
            tvActivate.hide()
            // With both types there is nothing to order, so the action and the plus icon are
            // hidden and the trailing show calls are skipped. With one type it offers the other.
            // With neither it returns without showing anything.
            val result = viewModel.checkCardTypes()
            when {
                result.hasPhysicalCard && result.hasVirtualCard -> {
                    tvCardAction.hide()
                    ivPlus.hide()
                    return@with
                }
                result.hasPhysicalCard -> {
                    cardActionMode = CardActionMode.ORDER_VIRTUAL_CARD
                    binding.tvCardAction.text = getText(R.string.your_cards_order_a_virtual_card)
                }
                result.hasVirtualCard -> {
                    Analytics.sendAmplitudeEvent("fn_s_yourCards_virtCardOnly")
                    cardActionMode = CardActionMode.ORDER_PHYSICAL_CARD
                    binding.tvCardAction.text =
                        getText(R.string.your_cards_order_a_physical_card)
                }
                else -> return@with
            }
        }
        // Reached from the delivery branch and from the physical-only and virtual-only cases.
        ivPlus.show()
        tvCardAction.show()
    }

    private fun setupViewPager() = with(binding) {
        vpCards.adapter = cardsAdapter
        // Unclipped padding and children let the neighbouring cards show beside the centered one.
        // Three offscreen pages keep those neighbours bound so the transformers can move them.
        vpCards.clipToPadding = false
        vpCards.clipChildren = false
        vpCards.offscreenPageLimit = 3
        // A ViewPager2's first child is its internal RecyclerView, and the overscroll glow is
        // turned off there.
        vpCards.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        val compositePageTransformer = CompositePageTransformer()
        // Both transformers run for every page on every scroll step. The first moves and scales
        // the pages, and the second tracks which page is current.
        compositePageTransformer.addTransformer(CardPageTransformer())
        compositePageTransformer.addTransformer(CardStatusPageTransformer())
        vpCards.setPageTransformer(compositePageTransformer)
        vpCards.addItemDecoration(HorizontalMarginItemDecoration())
    }

    /**
     * A tap on the centered card opens its detail screen with a shared-element move. A tap on a
     * side card only scrolls it to the center.
     */
    internal fun onCardClick(cardHolder: CardsAdapter.CardsActiveViewHolder): Unit = with(binding) {
        val cardElement = cardHolder.binding.cvCard
        val transitionName = cardElement.transitionName
        val position = cardHolder.bindingAdapterPosition
        if (position == vpCards.currentItem) {
            val screen = screenList.bankScreens.singleCard(
                transitionName,
                cardsAdapter.currentList[position]
            )
            appRouter.openForResultWithTransition(
                screen,
                AppRouter.RESULT_CODE_SELECT_CARD,
                {
                    cardsAdapter.selectedCard = position
                },
                TransitionInflater.from(requireContext()).inflateTransition(
                    android.R.transition.move
                ).apply {
                    // A 300 ms move with overshoot, applied to the card element under its
                    // transitionName.
                    duration = 300
                    interpolator = OvershootInterpolator()
                },
                cardElement to transitionName
            )
        } else {
            vpCards.setCurrentItem(position, true)
        }
    }

    internal fun onEndBottomSheet() = with(binding) {
        // The alpha is reset here, and setupBlur raises it back to 1 when a new blurred image is
        // ready.
        ivBlurBank.alpha = 0f
        ivBlurBank.hide()
    }

    /**
     * The root view is blurred with radius 25. An IllegalStateException is logged, and the overlay
     * keeps its previous image.
     */
    internal fun setupBlur() = with(binding) {
        try {
            root.blur(25f) { blurred ->
                ivBlurBank.setImageBitmap(blurred)
                ivBlurBank.alpha = 1f
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    /**
     * Does nothing when the adapter has no item at currentItemPosition, for example with an empty
     * list.
     */
    fun checkCurrentCardStatus(haveOnePhysicalCard: Boolean = false) {
        cardsAdapter.getCardItem(currentItemPosition)?.let { currentItem ->
            initializeCardActionText(haveOnePhysicalCard, currentItem)
        }
    }

    /**
     * Worked values: at position 0 the scale is 1.0 and the page is raised by 20sdp. At ±1 the
     * scale is 0.884, there is no lift, and translationX of ∓(26sdp + 42sdp) pulls the neighbour
     * toward the center. At 0.5 the scale is 0.942.
     */
    inner class CardPageTransformer : ViewPager2.PageTransformer {

        private val nextItemVisiblePx = resources.getDimension(R.dimen._26sdp)
        private val currentItemHorizontalMarginPx = resources.getDimension(R.dimen._42sdp)
        private val pageTranslationX = nextItemVisiblePx + currentItemHorizontalMarginPx

        override fun transformPage(page: View, position: Float) {
            val normalizedPosition = 1 - abs(position)
            page.translationX = -pageTranslationX * position
            page.scaleX = 0.884f + normalizedPosition * 0.116f
            page.scaleY = 0.884f + normalizedPosition * 0.116f
            page.translationY = -1 * normalizedPosition * page.resources.getDimension(R.dimen._20sdp)
        }
    }

    /**
     * Any page within half a page of the center becomes current, so during a swipe the current
     * index switches at the midpoint. The card actions are rebuilt on every transform call while a
     * page stays in that range.
     */
    inner class CardStatusPageTransformer : ViewPager2.PageTransformer {

        override fun transformPage(page: View, position: Float) {
            val absPosition = abs(position)
            if (absPosition in 0f..0.5f) {
                val rv = binding.vpCards.getChildAt(0) as RecyclerView
                // The page's layout position in the pager's internal RecyclerView is used as the
                // adapter index.
                currentItemPosition = rv.getChildLayoutPosition(page)
                checkCurrentCardStatus(haveOnePhysicalCard)
            }
        }
    }

    /**
     * Every page gets a 16sdp left offset and no right offset, which adds to the spacing set by
     * the page transformer.
     */
    inner class HorizontalMarginItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = resources.getDimension(R.dimen._16sdp).toInt()
            outRect.right = 0
        }
    }
}
