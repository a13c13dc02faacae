/*
 * Runs the telecom tab on a TelecomViewModel shared through the auth scope. onViewCreated first
 * gives the animation manager the root view and optionally clears the screen type. It then wires
 * swipe refresh, the click and swipe listeners, the bottom sheet and the LiveData observers in
 * that order, and finally loads cached data and starts a fetch. The observers copy view model
 * state into the binding: balance, number, bundle texts, traffic bar, central button, delivery
 * status, loader, the big reminder card, and which of three view groups the screen type shows. The
 * listener objects receive this fragment, and the reminder card's swipe detector calls the public
 * methods at the end, which forward to the view model.
 */
package com.ralmedor.telecom.telecom_screen

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope

import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseTabFragment
import com.ralmedor.base.base.Tab
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavState
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.onClick
import com.ralmedor.base.extensions.show
import com.ralmedor.base.screens.dialogs.DialogModel
import com.ralmedor.base.screens.dialogs.custom_dialog.CustomDialog
import com.ralmedor.base.utils.SwipeDetector
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.tintBackGround
import com.ralmedor.extensions.authScope
import com.ralmedor.extensions.getSdpAsPixel
import com.ralmedor.interfaces.ProgressChangedListener
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentTelecomBinding
import com.ralmedor.telecom.telecom_screen.delivery.DeliveryStatusAdapter
import com.ralmedor.telecom.traffic_bar.TrafficBarState

import org.koin.android.ext.android.getKoin

import timber.log.Timber

/**
 * The telecom tab: balance, number, bundle and traffic bar of an active line, or the SIM order and
 * delivery status before it, with the bottom sheet behind the fab.
 */
class TelecomFragment : NewBaseTabFragment<TelecomViewModel, FragmentTelecomBinding>() {

    /**
     * Built at construction with the fragment's lifecycleScope. Its view is set in onViewCreated
     * before any listener or observer that animates is registered.
     */
    private val animationManager = TelecomFragmentAnimationManager(lifecycleScope)

    override val tab = Tab.TELECOM

    /**
     * Shared through the auth scope, so the loaded line survives tab switches.
     */
    override val viewModel: TelecomViewModel = getKoin().authScope().get()

    override val layoutId: Int = R.layout.fragment_telecom

    /**
     * Read from the arguments in onCreate and set back to false once used, so only the first view
     * this instance creates clears the screen type. A new instance restored from the same
     * arguments reads true again.
     */
    private var clearScreenType = false

