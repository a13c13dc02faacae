/*
 * Drives the bank tab screen: it binds a view model taken from the bank Koin scope, builds the
 * account list, the info-card carousel and the paged history list, and redraws balance, toolbar,
 * blocked-client, big-reminder and screen-state views as the view model's LiveData emit.
 * onViewCreated runs setup in a fixed order, with adapters and listeners built before the
 * observers that use them, and ends by asking the view model to reload. User actions go to the
 * view model or the router; some of them set bottomSheetState before leaving the screen, so
 * setupBottomSheet reopens the action sheet when the view is created again. Animations and
 * activity background colour changes go through one BankAnimationManager, which gets the context
 * on attach and the root view on view creation.
 */
package com.ralmedor.bank.bank_screen

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.bank_screen.adapters.account_adapter.AccountAdapter
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryAdapterBank
import com.ralmedor.bank.databinding.FragmentBankBinding
import com.ralmedor.base.adapters.cards.CardItem
import com.ralmedor.base.adapters.cards.CardsAdapter
import com.ralmedor.base.base.NewBaseTabFragment
import com.ralmedor.base.base.Tab
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavState
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavView
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.DEFAULT_DELAY_MS
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.tint
import com.ralmedor.base.navigation.ActivityBackgroundColor
import com.ralmedor.base.screens.dialogs.DialogModel
import com.ralmedor.base.screens.dialogs.custom_dialog.CustomDialog
import com.ralmedor.base.screens.selector.CustomSnapHelper
import com.ralmedor.base.utils.GooglePay
import com.ralmedor.base.utils.SwipeDetector
import com.ralmedor.bottomsheetbank.BottomSheetState
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.tintBackGround
import com.ralmedor.enums.ClientStatus
import com.ralmedor.enums.Tier3State
import com.ralmedor.extensions.bankScope
import com.ralmedor.extensions.getSdpAsPixel
import com.ralmedor.listeners.EndlessScrollListener
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.utils.autoCleared
import com.ralmedor.utils.applySpan

import org.koin.android.ext.android.getKoin

import timber.log.Timber

import kotlin.math.abs

