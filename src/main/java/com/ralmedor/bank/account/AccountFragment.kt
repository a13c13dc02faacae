/*
 * Shows one bank account: its balance, account identifiers, a paged transaction history, a normal
 * or frozen look, and a bottom sheet of account actions opened from the floating button.
 * AccountViewModel holds the data and pushes it through LiveData observers that fill the views.
 * Clicks go either back to the view model or to appRouter for navigation. onViewCreated must run
 * setupView before setupObservers, because the history observer uses the scroll listener that
 * setupView creates. The view model's bottomSheetState outlives the view, so a sheet flow started
 * here can reopen the sheet when the user comes back.
 */
package com.ralmedor.bank.account

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.ralmedor.bank.R
import com.ralmedor.bank.bank_screen.adapters.history_adapter.DayItem
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryAdapterBank
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryAdapterModel
import com.ralmedor.bank.databinding.FragmentAccountBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.tint
import com.ralmedor.base.screens.dialogs.DialogModel
import com.ralmedor.base.screens.dialogs.custom_dialog.CustomDialog
import com.ralmedor.bottomsheetbank.BottomSheetState
import com.ralmedor.bottomsheetbank.TTMBottomSheetBank
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.bselement.BSElement.RemainderId
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.extensions.copyToClipboard
import com.ralmedor.extensions.formatWithSymbol
import com.ralmedor.extensions.getSdpAsPixel
import com.ralmedor.listeners.EndlessScrollListener
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant
import timber.log.Timber
import com.ralmedor.base.R as BaseR

/**
 * accountInfo and accountsInfo go to the view model through Koin parametersOf. accountInfo is also
 * read directly here for the balance, currency, identifiers and frozen flag.
 */