    companion object {

        private const val CLEAR_SCREEN_TYPE = "extra_clear_screen_type"

        /**
         * The flag travels in the arguments bundle, so a fragment the system recreates still
         * receives it in onCreate, where a null bundle or a missing key gives false.
         */
        fun newInstance(clearScreenType: Boolean): TelecomFragment {
            val fragment = TelecomFragment()
            val bundle = Bundle()
            bundle.putBoolean(CLEAR_SCREEN_TYPE, clearScreenType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clearScreenType = arguments?.getBoolean(CLEAR_SCREEN_TYPE) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.sendAmplitudeEvent("s_main_telecom")

        animationManager.view = view
        binding.topRelativeView.let { setTopRelativeView(it) }

        // A new root screen starts from the cached telecom view again instead of the last type.
        if (clearScreenType) {
            clearScreenType = false
            // This runs before setupObservers, so the screen-type observer's first value is null.
            // All three groups then go GONE until the view model sets a type.
            viewModel.screenTypeLiveData.value = null
        }

        setupSwipeToRefresh()
        setupListeners()
        setupBottomSheet()
        setupObservers()
        deepFloorOn()

        viewModel.loadTelecomCacheData()
        viewModel.fetchData()
    }

    private fun setupSwipeToRefresh() = with(binding) {
        // Puts the refresh spinner's end position at 32sdp, converted to pixels, with scaling on.
        // The listener clears the refresh state as soon as a refresh starts.
        vgSwipeToRefresh.setProgressViewOffset(true, 0, requireContext().getSdpAsPixel(32))
        vgSwipeToRefresh.setOnRefreshListener {
            // Progress is shown by the fab animation driven by showLoaderLiveData.
            vgSwipeToRefresh.isRefreshing = false
            this@TelecomFragment.viewModel.fetchData()
        }
    }

    private fun setupListeners() {
        binding.fab.setOnClickListener(FabClickListener(1000L, this))
        binding.tvCentralButton.setOnClickListener(CentralButtonClickListener(800L, this))
        binding.ivBlur.setOnClickListener(BottomSheetBankClickListener(800L, this))
        binding.ivClose.setOnClickListener(BottomSheetClickListener(800L, this))

        // Left and right swipes behave the same way: partial movement is ignored, and only a
        // finished swipe hands onCloseOrSwipeBigRemainder to the animation manager. A tap opens
        // the current reminder through onItemClicked with position -1 and does nothing when there
        // is no reminder.
        binding.vgBigReminder.setOnTouchListener(
            SwipeDetector(requireContext(),
                onSwipeLeft = { _, isSwipeFinished ->
                    if (isSwipeFinished) {
                        animationManager.onSwipe { onCloseOrSwipeBigRemainder() }
                    }
                },
                onSwipeRight = { _, isSwipeFinished ->
                    if (isSwipeFinished) {
                        animationManager.onSwipe { onCloseOrSwipeBigRemainder() }
                    }
                },
                onClick = {
                    viewModel.remindersLiveData.value?.let { onItemClicked(it.id, -1) }
                }
            )
        )

        // Set here because setupListeners runs before setupObservers, whose order-status observer
        // casts this adapter back to DeliveryStatusAdapter.
        binding.rvDeliveryStatus.adapter = DeliveryStatusAdapter(requireContext())

        binding.tbTrafficBar.delimiterTextSize = requireContext().getSdpAsPixel(12).toFloat()
        binding.tbTrafficBar.delimiterTextColor = colorProvider.getColor(R.color.grey_85878A)
        // While the circle moves, the bar shows the price the view model reads for its section.
        binding.tbTrafficBar.setProgressChangedListener(object : ProgressChangedListener {
            // The overall progress is ignored; only the section number and the progress within
            // that section choose the text.
            override fun getRightText(progress: Float, sectionNum: Int, sectionProgress: Float) =
                viewModel.getTextByProgress(sectionNum, sectionProgress)
        })
    }

    private fun setupBottomSheet() {
        binding.bottomSheetBank.onClick = BottomSheetItemClickHandler(this)
        binding.bottomSheetBank.onCloseClick = viewModel::onCloseBSElement
        // Restores what the fab click hid once the sheet has closed.
        binding.bottomSheetBank.onEnd = {
            viewModel.onBottomSheetEnd()
            (lifecycleActivity as? BottomNavState)?.showBottomNavOnly()

            binding.fab.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_menu))
            binding.ivBlur.alpha = 0f
            binding.ivBlur.hide()
            binding.lavLoadingFab.hide()
            binding.lavLoadingFab.cancelAnimation()
            binding.fab.show()
            binding.tvCentralButton.show()
        }
    }