class BankFragment :
    NewBaseTabFragment<BankViewModel, FragmentBankBinding>() {

    /**
     * Created in setupView and used by setupHistoryObservers and the history list, so setupView
     * must run first; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var scrollListener: EndlessScrollListener
    /**
     * Built when the fragment object is constructed, with the fragment's lifecycleScope; its
     * colour callback reaches the activity only when the activity implements
     * ActivityBackgroundColor, and otherwise the colour is dropped.
     */
    private val animationManager = BankAnimationManager(lifecycleScope) { color ->
        (lifecycleActivity as? ActivityBackgroundColor)?.setBackgroundColor(color)
    }

    override val tab = Tab.BANK

    /**
     * Resolved eagerly when the fragment instance is constructed, not lazily, so the bank Koin
     * scope must already exist at that moment.
     */
    override val viewModel: BankViewModel = getKoin().bankScope().get()

    override val layoutId: Int = R.layout.fragment_bank

    /**
     * Assigned in setupView; the accounts observer calls replaceAll on it, so it must be set
     * before setupObservers runs.
     */
    internal var accountAdapter by autoCleared<AccountAdapter>()

    override fun setupBinding(binding: FragmentBankBinding) {
        // Hands the view model to the layout so its data-binding expressions can read it.
        binding.viewModel = viewModel
    }

    /**
     * Copied from the arguments in onCreate and cleared on first use in
     * showTopUpDialogFromDeepLink, so one fragment instance opens the deep-link dialog at most
     * once.
     */
    private var isShowTopPopUp = false

    companion object {

        /**
         * Argument key for the top-up flag; its string value differs from the constant's name, so
         * both the writer and the reader must go through this constant.
         */
        private const val SCREEN_MODE = "extra_pop_up"

        /**
         * For example newInstance(true) stores true under SCREEN_MODE, and onCreate later copies
         * it into isShowTopPopUp.
         */
        fun newInstance(isShowTopPopUp: Boolean): BankFragment {
            val fragment = BankFragment()
            val bundle = Bundle()
            bundle.putBoolean(SCREEN_MODE, isShowTopPopUp)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsing here, before the view exists, guarantees the flag is set by the time
        // onViewCreated checks it.
        parseArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.sendAmplitudeEvent("fn_s_mainScreen")
        Analytics.sendAppsFlyerEvent("page_main_finance")

        // Runs on every view creation and is bound to the hosting activity.
        GooglePay.initTapAndPayClient(requireActivity())

        // The manager must receive the new root view before any observer registered below can
        // start an animation on it.
        animationManager.view = view

        // Order matters: setupView creates accountAdapter, scrollListener and the history adapter
        // that the listeners and observers later use or cast. showTopUpDialogFromDeepLink only
        // posts its work, so the dialog opens after all of this setup has run.
        setupSwipeToRefresh()
        showTopUpDialogFromDeepLink(view)
        setupView()
        setupListeners()
        setupObservers()
        setupBottomSheet()
        deepFloorOn()
        setupRelativeViews()

        // Starts the load whose results come back through the LiveData observed in setupObservers.
        viewModel.reload()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate and onViewCreated, so the manager has its context before
        // any animation can start.
        animationManager.activityContext = context
    }

    private fun parseArguments() {
        // Without arguments the flag keeps its default of false.
        arguments?.let { bundle ->
            isShowTopPopUp = bundle.getBoolean(SCREEN_MODE)
        }
    }

    private fun showTopUpDialogFromDeepLink(view: View) {
        if (isShowTopPopUp) {
            // Cleared before posting, so a second call on the same instance does nothing.
            isShowTopPopUp = false

            // Posting delays the dialog until onViewCreated and the remaining setup calls have
            // returned.
            view.post {
                showTopUpDialog()
            }
        }
    }

    private fun setupRelativeViews() {
        binding.topRelativeView.let { setTopRelativeView(it) }
        binding.bottomRelativeView.let { setBottomRelativeView(it) }
    }

    private fun setupSwipeToRefresh() = with(binding) {
        // The spinner scales in and moves from offset 0 down to 32 sdp, converted to pixels for
        // the current screen.
        vgSwipeToRefresh.setProgressViewOffset(
            true,
            0,
            requireContext().getSdpAsPixel(32)
        )
        vgSwipeToRefresh.setOnRefreshListener {
            // The built-in spinner is stopped straight away; progress is shown instead by
            // fabSwipeRefresh and lavSwipeRefresh in the loader observer.
            vgSwipeToRefresh.isRefreshing = false
            this@BankFragment.viewModel.reload()
        }
    }

    private fun setupView() = with(binding) {
        accountAdapter = AccountAdapter(this@BankFragment.viewModel::onAccountClicked)

        // Pull-to-refresh works only while the app bar is fully expanded (offset 0); any collapse,
        // for example an offset of -40, disables it so the drag scrolls the content instead.
        ablMain.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            vgSwipeToRefresh.isEnabled = verticalOffset == 0
        })

        rvAccounts.adapter = accountAdapter
        CustomSnapHelper().attachToRecyclerView(rvAccounts)

        // The carousel is filled once from getAboutTTMItems; PagerSnapHelper makes it settle on a
        // single card per swipe.
        rvAboutTTM.adapter = CardsAdapter().apply {
            addAll(getAboutTTMItems())
        }

        PagerSnapHelper().attachToRecyclerView(rvAboutTTM)

        // One layout manager is shared by the endless scroll listener and rvHistory, so the
        // listener reads positions from the list it is attached to; next pages are requested
        // through loadNextHistoryPage.
        val linearLayoutManager = LinearLayoutManager(context)
        this@BankFragment.scrollListener = EndlessScrollListener(
            linearLayoutManager,
            0,
            this@BankFragment.viewModel::loadNextHistoryPage
        )

        rvHistory.layoutManager = linearLayoutManager
        rvHistory.adapter = HistoryAdapterBank(this@BankFragment.viewModel::onHistoryItemClicked, false)
        rvHistory.addOnScrollListener(scrollListener)

        // Must come after scrollListener is created, because the full-replace history observer
        // resets it.
        setupHistoryObservers()

        // Both blocked banners put the bank_blocked word, white on near-black, into their own
        // format strings.
        tvYourAccountsBlocked.text = stringProvider.getSpanString(
            R.string.bank_your_accounts_have_been_blocked_format,
            stringProvider.getString(R.string.bank_blocked).applySpan(
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF)),
                BackgroundColorSpan(colorProvider.getColor(R.color.black_1E1E1E))
            )
        )

        tvAllAccountsBlocked.text = stringProvider.getSpanString(
            R.string.bank_all_your_accounts_have_been_blocked_format,
            stringProvider.getString(R.string.bank_blocked).applySpan(
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF)),
                BackgroundColorSpan(colorProvider.getColor(R.color.black_1E1E1E))
            )
        )
    }

    private fun setupObservers() {
        // Only an event carrying a non-null value opens the dialog.
        viewModel.getShowTopUpDialogLiveData().observe(viewLifecycleOwner) { event ->
            event.value?.let {
                showTopUpDialog()
            }
        }

        // null means the total is not known yet, so a placeholder animation runs; a real value
        // cancels the animation before the text is written.
        viewModel.getTotalBalanceInSelectedCurrency().observe(viewLifecycleOwner) { value ->
            if (value == null) {
                animationManager.startDefaultTotalBalanceTextAnimation()
            } else {
                animationManager.cancelTotalBalanceTextAnimation()
                binding.tvBalance.text = value
            }
        }

        // An empty list changes nothing and the previous accounts stay on screen; otherwise the
        // list is replaced and the first item's isDefault flag decides whether the account balance
        // placeholder animation runs or is cancelled.
        viewModel.getAccountsItemsLiveData().observe(viewLifecycleOwner) { items ->
            val firstOne = items.firstOrNull()

            if (firstOne != null) {
                accountAdapter.replaceAll(items)

                if (firstOne.isDefault) {
                    animationManager.startDefaultAccountBalanceTextAnimation()
                } else {
                    animationManager.cancelAccountBalanceTextAnimation()
                }
            }
        }

        viewModel.getClientStatusLiveData().observe(viewLifecycleOwner) { status ->
            updateUiAccordingToStatus(status)
        }

        // While loading, the refresh FAB and its animation stand in for the spinner stopped in
        // setupSwipeToRefresh; when loading ends they are stopped and hidden.
        viewModel.getShowLoaderLiveData().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.fabSwipeRefresh.show()
                binding.lavSwipeRefresh.show()
                binding.lavSwipeRefresh.playAnimation()
            } else {
                binding.fabSwipeRefresh.hide()
                binding.lavSwipeRefresh.cancelAnimation()
                binding.lavSwipeRefresh.hide()
            }
        }

        // A non-null reminder is styled by type: ALERT, REGULAR_NOTIFICATION and OFFER use fixed
        // colours, REMINDER uses colours sent as strings, and other types keep the colours already
        // applied; null hides the banner.
        viewModel.getBigRemainderLiveData().observe(viewLifecycleOwner) { bigRemainder ->
            if (bigRemainder != null) {
                when (bigRemainder.itemType) {
                    BSElement.ItemType.ALERT -> {
                        binding.ivClose.setColorFilter(colorProvider.getColor(R.color.red_FB564B))
                        binding.ivIcon.setColorFilter(colorProvider.getColor(R.color.red_FB564B))
                        binding.vgBigReminder.tintBackGround(BSElement.Colors.ALERT_BACK_GROUND)
                        binding.tvBigRemainder.setTextColor(colorProvider.getColor(R.color.red_FB564B))
                    }

                    BSElement.ItemType.REGULAR_NOTIFICATION -> {
                        binding.ivClose.setColorFilter(colorProvider.getColor(R.color.colorInputFieldHintUp))
                        binding.ivIcon.setColorFilter(colorProvider.getColor(R.color.colorInputFieldHintUp))
                        binding.tvBigRemainder.setTextColor(colorProvider.getColor(R.color.colorInputFieldHintUp))
                        binding.vgBigReminder.tintBackGround(BSElement.Colors.GREY)
                    }

                    BSElement.ItemType.OFFER -> {
                        binding.ivClose.setColorFilter(colorProvider.getColor(R.color.green_00FFD1))
                        binding.ivIcon.setColorFilter(colorProvider.getColor(R.color.green_00FFD1))
                        binding.tvBigRemainder.setTextColor(colorProvider.getColor(R.color.green_00FFD1))
                        binding.vgBigReminder.tintBackGround(BSElement.Colors.BLACK)

                        // For OFFER, a backgroundRes replaces the background drawable and its tint
                        // list is cleared, so the drawable shows in its own colours.
                        bigRemainder.backgroundRes?.let {
                            binding.vgBigReminder.background = drawableProvider.getDrawable(it)
                            binding.vgBigReminder.backgroundTintList = null
                        }
                    }

                    BSElement.ItemType.REMINDER -> {
                        binding.ivIcon.setImageDrawable(bigRemainder.icon)

                        parseColorOrNull(bigRemainder.reminder?.iconColor)?.let { iconColor ->
                            binding.ivIcon.setColorFilter(iconColor)
                            binding.ivClose.setColorFilter(iconColor)
                        }
                        parseColorOrNull(bigRemainder.reminder?.textColor)?.let { textColor ->
                            binding.tvBigRemainder.setTextColor(textColor)
                        }
                        // Colours come from strings parsed by Color.parseColor; each value is
                        // trimmed first, and a missing or unparsable value is skipped.
                        parseColorOrNull(bigRemainder.reminder?.backgroundColor)?.let { backgroundColor ->
                            binding.vgBigReminder.tint(backgroundColor)
                        }
                    }

                    else -> {

                    }
                }

                // This runs after the type branch, so an originalColor overrides whatever
                // background tint the branch chose.
                bigRemainder.originalColor?.let { color ->
                    binding.vgBigReminder.tintBackGround(color)
                }

                if (bigRemainder.isCloseble()) {
                    binding.ivClose.show()
                } else {
                    binding.ivClose.hide()
                }

                // The icon is set for every type, after the branch.
                binding.ivIcon.setImageDrawable(bigRemainder.icon)

                // The placeholder between the braces is replaced with the additional data
                if (bigRemainder.description.contains("bundle_data")) {
                    // Example: description "Pay {bundle_data} today" with additionalData "10 EUR"
                    // gives "Pay 10 EUR today"; text is cut at the first '{' and resumes after the
                    // first '}'.
                    val startTag = '{'
                    val endTag = '}'
                    val description = StringBuilder()
                        .append(bigRemainder.description.substringBefore(startTag))
                        .append(bigRemainder.additionalData)
                        .append(bigRemainder.description.substringAfter(endTag))

                    binding.tvBigRemainder.text = description
                } else {
                    binding.tvBigRemainder.text = bigRemainder.description
                }

                // A bigIcon shows the large image view with it; without one the view is hidden.
                bigRemainder.bigIcon?.let { bigIconDrawable ->
                    binding.ivIconBig.show()
                    binding.ivIconBig.setImageDrawable(bigIconDrawable)
                } ?: binding.ivIconBig.hide()

                // The banner is shown only after its colours, text and icons are in place.
                animationManager.showBigRemainder()
            } else
                animationManager.hideBigRemainder()
        }

        // Only a true event adds the spacer, sized from the _130sdp dimension; the cast relies on
        // rvHistory still holding the HistoryAdapterBank set in setupView.
        viewModel.getNeedToAddSpaceItemLiveData().observe(viewLifecycleOwner) { event ->
            if (event?.value == true) {
                (binding.rvHistory.adapter as HistoryAdapterBank)
                    .addSpaceItem(dimensionProvider.getDimension(R.dimen._130sdp))
            }
        }

        // A non-null sheet model ends the FAB loading animation; fabClick reads this same value to
        // open the sheet.
        viewModel.getBottomSheetModelBankLiveData().observe(viewLifecycleOwner) { model ->
            if (model != null) {
                binding.lavLoadingFab.cancelAnimation()
                binding.lavLoadingFab.hide()
            }
        }

        // Every emission opens the dialog, whatever value it carries.
        viewModel.getNeedVerifyIdentityLiveData().observe(viewLifecycleOwner) {
            showVerifyIdentityDialog()
        }

        // The progress bar is hidden for every state; any state other than the three listed throws
        // IllegalStateException, so a new ScreenState value needs its own branch here.
        viewModel.getScreenStateLiveData().observe(viewLifecycleOwner) { state ->
            hideProgressBar()

            when (state) {
                BankViewModel.ScreenState.ORDER_COMPLETED -> setupDzingOrderCompleted()
                BankViewModel.ScreenState.ORDER_IN_PROCESS -> setupDzingOrderInProcess()
                BankViewModel.ScreenState.ABOUT -> setupAboutTTMFinance()
                else -> throw IllegalStateException()
            }
        }

        // Balance is the only state that makes the top-up button clickable and LoadingOrError the
        // only one that disables it; ClientBlocked leaves clickability as it was, and
        // AccountInProcess only swaps the two toolbar groups.
        viewModel.getToolbarStateLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is BankViewModel.ToolbarState.LoadingOrError -> {
                    binding.vgToolbarBalance.visibility = View.VISIBLE
                    binding.vgToolbarAccountInProcess.visibility = View.GONE
                    binding.tvYourCards.visibility = View.VISIBLE
                    binding.ivBalanceArrow.visibility = View.VISIBLE
                    binding.tvButtonTopUp.isClickable = false
                }
                is BankViewModel.ToolbarState.Balance -> {
                    binding.vgToolbarBalance.visibility = View.VISIBLE
                    binding.vgToolbarAccountInProcess.visibility = View.GONE
                    binding.tvYourCards.visibility = View.VISIBLE
                    binding.ivBalanceArrow.visibility = View.VISIBLE
                    binding.tvButtonTopUp.isClickable = true

                    if (state.needFadeIn) {
                        animationManager.fadeInBalanceToolbarState()
                    }
                }
                is BankViewModel.ToolbarState.ClientBlocked -> {
                    binding.vgToolbarBalance.visibility = View.VISIBLE
                    binding.vgToolbarAccountInProcess.visibility = View.GONE
                    binding.tvYourCards.visibility = View.VISIBLE
                    binding.ivBalanceArrow.visibility = View.VISIBLE
                }
                is BankViewModel.ToolbarState.AccountInProcess -> {
                    binding.vgToolbarBalance.visibility = View.GONE
                    binding.vgToolbarAccountInProcess.visibility = View.VISIBLE
                }
            }
        }

        viewModel.getCheckGpayLivaData().observe(viewLifecycleOwner) { event ->
            event.value?.let {
                // When GooglePay.checkGPAY passes, the user popup is shown and the view model
                // finishes setup; otherwise the user is sent to Google Play.
                if (GooglePay.checkGPAY(requireActivity())) {
                    GooglePay.callPopupUsers(requireActivity())
                    viewModel.setupGpay()
                } else {
                    GooglePay.openGooglePlay(requireActivity())
                }
            }
        }
    }

    private fun setupHistoryObservers() {
        // Each emission appends a page to the history already shown.
        viewModel.getHistoryItemsLiveData().observe(viewLifecycleOwner) { historyModel ->
            val historyAdapter = binding.rvHistory.adapter as HistoryAdapterBank
            historyAdapter.addHistory(historyModel)
        }
        // A full replacement: the endless listener is reset, the adapter cleared, a title added
        // only when the new history is non-empty, then the items added.
        viewModel.getSetHistoryItemsLiveData().observe(viewLifecycleOwner) { historyModel ->
            scrollListener.resetState()

            val historyAdapter = binding.rvHistory.adapter as HistoryAdapterBank
            historyAdapter.clear()

            if (!historyModel.isEmpty())
                historyAdapter.addTitleItem()

            historyAdapter.addHistory(historyModel)
        }
    }

    private fun updateUiAccordingToStatus(status: ClientStatus) {
        // With no activity or no bnNav view the method returns early, and nothing here changes,
        // including the adapter's isClientBlocked flag.
        val rootView = lifecycleActivity?.findViewById<BottomNavView>(R.id.bnNav) ?: return

        when (status) {
            ClientStatus.SOFT_BLOCKED -> {
                // The pending navigation flow is handed to the animation and then cleared, so it
                // is used once.
                animationManager.animateForSoftBlockedClientStatus(viewModel.navigationFlow, rootView)

                viewModel.clearNavigationFlow()

                binding.tvButtonTopUp.visibility = View.GONE
                setButtonContactSupportStyle(true)
                binding.tvButtonContactSupport.visibility = View.VISIBLE
                // Soft-blocked clients see a dark contact-support button instead of top-up, and
                // the menu FAB is hidden.
                binding.fab.hide()
            }
            ClientStatus.HARD_BLOCKED -> {
                // Hard-blocked clients only get the animation and a hidden FAB; the buttons keep
                // their current state.
                animationManager.animateForHardBlockedClientStatus(rootView)
                binding.fab.hide()
            }
            ClientStatus.ACTIVE -> {
                animationManager.animateForActiveClientStatus()
            }
            else -> {

            }
        }

        (binding.rvHistory.adapter as HistoryAdapterBank).isClientBlocked = status.isBlocked()
    }

    private fun setupListeners() {
        // Tapping the blurred backdrop steps the sheet back one level: from the first level it
        // closes, from the second it returns to the first.
        binding.ivBlurBank.setOnClickListener {
            if (binding.bottomSheetBank.isFirst())
                binding.bottomSheetBank.close()

            if (binding.bottomSheetBank.isSecond())
                binding.bottomSheetBank.animateToBottomSheetFirst()
        }

        // These listener classes receive a delay value and this fragment; the fragment's own
        // methods do the work.
        binding.tvButtonContactSupport.setOnClickListener(BankFragmentChatListener(DEFAULT_DELAY_MS, this))

        // The swipe distance is ignored; only a confirmed swipe, left or right, dismisses the
        // reminder.
        val onSwipe = { _: Float, isConfirmed: Boolean ->
            if (isConfirmed) {
                onCloseOrSwipeBigRemainder()
            }
        }
        // A tap on the banner reuses onItemClicked with the current reminder's id and -1 as the
        // item id.
        binding.vgBigReminder.setOnTouchListener(
            SwipeDetector(requireContext(),
                onSwipeLeft = onSwipe,
                onSwipeRight = onSwipe,
                onClick = {
                    viewModel.getBigRemainderLiveData().value?.let { onItemClicked(it.id, -1) }
                }
            )
        )

        binding.ivClose.setOnClickListener(BankFragmentCloseOrSwipeListener(800, this))

        binding.rvAccounts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any sideways move of at least one pixel disables refresh, so dragging the
                // account row cannot trigger a reload; the idle state below turns it back on.
                val isScrollLeftOrRight = abs(dx) >= 1
                binding.vgSwipeToRefresh.isEnabled = !isScrollLeftOrRight
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.vgSwipeToRefresh.isEnabled = true
                }
            }
        })

        binding.btnAccountDetails.setOnClickListener(BankFragmentFirstVisibleAccountListener(800, this))

        binding.fab.setOnClickListener(BankFragmentBurgerMenuListener(1000, this))
    }

    private fun setupBottomSheet() {
        // Item and close taps inside the sheet are routed to onItemClicked and onCloseClicked.
        binding.bottomSheetBank.onClick = ::onItemClicked
        binding.bottomSheetBank.onCloseClick = ::onCloseClicked
        // When the sheet finishes closing, the screen is put back: bottom nav shown, menu icon
        // restored, blur hidden and faded out, history and FAB visible.
        binding.bottomSheetBank.onEnd = {
            viewModel.onBottomSheetEnd()
            (lifecycleActivity as? BottomNavState)?.showBottomNavOnly()

            binding.fab.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_menu))
            binding.ivBlurBank.alpha = 0f
            binding.ivBlurBank.hide()
            binding.rvHistory.show()
            binding.lavLoadingFab.hide()
            binding.lavLoadingFab.cancelAnimation()
            binding.fab.show()
        }

        // A SEND, PAYMENTS, SCHEDULED or EXCHANGE state means the user left from the sheet;
        // fabClick is posted to reopen it after setup, and the state is reset to DEFAULT at once
        // so this happens only once. If the sheet model is still null when the post runs, nothing
        // opens.
        when (viewModel.bottomSheetState) {
            BottomSheetState.SEND,
            BottomSheetState.PAYMENTS,
            BottomSheetState.SCHEDULED,
            BottomSheetState.EXCHANGE -> {
                binding.root.post {
                    fabClick()
                }
                viewModel.bottomSheetState = BottomSheetState.DEFAULT
            }
            else -> {
                // ignore
            }
        }
    }

    private fun setupBlur() {
        try {
            // Blurs the main content with radius 20; the callback fills the backdrop image and
            // makes it fully opaque.
            binding.clMainBank.blur(20f) { blurredBackground ->
                binding.ivBlurBank.setImageBitmap(blurredBackground)
                binding.ivBlurBank.alpha = 1f
            }
        } catch (exc: java.lang.IllegalStateException) {
            Timber.e(exc)
        }
    }

    override fun onStop() {
        // Leaving the screen stops the FAB loading animation, restores the menu icon and stops the
        // background colour animation, so a return starts from a clean state.
        binding.lavLoadingFab.cancelAnimation()
        binding.lavLoadingFab.hide()

        binding.fab.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_menu))

        animationManager.stopBackgroundColorAnimation()

        viewModel.clearClick()
        super.onStop()
    }

    override fun onDestroyView() {
        // The sheet's end callback is cleared before the view is torn down, so it no longer runs
        // after this point.
        binding.bottomSheetBank.onEnd = null
        viewModel.onDestroyView()

        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Null when no animation is attached, which the first branch treats like a finished
        // animation.
        val bottomSheetAnimEnd = binding.bottomSheetBank.animation?.hasEnded()
        val isFabVisible = binding.fab.visibility == View.VISIBLE
        val isBottomSheetOpen = binding.bottomSheetBank.isFirst()
        // Case trace: animation done, sheet not at its first level and FAB hidden presses the
        // sheet's llBack and consumes the key; animation running at the first level consumes it
        // with no action; an open, not-down sheet is handled by the backdrop click listener;
        // everything else returns false so the system handles back.
        return if (bottomSheetAnimEnd != false && !isBottomSheetOpen && !isFabVisible) {
            binding.bottomSheetBank.findViewById<LinearLayout>(R.id.llBack)?.performClick()
            true
        } else if (bottomSheetAnimEnd == false && isBottomSheetOpen && !isFabVisible)
            true
        else if (isBottomSheetOpen && !binding.bottomSheetBank.isDown())
            binding.ivBlurBank.performClick()
        else
            false
    }

    internal fun fabClick() {
        // Does nothing until the view model has a sheet model; otherwise it hides bottom nav,
        // history and FAB, blurs the background, then fills and shows the sheet.
        viewModel.getBottomSheetModelBankLiveData().value?.let { model ->
            Analytics.sendAppsFlyerEvent("page_main_finance_burger")
            (lifecycleActivity as? BottomNavState)?.hideBottomNavOnly()
            binding.rvHistory.hide()
            binding.fab.hide()
            binding.lavLoadingFab.cancelAnimation()
            binding.lavLoadingFab.hide()
            setupBlur()

            binding.bottomSheetBank.set(model)
            binding.ivBlurBank.show()
        }
    }

    /**
     * Sheet actions work in three ways: setSecond opens a nested sheet from a prepared model, some
     * actions set bottomSheetState before calling the view model so the sheet reopens on return,
     * and the rest navigate through appRouter.
     */
    fun onItemClicked(bselementId: BSElement.RemainderId, id: Int) {
        when (bselementId) {
            BSElement.RemainderId.BUTTON_SEND -> {
                binding.bottomSheetBank.setSecond(viewModel.bottomSheetModelSend)
            }
            BSElement.RemainderId.BUTTON_PAYMENTS -> {
                binding.bottomSheetBank.setSecond(viewModel.bottomSheetModelPayment)
            }
            BSElement.RemainderId.BUTTON_SEND_TO_TTM_CONTACT -> {
                // The state must be set before the call, because setupBottomSheet reads it when
                // the view is created again.
                viewModel.bottomSheetState = BottomSheetState.SEND
                viewModel.onSendTTMClick()
            }
            BSElement.RemainderId.BUTTON_SEND_TO_INDIVIDUAL_ACCOUNT -> {
                viewModel.bottomSheetState = BottomSheetState.SEND
                viewModel.onSendToIndividualAccountClick()
            }
            BSElement.RemainderId.BUTTON_NEW_PAYMENT -> {
                viewModel.bottomSheetState = BottomSheetState.PAYMENTS
                viewModel.onSendToCompanyClick()
            }
            BSElement.RemainderId.BUTTON_SCHEDULED_TRANSACTIONS -> {
                binding.bottomSheetBank.setSecond(viewModel.bottomSheetModelScheduled)
            }
            BSElement.RemainderId.BUTTON_EXCHANGE -> {
                viewModel.bottomSheetState = BottomSheetState.EXCHANGE
                viewModel.onExchangeClicked()
            }
            BSElement.RemainderId.BUTTON_ID_VERIFICATION -> {
                Analytics.sendAppsFlyerEvent("click_main_finance_burger_id_verify")
                viewModel.onIdVerificationClicked()
            }
            BSElement.RemainderId.BUTTON_LIMIT_UPGRADE -> {
                viewModel.onLimitsUpgradeClicked()
            }
            BSElement.RemainderId.BUTTON_LIMIT_STATUS -> {
                appRouter.navigateTo(screenList.bankScreens.monthlyLimits())
            }
            BSElement.RemainderId.BUTTON_GET_FREE_SIM -> {
                viewModel.onGetFreeSimClicked()
            }
            BSElement.RemainderId.RECENT_PAY -> {
                // The id argument matters only for list items such as recent, regular and auto
                // top-up payments; the banner passes -1.
                viewModel.onRecentClicked(id)
            }
            BSElement.RemainderId.REGULAR_PAYMENT -> {
                viewModel.onRegularPaymentClicked(id)
            }
            BSElement.RemainderId.BUTTON_TOP_UP -> {
                viewModel.onAddFundsBottomSheetClicked()
            }
            BSElement.RemainderId.TIER_3_INVALID_DOCUMENT_TYPE -> {
                appRouter.navigateTo(screenList.bankScreens.upgradeToTierThree(Tier3State.INVALID_DOCUMENT_STATE))
            }
            BSElement.RemainderId.TIER_3_POOR_QUALITY_OF_DOCUMENT -> {
                appRouter.navigateTo(screenList.bankScreens.upgradeToTierThree(Tier3State.POOR_QUALITY_DOCUMENT_STATE))
            }
            BSElement.RemainderId.TIER_3_DECLINED -> {
                appRouter.navigateTo(screenList.bankScreens.verificationRequestDeclined())
            }
            BSElement.RemainderId.TIER_3_UPGRADED_SUCCESSFULLY -> {
                appRouter.navigateTo(screenList.bankScreens.successfulTierUpgrade())
            }
            BSElement.RemainderId.TIER_2_LIMIT_EXCEEDED -> {
                appRouter.navigateTo(screenList.bankScreens.upgradeToTierThree())
            }
            BSElement.RemainderId.TIER_UPGRADE_ERROR -> {
                appRouter.navigateTo(screenList.bankScreens.tierUpgradeError())
            }
            BSElement.RemainderId.AUTO_TOP_UP -> {
                viewModel.onAutoTopUpClicked(id)
            }
            BSElement.RemainderId.SET_PIN -> {
                viewModel.onSetPinClicked()
            }
            is BSElement.RemainderId.NEW_REMINDER -> {
                viewModel.newReminderClicked(bselementId)
            }
            else -> {

            }
        }
    }

    private fun showTopUpDialog() {
        Analytics.sendAppsFlyerEvent("page_main_finance_add_funds")

        // Both dialog buttons are built inside the blur callback, so the dialog appears only once
        // the blurred root image is ready.
        binding.root.blur(25f) { blurredBackground ->

            val primaryText: String
            // TIER_1 users see a bank-transfer label marked as needing ID; every other tier sees
            // the plain label.
            if (viewModel.tier == Characteristics.Tier.TIER_1) {
                primaryText = getString(R.string.top_up_dialog_btn_bank_transfer_id_required)
            } else {
                primaryText = getString(R.string.top_up_dialog_btn_bank_transfer)
            }

            val dialogFragment = CustomDialog()
            val model = DialogModel(
                title = stringProvider.getString(com.ralmedor.base.R.string.top_up_dialog_title),
                textButton1 = primaryText,
                textButton2 = stringProvider.getString(com.ralmedor.base.R.string.top_up_dialog_btn_with_another_card)
            )

            // The bank-transfer action is passed first and the another-card action second, the
            // same order as textButton1 and textButton2.
            dialogFragment.showWithBackground(blurredBackground,
                model,
                childFragmentManager,
                BankFragmentTopUpBankTransferAction(this),
                BankFragmentTopUpAnotherCardAction(this))
        }
    }

    private fun showVerifyIdentityDialog() {
        binding.root.blur(25f) { blurredBackground ->
            val dialogFragment = CustomDialog()
            val model = DialogModel(
                title = stringProvider.getString(com.ralmedor.base.R.string.verify_identity_title),
                textButton1 = stringProvider.getString(com.ralmedor.base.R.string.verify_identity_later),
                textButton2 = stringProvider.getString(com.ralmedor.base.R.string.verify_identity_proceed)
            )

            // Only one action is passed here, though the model defines two button texts.
            dialogFragment.showWithBackground(blurredBackground,
                model,
                childFragmentManager,
                BankFragmentVerifyIdentityAction(this))
        }
    }

    internal fun onCloseClicked(bsElementId: BSElement.RemainderId, itemId: Int) {
        when {
            // Recent and frozen recent payments share one close handler; ids not listed below are
            // ignored.
            bsElementId == BSElement.RemainderId.RECENT_PAY || bsElementId == BSElement.RemainderId.RECENT_PAY_FROZEN -> viewModel.onCloseRecentClicked(
                itemId
            )
            bsElementId == BSElement.RemainderId.REGULAR_PAYMENT -> viewModel.onCloseRegularPaymentClicked(
                itemId
            )
            bsElementId == BSElement.RemainderId.AUTO_TOP_UP -> viewModel.onCloseAutoTopUpClicked(itemId)
            bsElementId == BSElement.RemainderId.TIER_3_UPGRADED_SUCCESSFULLY -> viewModel.onCloseRemainderClicked(
                bsElementId
            )
            bsElementId == BSElement.RemainderId.SET_PIN -> viewModel.onCloseRemainderClicked (
                bsElementId
            )
            bsElementId is BSElement.RemainderId.NEW_REMINDER -> viewModel.onCloseRemainderClicked( bsElementId )
        }
    }

    fun onCloseOrSwipeBigRemainder() {
        // With no current reminder the banner is just hidden; with one it is hidden only when
        // closable, but the view model is told its type either way.
        viewModel.getBigRemainderLiveData().value?.let {
            if (it.isCloseble()) {
                animationManager.hideBigRemainder()
            }

            viewModel.onCloseOrSwipeBigRemainder(it.itemType)

        } ?: animationManager.hideBigRemainder()
    }

    /**
     * Order in process: top-up button, FAB and about section are hidden while the creating
     * animation runs.
     */
    private fun setupDzingOrderInProcess() {
        binding.tvButtonTopUp.visibility = View.GONE
        binding.fab.visibility = View.GONE
        binding.clAbout.hide()

        animationManager.startCreatingFinanceAnimation()
    }

    /**
     * About state: the top-up button becomes an open-account button with its own listener, and the
     * FAB stays hidden.
     */
    private fun setupAboutTTMFinance() {
        binding.tvButtonTopUp.text = getString(R.string.button_open_free_bank_account)
        binding.clAbout.show()
        binding.tvButtonTopUp.setOnClickListener(BankFragmentAboutTTMFinanceListener(DEFAULT_DELAY_MS, this))
        binding.tvButtonTopUp.visibility = View.VISIBLE
        binding.fab.visibility = View.GONE

        animationManager.cancelCreatingFinanceAnimation()
    }

    /**
     * Order completed: the same button becomes add funds with a different listener and the menu
     * FAB appears; each screen state replaces the previous click listener.
     */
    private fun setupDzingOrderCompleted() {
        binding.clAbout.hide()

        binding.tvButtonTopUp.text = getString(R.string.button_add_funds)
        binding.tvButtonTopUp.setOnClickListener(BankFragmentDzingOrderCompletedListener(DEFAULT_DELAY_MS, this))
        binding.tvButtonTopUp.visibility = View.VISIBLE
        binding.fab.show()

        animationManager.cancelCreatingFinanceAnimation()
    }

    private fun parseColorOrNull(value: String?): Int? {
        // Example: " #FF0000 " is trimmed and parsed to opaque red; null, empty or blank text
        // returns null without parsing; "#12" makes Color.parseColor throw
        // IllegalArgumentException, which is logged and turned into null.
        val trimmed = value?.trim()
        if (trimmed.isNullOrEmpty()) return null
        return try {
            Color.parseColor(trimmed)
        } catch (exc: IllegalArgumentException) {
            Timber.e(exc)
            null
        }
    }

    private fun setButtonContactSupportStyle(isDark: Boolean) {
        // isDark picks the black ripple background with white text, otherwise the light ripple
        // with near-black text.
        with(binding.tvButtonContactSupport) {
            if (isDark) {
                background = AppCompatResources.getDrawable(requireContext(), R.drawable.riple_centrall_button_black)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.white_FFFFFF))
            } else {
                background = AppCompatResources.getDrawable(requireContext(), R.drawable.riple_central_button)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.black_0F1011))
            }
        }
    }

    /**
     * Builds the seven carousel cards in a fixed display order, each from string resources and its
     * own background drawable.
     */
    private fun getAboutTTMItems(): List<CardItem> {
        val itemEasy = CardItem(
            shortDescription = "",
            description = getString(R.string.bank_card_easy_description),
            title = getString(R.string.bank_card_easy_title),
            image = R.drawable.bg_card_easy
        )
        val itemNoId = CardItem(
            shortDescription = getString(R.string.bank_card_no_id_short_description),
            description = getString(R.string.bank_card_no_id_description),
            title = getString(R.string.bank_card_no_id_title),
            image = R.drawable.bg_card_no_id
        )
        val itemFree = CardItem(
            shortDescription = getString(R.string.bank_card_free_short_description),
            description = getString(R.string.bank_card_free_description),
            title = getString(R.string.bank_card_free_title),
            image = R.drawable.bg_card_free
        )
        val itemControl = CardItem(
            shortDescription = getString(R.string.bank_card_control_short_description),
            description = getString(R.string.bank_card_control_description),
            title = getString(R.string.bank_card_control_title),
            image = R.drawable.bg_card_control
        )
        val itemSecurity = CardItem(
            shortDescription = getString(R.string.bank_card_security_short_description),
            description = getString(R.string.bank_card_security_description),
            title = getString(R.string.bank_card_security_title),
            image = R.drawable.bg_card_security
        )
        val itemInformed = CardItem(
            shortDescription = getString(R.string.bank_card_informed_short_description),
            description = getString(R.string.bank_card_informed_description),
            title = getString(R.string.bank_card_informed_title),
            image = R.drawable.bg_card_informed
        )
        val itemAccounts = CardItem(
            shortDescription = getString(R.string.bank_card_accounts_short_description),
            description = getString(R.string.bank_card_accounts_description),
            title = stringProvider.getString(R.string.bank_card_accounts_title),
            image = R.drawable.bg_card_accounts
        )

        return listOf(
            itemEasy,
            itemNoId,
            itemFree,
            itemControl,
            itemSecurity,
            itemInformed,
            itemAccounts,
        )
    }

}