class AccountFragment(
    private val accountInfo: BankAccountInfo,
    private val accountsInfo: Array<BankAccountInfo> = arrayOf()
) : NewBaseAnimationFragment<AccountViewModel, FragmentAccountBinding, AccountAnimationManager>() {

    override var animationManager: AccountAnimationManager = AccountAnimationManager()

    /**
     * Assigned in setupView and reset by the setHistoryItemsLiveData observer, so setupView has to
     * run before that observer can fire.
     */
    private lateinit var scrollListener: EndlessScrollListener
    override val layoutId: Int = R.layout.fragment_account
    override val viewModel by viewModel<AccountViewModel> { parametersOf(accountInfo, accountsInfo) }

    /**
     * Starts with the frozen flag from accountInfo. setFrozenState and setNormalState later
     * overwrite it through isFrozenAccount whenever the view model reports a frozen state.
     */
    private val historyAdapter: HistoryAdapterBank by lazy {
        HistoryAdapterBank(
            viewModel::onHistoryItemClicked,
            isBlocked = false,
            isFrozen = accountInfo.isFrozen
        )
    }

    /**
     * False while the loader is showing. The tvBack click checks it, so both the back arrow and
     * the system back are ignored during loading.
     */
    private var isBackNavEnabled = true
    /**
     * Lazy, so each colour is looked up through colorProvider on first use rather than when the
     * fragment is built.
     */
    private val blackColor by lazy { colorProvider.getColor(R.color.black_23262C) }
    private val whiteColor by lazy { colorProvider.getColor(R.color.white_FFFFFF) }
    private val greyColor by lazy { colorProvider.getColor(R.color.grey_CECFD0) }
    /**
     * The view model is told first, then views, listeners and observers are set up. The bottom
     * sheet comes last because it may reopen itself through fabClick.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        setupSwipeToRefresh()
        setupView()
        setupTextViews()
        setupListeners()
        setupObservers()
        setupBottomSheet()
    }

    private fun setupSwipeToRefresh() {
        // 48 is in sdp units and becomes pixels through getSdpAsPixel. It is the end offset of the
        // refresh spinner, so the spinner stops below the top bar.
        val topOffset = 48
        binding.vgSwipeToRefresh.setProgressViewOffset(
            false,
            0,
            requireContext().getSdpAsPixel(topOffset)
        )
        // Only starts the fetch. The spinner is turned off by the showLoaderLiveData observer once
        // the view model reports loading has ended.
        binding.vgSwipeToRefresh.setOnRefreshListener {
            viewModel.fetchData()
        }
    }

    /**
     * Sends system back through the same throttled tvBack click, so the isBackNavEnabled check
     * applies. performClick returns true whenever a click listener is attached, so back is
     * consumed even when navigation is blocked.
     */
    override fun onBackPressed(): Boolean {
        return binding.tvBack.performClick()
    }

    private fun setupTextViews() {
        // The frozen word gets a black background and white text, then goes into the surrounding
        // template string as a span.
        binding.tvFrozenStateText.text = stringProvider.getSpanString(
            R.string.account_frozen_state_text,
            stringProvider.getString(R.string.account_frozen_text).applySpan(
                BackgroundColorSpan(blackColor),
                ForegroundColorSpan(whiteColor)
            )
        )
        // The title uses the currency enum name, so a EUR account shows the resource text filled
        // with "EUR".
        binding.tvBalanceTitle.text =
            stringProvider.getString(R.string.account_balance_of, accountInfo.balance.currency.name)
        binding.tvBalance.text = accountInfo.balance.amount.formatWithSymbol(accountInfo.balance.currency)

        // Only EUR accounts switch the two identifier labels to the SWIFT and IBAN titles. Other
        // currencies keep the layout's own labels.
        if (accountInfo.balance.currency == CurrencyCode.EUR) {
            binding.tvPaymentSystem.text =
                getString(R.string.account_swift_title)
            binding.tvAccountNumber.text =
                getString(R.string.account_iban_title)
        }
    }

    private fun setupView() {
        binding.appBarLayout.run {
            setExpanded(true)
            // Pull to refresh works only when the app bar is fully expanded (offset 0). Otherwise
            // a downward drag scrolls the collapsed content instead of refreshing.
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                binding.vgSwipeToRefresh.isEnabled = verticalOffset == 0
            })
        }

        val lm = LinearLayoutManager(context)
        // Hooks paging to the list's layout manager, so scrolling far enough calls
        // viewModel.loadNextHistoryPage.
        scrollListener =
            EndlessScrollListener(lm, 0, viewModel::loadNextHistoryPage)
        binding.rvHistory.apply {
            layoutManager = lm
            adapter = historyAdapter
            addOnScrollListener(scrollListener)
            // needHeight adds up the balance background height, the divider container height and
            // 75sdp in pixels, all read when this runs. The lambda tells the decoration which
            // positions are DayItem day headers.
            addItemDecoration(
                AccountDayItemDecoration(
                    recyclerView = this,
                    needHeight = binding.viewBgBalance.height +
                            binding.vgDividerContainer.height + requireContext().getSdpAsPixel(75)
                ) {
                    historyAdapter.getItem(it) is DayItem
                }
            )
        }
    }

    private fun setupObservers() {
        // Appends each page that arrives to the end of the current list.
        viewModel.historyLiveData.observe(viewLifecycleOwner) { model ->
            historyAdapter.addHistory(model)
        }
        // Replaces the whole list. Paging is reset first so loading starts from the first page
        // again. The title row is added only when the list is not empty, so an empty result leaves
        // an empty adapter.
        viewModel.setHistoryItemsLiveData.observe(viewLifecycleOwner) { model ->
            scrollListener.resetState()
            historyAdapter.clear()
            if (!model.isEmpty()) {
                historyAdapter.addTitleItem()
            }
            historyAdapter.addHistory(HistoryAdapterModel(model))
        }
        // The cast requires tlbBalance to be a direct child of a CoordinatorLayout. The status bar
        // colour follows the page background, grey when frozen and white otherwise.
        viewModel.isFrozenStateLiveData.observe(viewLifecycleOwner) { isFrozen ->
            val params = binding.tlbBalance.layoutParams as CoordinatorLayout.LayoutParams
            if (isFrozen) {
                lifecycleActivity?.window?.statusBarColor = greyColor
                setFrozenState(params)
            } else {
                lifecycleActivity?.window?.statusBarColor = whiteColor
                setNormalState(params)
            }
        }
        viewModel.canShowFab.observe(viewLifecycleOwner) { needShowFab ->
            // View extensions, not the FloatingActionButton's own show/hide
            if (needShowFab) {
                (binding.fab as View).show()
            } else (binding.fab as View).hide()
        }
        // While loading, the refresh spinner shows, touches are blocked, any open bottom sheet is
        // closed and back navigation is disabled. All of these are undone when loading ends.
        viewModel.showLoaderLiveData.observe(viewLifecycleOwner) { needToShow ->
            binding.vgSwipeToRefresh.isRefreshing = needToShow
            if (needToShow) {
                makeScreenUnTouchable()
                binding.bottomSheetBank.close()
                isBackNavEnabled = false
            } else {
                makeScreenTouchable()
                isBackNavEnabled = true
            }
        }
        // Adds a spacer of the 95sdp dimension only when the wrapped value is true.
        viewModel.needToAddSpaceItemLiveData.observe(viewLifecycleOwner) {
            if (it.value == true) {
                (binding.rvHistory.adapter as HistoryAdapterBank).addSpaceItem(
                    dimensionProvider.getDimension(
                        R.dimen._95sdp
                    )
                )
            }
        }
        // TIER_1 marks the details button as not verified in red and masks the identifiers. Every
        // other tier shows the real values.
        viewModel.tierLiveData.observe(viewLifecycleOwner) {
            if (it == Characteristics.Tier.TIER_1) {
                binding.btnDetails.text =
                    stringProvider.getString(R.string.account_btn_details_not_verified)
                binding.btnDetails.setTextColor(
                    colorProvider.getColor(R.color.red_FB564B)
                )

                // For GBP both fields show fixed hidden strings. For other currencies the number
                // becomes one asterisk per character, so "12345678" shows as "********".
                val (firstItem, secondItem) = if (accountInfo.balance.currency == CurrencyCode.GBP) {
                    stringProvider.getString(R.string.account_hidden_sort_code) to
                            stringProvider.getString(R.string.account_hidden_account_number)
                } else {
                    stringProvider.getString(R.string.account_hidden_payment_system) to accountInfo.number.map { '*' }
                        .joinToString("")
                }
                binding.tvPaymentSystemDescription.text = firstItem
                binding.tvAccountNumberDescription.text = secondItem
            } else {
                binding.btnDetails.text = stringProvider.getString(R.string.account_btn_details)
                binding.btnDetails.setTextColor(
                    colorProvider.getColor(R.color.black_23262C)
                )
                // The GBP sort code is stripped to digits, then each pair gets a trailing hyphen,
                // and the last hyphen is dropped: "12 34 56" becomes "123456", then "12-34-56-",
                // then "12-34-56". Other currencies show a fixed code string and the account
                // number as stored.
                val (firstItem, secondItem) = if (accountInfo.balance.currency == CurrencyCode.GBP) {
                    accountInfo.sortCode
                        .filter { it.isDigit() }
                        .replace("..".toRegex(), "$0-")
                        .dropLast(1) to
                            accountInfo.accountNumber
                                .filter { it.isDigit() }
                } else "DZNNGB22XXX" to accountInfo.number
                binding.tvPaymentSystemDescription.text = firstItem
                binding.tvAccountNumberDescription.text = secondItem
            }
        }
        // Each emission opens the verify identity dialog, whatever value it carries.
        viewModel.needVerifyIdentityLiveData.observe(viewLifecycleOwner) {
            showVerifyIdentityDialog()
        }
    }

    /**
     * The toolbar is anchored back to vgAccountInfo. The params are assigned again so the new
     * anchor is applied.
     */
    private fun setNormalState(lp: CoordinatorLayout.LayoutParams) {
        binding.tvFrozenStateText.hide()
        lp.anchorId = R.id.vgAccountInfo
        binding.tlbBalance.layoutParams = lp
        binding.tvButtonAction.tint(
            colorProvider.getColor(R.color.green_00FFD1)
        )
        binding.tvButtonAction.setTextColor(
            colorProvider.getColor(R.color.black_23262C)
        )
        binding.tvButtonAction.text = stringProvider.getString(R.string.account_top_up_this_account)
        binding.clMainAccount.setBackgroundColor(whiteColor)
        binding.rvHistory.setBackgroundColor(whiteColor)
        (binding.rvHistory.adapter as HistoryAdapterBank).isFrozenAccount = false
        binding.appBarLayout.setBackgroundColor(whiteColor)
        binding.vgDividerContainer.background = drawableProvider.getDrawable(R.drawable.bg_account_balance)
        binding.viewBgBalance.background = drawableProvider.getDrawable(R.drawable.bg_account_balance)

    }

    /**
     * The banner is shown and the toolbar is anchored below it. The action button turns into the
     * unfreeze button, and the tvButtonAction click handler makes the same frozen check.
     */
    private fun setFrozenState(lp: CoordinatorLayout.LayoutParams) {
        binding.tvFrozenStateText.show()
        lp.anchorId = R.id.tvFrozenStateText
        binding.tlbBalance.layoutParams = lp
        binding.tvButtonAction.tint(
            colorProvider.getColor(R.color.black_0F1011)
        )
        binding.tvButtonAction.setTextColor(
            colorProvider.getColor(R.color.white_FFFFFF)
        )
        binding.tvButtonAction.text =
            stringProvider.getString(R.string.button_unfreeze_this_account)
        binding.clMainAccount.setBackgroundColor(greyColor)
        binding.rvHistory.setBackgroundColor(greyColor)
        (binding.rvHistory.adapter as HistoryAdapterBank).isFrozenAccount = true
        binding.appBarLayout.setBackgroundColor(greyColor)
        binding.vgDividerContainer.background = drawableProvider.getDrawable(R.drawable.bg_account_balance_frozen)
        binding.viewBgBalance.background = drawableProvider.getDrawable(R.drawable.bg_account_balance_frozen)
    }

    private fun setupListeners() {
        binding.tvBack.clicksThrottled {
            if (isBackNavEnabled) appRouter.exit()
        }
        // Same tier split as the top-up dialog's first button: TIER_1 goes to limit raising, any
        // other tier opens account detail for this single account.
        binding.btnDetails.clicksThrottled {
            if (viewModel.tierLiveData.value == Characteristics.Tier.TIER_1) {
                viewModel.increaseYourLimits()
            } else {
                appRouter.navigateTo(screenList.bankScreens.accountDetail(arrayOf(accountInfo)))
            }
        }
        binding.tvYourCards.clicksThrottled {
            appRouter.navigateTo(screenList.bankScreens.yourCards())
        }

        // Copies the text currently shown, so a TIER_1 user copies the masked value.
        binding.tvPaymentSystem.setOnLongClickListener {
            copyToClipboard(binding.tvPaymentSystemDescription.text.toString())
            return@setOnLongClickListener true
        }
        binding.tvAccountNumber.setOnLongClickListener {
            copyToClipboard(binding.tvAccountNumberDescription.text.toString())
            return@setOnLongClickListener true
        }
        // A null frozen value counts as not frozen and opens the top-up dialog.
        binding.tvButtonAction.clicksThrottled {
            if (viewModel.isFrozenStateLiveData.value == true) {
                viewModel.onUnfreezeThisAccountClicked()
            } else {
                showTopUpDialog()
            }
        }

        // Tapping the blurred overlay closes the sheet. onEndBottomSheet then restores the screen.
        binding.ivBlurAccountDetail.setOnClickListener {
            requireView().findViewById<TTMBottomSheetBank>(R.id.bottomSheetBank).close()
        }
        // Uses a longer 1000 ms window so a quick double tap cannot open the sheet twice.
        binding.fab.clicksThrottled(1000L) {
            fabClick()
        }
    }

    // Ignores clicks that come within delayMs of the last handled one
    private inline fun View.clicksThrottled(delayMs: Long = 800L, crossinline action: () -> Unit) {
        // Each call makes its own listener with its own lastTime. lastTime starts at 0, so the
        // first click always passes. With 800 ms, clicks at 0 ms and 500 ms run once, and one at
        // 900 ms runs again.
        setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }

    /**
     * If the view model remembered a SEND, PAYMENTS, SCHEDULED or EXCHANGE state (set in
     * onItemClicked before leaving), the sheet reopens. The state is then reset to DEFAULT, so
     * this happens only once per return.
     */
    private fun setupBottomSheet() {
        binding.bottomSheetBank.onClick = ::onItemClicked
        binding.bottomSheetBank.onCloseClick = ::onCloseClicked
        binding.bottomSheetBank.onEnd = ::onEndBottomSheet

        when (viewModel.bottomSheetState) {
            BottomSheetState.SEND,
            BottomSheetState.PAYMENTS,
            BottomSheetState.SCHEDULED,
            BottomSheetState.EXCHANGE -> {
                // Posted to the view's queue so fabClick runs after the current setup has
                // finished. It does nothing if the view is already null.
                view?.post {
                    fabClick()
                }
                viewModel.bottomSheetState = BottomSheetState.DEFAULT
            }
            else -> {}
        }
    }

    /**
     * Opens the first-level sheet. The action button is hidden, a blur of the main content is
     * requested, and the model's buttons are mapped before it is given to the sheet. The overlay
     * is shown now, and its alpha is set by the blur callback.
     */
    private fun fabClick() {
        val model: BottomSheetModel = viewModel.bottomSheetModel
        binding.tvButtonAction.hide()
        setupBlur()
        model.mapButtons()
        requireView().findViewById<TTMBottomSheetBank>(R.id.bottomSheetBank).set(model)
        binding.ivBlurAccountDetail.show()
    }

    /**
     * Undoes fabClick when the sheet finishes. Alpha goes back to 0 so the next blur result is
     * what makes the overlay visible again.
     */
    private fun onEndBottomSheet() {
        binding.tvButtonAction.show()
        binding.ivBlurAccountDetail.alpha = 0.0f
        binding.ivBlurAccountDetail.hide()
    }


    /**
     * If the blur throws IllegalStateException, it is only logged. The sheet still opens, just
     * without a blurred backdrop.
     */
    private fun setupBlur() {
        try {
            binding.clMainAccount.blur(
                radius = 20f,
                result = {
                    binding.ivBlurAccountDetail.setImageBitmap(it)
                    binding.ivBlurAccountDetail.alpha = 1.0f
                })
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    /**
     * Shows a fixed English toast and vibrates. Nothing happens if the fragment has no context.
     */
    private fun copyToClipboard(textToCopy: String) {
        context?.copyToClipboard(
            textToCopy,
            toastMessageText = "Successfully copied",
            withVibration = true
        )
    }

    /**
     * Send, payments and scheduled swap in a second-level sheet model. Flows that leave the screen
     * store bottomSheetState before calling the view model, so setupBottomSheet reopens the
     * first-level sheet on return. itemId is used only for recent and regular payments.
     */
    fun onItemClicked(bselementId: RemainderId, itemId: Int) {
        when (bselementId) {
            RemainderId.BUTTON_SEND -> with(viewModel.bottomSheetModelAccountSend) {
                requireView().findViewById<TTMBottomSheetBank>(R.id.bottomSheetBank)
                    .setSecond(this)
            }
            RemainderId.BUTTON_PAYMENTS -> with(viewModel.bottomSheetModelAccountPayment) {
                requireView().findViewById<TTMBottomSheetBank>(R.id.bottomSheetBank)
                    .setSecond(this)
            }
            RemainderId.BUTTON_SCHEDULED_TRANSACTIONS -> with(viewModel.bottomSheetModelAccountScheduled) {
                requireView().findViewById<TTMBottomSheetBank>(R.id.bottomSheetBank)
                    .setSecond(this)
            }
            RemainderId.BUTTON_EXCHANGE -> {
                viewModel.bottomSheetState = BottomSheetState.EXCHANGE
                viewModel.onExchangeClicked()
            }
            RemainderId.BUTTON_ID_VERIFICATION -> viewModel.onIdVerificationClicked()
            RemainderId.BUTTON_LIMIT_UPGRADE -> viewModel.onLimitsUpgradeClicked()
            RemainderId.BUTTON_LIMIT_STATUS -> appRouter.navigateTo(screenList.bankScreens.monthlyLimits())
            RemainderId.RECENT_PAY -> viewModel.onRecentClicked(itemId)
            RemainderId.BUTTON_FREEZE_THIS_ACCOUNT -> viewModel.onFreezeThisAccountClicked()
            RemainderId.BUTTON_UNFREEZE_THIS_ACCOUNT -> viewModel.onUnfreezeThisAccountClicked()
            RemainderId.REGULAR_PAYMENT -> viewModel.onRegularPaymentClicked(itemId)
            RemainderId.BUTTON_TOP_UP -> showTopUpDialog()
            RemainderId.BUTTON_NEW_PAYMENT -> {
                viewModel.bottomSheetState = BottomSheetState.PAYMENTS
                viewModel.onSendToCompanyClick()
            }
            RemainderId.BUTTON_SEND_TO_TTM_CONTACT -> {
                viewModel.bottomSheetState = BottomSheetState.SEND
                viewModel.onSendTTMClick()
            }
            RemainderId.BUTTON_SEND_TO_INDIVIDUAL_ACCOUNT -> {
                viewModel.bottomSheetState = BottomSheetState.SEND
                viewModel.onSendToIndividualAccountClick()
            }

            else -> Unit
        }
    }

    /**
     * The first button's label depends on the tier when the dialog is built. Its click handler
     * checks the tier again when the button is pressed.
     */
    private fun showTopUpDialog() {
        val textForTransferButton =
            if (viewModel.tierLiveData.value == Characteristics.Tier.TIER_1) {
                stringProvider.getString(BaseR.string.top_up_dialog_btn_bank_transfer_id_required)
            } else stringProvider.getString(BaseR.string.top_up_dialog_btn_bank_transfer)
        // The dialog is shown inside the blur callback, with the blurred root as its background.
        binding.root.blur(
            radius = 25f,
            result = { bitmap ->
                val dialog = CustomDialog()
                dialog.showWithBackground(
                    bitmap,
                    DialogModel(
                        stringProvider.getString(BaseR.string.top_up_dialog_title),
                        textButton1 = textForTransferButton,
                        textButton2 = stringProvider.getString(BaseR.string.top_up_dialog_btn_with_another_card)
                    ),
                    childFragmentManager,
                    onButton1Clicked = {
                        if (viewModel.tierLiveData.value == Characteristics.Tier.TIER_1) {
                            viewModel.increaseYourLimits()
                        } else {
                            appRouter.navigateTo(screenList.bankScreens.accountDetail(arrayOf(accountInfo)))
                        }
                    },
                    onButton2Clicked = { viewModel.withAnotherCardClicked() }
                )
            }
        )
    }

    /**
     * The second button moves on to personal data clarification. The first button or a dismissal
     * with no button closes the bottom sheet through close(true).
     */
    private fun showVerifyIdentityDialog() {
        binding.root.blur(
            radius = 25f,
            result = { bitmap ->
                val dialog = CustomDialog()
                dialog.showWithBackground(
                    bitmap,
                    DialogModel(
                        stringProvider.getString(BaseR.string.verify_identity_title),
                        textButton1 = stringProvider.getString(BaseR.string.verify_identity_later),
                        textButton2 = stringProvider.getString(BaseR.string.verify_identity_proceed)
                    ),
                    childFragmentManager
                ) { action ->
                    when (action) {
                        CustomDialog.Action.BUTTON_2_CLICKED -> {
                            appRouter.navigateTo(screenList.bankScreens.personalDataClarification())
                        }

                        CustomDialog.Action.NO_BUTTON_CLICKED,
                        CustomDialog.Action.BUTTON_1_CLICKED -> {
                            val bottomSheetBank =
                                requireView().findViewById<TTMBottomSheetBank>(R.id.bottomSheetBank)
                            bottomSheetBank.close(true)
                        }

                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Resets the status bar to white, since the frozen state may have turned it grey, and tells
     * the view model before the base class tears the view down.
     */
    override fun onDestroyView() {
        lifecycleActivity?.window?.statusBarColor = whiteColor
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Recent payments in both normal and frozen form take the same close action. Any other id is
     * ignored.
     */
    private fun onCloseClicked(remainderId: RemainderId, itemId: Int) {
        when (remainderId) {
            RemainderId.RECENT_PAY, RemainderId.RECENT_PAY_FROZEN -> viewModel.onCloseRecentClicked(itemId)
            RemainderId.REGULAR_PAYMENT -> viewModel.onCloseRegularPaymentClicked(itemId)
            else -> Unit
        }
    }

    companion object {
        /**
         * Only wraps the constructor. accountsInfo is empty by default.
         */
        fun newInstance(
            accountInfo: BankAccountInfo,
            accountsInfo: Array<BankAccountInfo> = emptyArray()
        ): AccountFragment {
            return AccountFragment(accountInfo, accountsInfo)
        }
    }
}