    private fun setupObservers() {
        viewModel.showDefaultDotsAnimation.observe(viewLifecycleOwner) { event ->
            event.value?.let {
                // Only a non-null event value starts the two placeholder animations. The balance
                // and bundle observers cancel them when real values arrive.
                animationManager.defaultBalanceTextAnimation()
                animationManager.defaultBundleTextAnimation()
            }
        }

        // The balance and its color come in the same value, so the text and its color change
        // together.
        viewModel.balanceLiveData.observe(viewLifecycleOwner) { (balance, color) ->
            animationManager.cancelDefaultBalanceTextAnimation()
            binding.tvBalance.text = getString(R.string.pound_string, balance.toPlainString())
            binding.tvBalance.setTextColor(color)
        }

        viewModel.phoneNumLiveData.observe(viewLifecycleOwner) { binding.tvPhone.text = it }
        viewModel.bundleTrafficLiveData.observe(viewLifecycleOwner) {
            animationManager.cancelDefaultBundleTextAnimation()
            binding.tvBundleTraffic.text = it
        }
        viewModel.descriptionLiveData.observe(viewLifecycleOwner) { binding.tvDescription.text = it }
        viewModel.bundleExpiryLiveData.observe(viewLifecycleOwner) { binding.tvBundleExpiry.text = it }
        viewModel.voicePAYGPriceLiveData.observe(viewLifecycleOwner) { binding.tvPAYGMinutesPrice.text = it }
        viewModel.smsPAYGPriceLiveData.observe(viewLifecycleOwner) { binding.tvPAYGSmsPrice.text = it }

        viewModel.trafficBarLiveData.observe(viewLifecycleOwner) { data ->
            with(binding.tbTrafficBar) {
                // Limits, units and delimiters are set before animateToValue, so the animation
                // runs against the new scale, and the state goes back to REGULAR on every update.
                // The remaining value is then kept in the view model as trafficBarCurrentValue.
                maxValue = data.bundleTraffic
                typeUnit = data.bundleUnit.value
                roamingTraffic = data.roamingTraffic
                roamingUnit = data.roamingUnit
                delimiters = data.delimiters
                trafficBarState = TrafficBarState.REGULAR
                animateToValue(data.remainingTraffic, canBuyAlternative = data.canBuyAlternative)
            }
            viewModel.trafficBarCurrentValue = data.remainingTraffic
        }

        viewModel.buttonsModelLiveData.observe(viewLifecycleOwner) { buttonsState ->
            // The model that arrived is what the fab opens, so its loading indicator stops.
            binding.lavLoadingFab.cancelAnimation()
            binding.lavLoadingFab.hide()

            val centralButton = buttonsState.centralButton
            // Shown only when a central button exists and isShowButtons is true; a button that is
            // present while buttons are off stays hidden.
            if (centralButton != null && buttonsState.isShowButtons) {
                binding.tvCentralButton.text = centralButton.text
                binding.tvCentralButton.show()
            } else {
                binding.tvCentralButton.hide()
            }
            // A sheet that is open shows the new model at once.
            buttonsState.buttons?.let {
                if (buttonsState.isOnlinePush) binding.bottomSheetBank.setOnLinePush(it)
            }
            viewModel.fetchBigRemainder()
        }

        viewModel.screenTypeLiveData.observe(viewLifecycleOwner) { type ->
            binding.groupTelecom.visibility = if (type == TelecomViewModel.ScreenType.TELECOM) View.VISIBLE else View.GONE
            binding.groupSimOrder.visibility = if (type == TelecomViewModel.ScreenType.SIM_ORDER) View.VISIBLE else View.GONE
            binding.groupSimActivation.visibility = if (type == TelecomViewModel.ScreenType.SIM_ACTIVATION) View.VISIBLE else View.GONE
        }

        viewModel.orderStatusLiveData.observe(viewLifecycleOwner) { model ->
            binding.tvTitleSimActivation.text = model.title
            (binding.rvDeliveryStatus.adapter as DeliveryStatusAdapter).apply {
                // Writes the three labels into fixed positions of the adapter's list, sets the
                // current status and redraws the whole list.
                listOfStatus[DeliveryStatusAdapter.POS_ORDERED] = model.orderedLabel
                listOfStatus[DeliveryStatusAdapter.POS_DISPATCHED] = model.dispatchedLabel
                listOfStatus[DeliveryStatusAdapter.POS_DELIVERED] = model.deliveryLabel
                currentStatus = model.deliveryStatus
                notifyDataSetChanged()
            }
        }

        // The loader is the separate swipe-refresh fab and its animation, because the pull spinner
        // is cleared as soon as a refresh starts.
        viewModel.showLoaderLiveData.observe(viewLifecycleOwner) { isLoading ->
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

        viewModel.openAddDataPageLiveData.observe(viewLifecycleOwner) { event ->
            event.value?.let {
                // Blurs the whole root and hands the bitmap to AddDataBitmapCallback with the
                // add-data id; an event whose value is null does nothing.
                binding.root.blur(25f, result = AddDataBitmapCallback(BSElement.RemainderId.BUTTON_ADD_DATA, this))
            }
        }

        // Only ShowSwitchBundleDialog is handled here; any other command, or a null value, falls
        // into the empty branch.
        viewModel.commandBusLiveData.observe(viewLifecycleOwner) { event ->
            when (val command = event.value) {
                is TelecomViewModel.Command.ShowSwitchBundleDialog -> showSwitchBundleDialog(command)
                else -> {}
            }
        }

        viewModel.remindersLiveData.observe(viewLifecycleOwner) { bigRemainder ->
            if (bigRemainder == null) {
                // A null reminder hides the card and skips all styling.
                animationManager.hideBigRemainder()
                return@observe
            }
            when (bigRemainder.itemType) {
                BSElement.ItemType.ALERT -> {
                    binding.ivClose.setColorFilter(colorProvider.getColor(R.color.red_FB564B))
                    binding.ivIcon.setColorFilter(colorProvider.getColor(R.color.red_FB564B))
                    binding.vgBigReminder.tintBackGround(BSElement.Colors.ALERT_BACK_GROUND)
                    binding.tvBigRemainder.setTextColor(colorProvider.getColor(R.color.red_FB564B))
                }
                BSElement.ItemType.OFFER -> {
                    binding.ivClose.setColorFilter(colorProvider.getColor(R.color.green_00FFD1))
                    binding.ivIcon.setColorFilter(colorProvider.getColor(R.color.green_00FFD1))
                    binding.tvBigRemainder.setTextColor(colorProvider.getColor(R.color.green_00FFD1))
                    binding.vgBigReminder.tintBackGround(BSElement.Colors.BLACK)
                }
                BSElement.ItemType.REMINDER -> {
                    // This branch takes its colors from the reminder's own color strings and sets
                    // no background tint. The card therefore keeps its previous tint unless
                    // originalColor supplies one below.
                    binding.ivIcon.setColorFilter(Color.parseColor(bigRemainder.reminder?.iconColor))
                    binding.ivClose.setColorFilter(Color.parseColor(bigRemainder.reminder?.iconColor))
                    binding.tvBigRemainder.setTextColor(Color.parseColor(bigRemainder.reminder?.textColor))
                }
                else -> {
                    binding.ivClose.setColorFilter(colorProvider.getColor(R.color.grey_85878A))
                    binding.ivIcon.setColorFilter(colorProvider.getColor(R.color.grey_85878A))
                    binding.tvBigRemainder.setTextColor(colorProvider.getColor(R.color.grey_85878A))
                    binding.vgBigReminder.tintBackGround(BSElement.Colors.GREY)
                }
            }
            // Applied after the when, so an originalColor overrides whatever tint the item type
            // chose; for example, an ALERT with originalColor set ends with originalColor as its
            // background.
            bigRemainder.originalColor?.let { binding.vgBigReminder.tintBackGround(it) }
            if (bigRemainder.isCloseble()) binding.ivClose.show() else binding.ivClose.hide()
            binding.ivIcon.setImageDrawable(bigRemainder.icon)
            binding.tvBigRemainder.text = bigRemainder.description
            // Shows and sets the big icon when there is one; otherwise the elvis branch hides it,
            // so a card reused for a reminder without a big icon shows none.
            bigRemainder.bigIcon?.let {
                binding.ivIconBig.show()
                binding.ivIconBig.setImageDrawable(it)
            } ?: binding.ivIconBig.hide()
            animationManager.showBigRemainder()
        }
    }

    private fun showSwitchBundleDialog(command: TelecomViewModel.Command.ShowSwitchBundleDialog) {
        // The dialog opens only inside the blur callback, with the blurred bitmap behind it. Each
        // button wraps the command's own callback in an action object and invokes it at once.
        binding.root.blur(25f) { blurredBackground ->
            val model = DialogModel(
                title = stringProvider.getString(R.string.button_switch_bundle),
                textButton1 = stringProvider.getString(R.string.continue_button),
                textButton2 = stringProvider.getString(R.string.button_add_data)
            )
            CustomDialog().showWithBackground(
                blurredBackground,
                model,
                childFragmentManager,
                { SwitchBundleContinueAction(command.onContinue)() },
                { SwitchBundleDataAddOnAction(command.onDataAddOn)() }
            )
        }
    }

    /**
     * Resets the fab's loading animation and menu icon and calls clearClick on the view model
     * before the fragment stops, so returning to the tab starts from the idle fab.
     */
    override fun onStop() {
        binding.lavLoadingFab.cancelAnimation()
        binding.lavLoadingFab.hide()
        binding.fab.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_menu))
        viewModel.clearClick()
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops the onEnd lambda, which reads binding, so a sheet that finishes after the view is
        // gone does not touch destroyed views. The placeholder text animations are stopped as
        // well.
        binding.bottomSheetBank.onEnd = null
        animationManager.cancelDefaultBalanceTextAnimation()
        animationManager.cancelDefaultBundleTextAnimation()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Returns true when the press is consumed. The second level always returns true, even if
        // llBack is not found. An open first level returns the result of performClick, which is
        // true because ivBlur has a click listener from setupListeners. Otherwise it returns
        // false, leaving back to the caller.
        val isBottomSheetOpen = binding.bottomSheetBank.isFirst() || binding.bottomSheetBank.isSecond()
        // The sheet's own back row steps back from the second level; the blur closes the first.
        return if (binding.bottomSheetBank.isSecond()) {
            binding.bottomSheetBank.findViewById<LinearLayout>(R.id.llBack)?.performClick()
            true
        } else if (isBottomSheetOpen && !binding.bottomSheetBank.isDown()) {
            binding.ivBlur.performClick()
        } else false
    }

    /**
     * Blurs the swipe container with 20f and shows the bitmap on ivBlur at full opacity. An
     * IllegalStateException from blur is only logged, and ivBlur keeps its previous state.
     */
    fun setupBlur() {
        try {
            binding.vgSwipeToRefresh.blur(20f) { blurredBackground ->
                binding.ivBlur.setImageBitmap(blurredBackground)
                binding.ivBlur.alpha = 1f
            }
        } catch (exc: java.lang.IllegalStateException) {
            Timber.e(exc)
        }
    }

    /**
     * Every sheet item goes to the view model; add data comes back through
     * openAddDataPageLiveData and opens its dialog over a blurred screen.
     */
    fun onItemClicked(bsElementId: BSElement.RemainderId, position: Int) {
        viewModel.onItemClicked(bsElementId, position)
    }

    /**
     * With a reminder present, the card is hidden only if it is closable, but the view model is
     * told either way; with no reminder, the card is just hidden. For example, a non-closable
     * reminder that is swiped stays on screen while the view model still learns of the swipe.
     */
    fun onCloseOrSwipeBigRemainder() {
        viewModel.remindersLiveData.value?.let {
            if (it.isCloseble()) {
                animationManager.hideBigRemainder()
            }
            viewModel.onCloseOrSwipeBigRemainder()
        } ?: animationManager.hideBigRemainder()
    }

    /**
     * Uses the central button of the current buttons model and does nothing if there is no model
     * or no central button. Unlike sheet items, it passes no position.
     */
    fun centralButtonClick() {
        viewModel.buttonsModelLiveData.value?.centralButton?.let {
            viewModel.onItemClicked(it.remainderId)
        }
    }
}
