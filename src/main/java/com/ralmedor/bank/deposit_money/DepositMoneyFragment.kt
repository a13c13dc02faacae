/*
 * Shows a horizontally snapping selector of free-bundle offers and, under it, the spend range the
 * centred offer needs. Offers flow from freeBundlesLiveData into the adapter. When scrolling
 * stops, the layout manager's callback finds the child nearest the centre and builds the range
 * text. That text goes into depositTextLiveData, whose observer writes it to tvDeposit. Cancel and
 * Continue ignore repeat taps within 800 ms, and Continue blurs the screen behind a two-choice
 * top-up dialog.
 */
package com.ralmedor.bank.deposit_money

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentDepositMoneyBinding
import com.ralmedor.base.R as BaseR
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.screens.dialogs.DialogModel
import com.ralmedor.base.screens.dialogs.custom_dialog.CustomDialog
import com.ralmedor.base.screens.selector.CustomSnapHelper
import com.ralmedor.extensions.getDisplayMetrics
import com.ralmedor.extensions.isMainThread
import com.ralmedor.models.accounts.Accounts
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The accounts passed in reach the view model through Koin's parametersOf, and the same object
 * feeds both navigation targets of the top-up dialog.
 */
class DepositMoneyFragment(private val accounts: Accounts) : NewBaseAnimationFragment<DepositMoneyViewModel, FragmentDepositMoneyBinding, DepositMoneyAnimationManager>() {
    private lateinit var selectorAdapter: FreeBundleSelectorAdapter
    override var animationManager: DepositMoneyAnimationManager = DepositMoneyAnimationManager()
    override val layoutId: Int = R.layout.fragment_deposit_money
    override val viewModel: DepositMoneyViewModel by viewModel { parametersOf(accounts) }

    override fun setupBinding(binding: FragmentDepositMoneyBinding) {
        binding.viewModel = viewModel
    }

    /**
     * setupRecyclerView must run before setupObservers, because the freeBundles observer writes to
     * the lateinit selectorAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupRelativeViews()
        setupRecyclerView()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupViews() {
        binding.tvTitle.text = SpanFormatter.format(
            stringProvider.getString(R.string.deposit_money_title_format),
            resources.getString(R.string.deposit_money_title_span).applySpan(BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)))
        )
    }

    private fun setupRecyclerView() {
        selectorAdapter = FreeBundleSelectorAdapter().apply {
            // A tap only scrolls the tapped child to its layout position. The deposit text is
            // updated later, when that scroll reaches the idle state.
            onClickItem = { _, view ->
                view?.let { binding.rvSelector.getChildLayoutPosition(it) }?.let {
                    binding.rvSelector.smoothScrollToPosition(it)
                }
            }
        }
        // Equal side padding of half the screen width minus 40dp lets the first and last items
        // scroll to the middle. For example, a 1080px-wide screen at density 2 gives 540 - 80 =
        // 460px on each side.
        val margin = requireContext().getDisplayMetrics().widthPixels / 2 - dpToPx(40)
        binding.rvSelector.setPadding(margin, 0, margin, 0)
        binding.rvSelector.layoutManager = FreeBundleSelectorLayoutManager(requireContext()).apply {
            onScrollState = object : FreeBundleSelectorLayoutManager.OnScrollState {
                override fun onState(state: Int) {
                    // While the list moves, the label is blanked. Only the idle state recomputes
                    // the centred item and its deposit text.
                    when (state) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            binding.tvYouWillGet.text = resources.getString(R.string.deposit_money_you_will_get)
                            setupDepositText(getSelectedItem())
                        }
                        else -> {
                            binding.tvYouWillGet.text = ""
                        }
                    }
                }
            }
        }

        binding.rvSelector.adapter = selectorAdapter
        // The snap helper settles the list on an item, so when it goes idle one child lies near
        // the centre for getSelectedItem.
        CustomSnapHelper().attachToRecyclerView(binding.rvSelector)
    }

    private fun setupListeners() {
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime. Because it starts at 0, the first tap always
            // passes, and any tap within 800 ms of the last accepted one is dropped.
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // newRootScreen replaces the navigation stack with the bank screen instead of
                    // pushing onto it.
                    appRouter.newRootScreen(screenList.bankScreens.bank())
                }
            }
        })
        binding.btnContinue.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    showTopUpDialog()
                }
            }
        })
    }

    private fun setupObservers() {
        viewModel.freeBundlesLiveData.observe(viewLifecycleOwner) { freeBundlesList ->
            selectorAdapter.replaceAll(freeBundlesList)
        }
        viewModel.depositTextLiveData.observe(viewLifecycleOwner) { text ->
            binding.tvDeposit.text = text
        }
    }

    private fun dpToPx(dp: Int): Int {
        val displayMetrics = requireContext().resources.displayMetrics
        // This uses the logical density, so at 320 dpi (density 2) 40dp becomes 40 * 2 =
        // 80px.
        return (dp * displayMetrics.density).roundToInt()
    }

    // Returns the adapter position of the child closest to the horizontal center of the selector.
    private fun getSelectedItem(): Int {
        // The loop keeps the child whose decorated centre is nearest centerX. For example, with
        // width 1000 (centre 500) and children centred at 380 and 510, the distances are 120 and
        // 10, so the second child wins. With no children, NO_POSITION is returned.
        val centerX = getRecyclerViewCenterX()
        var minDistance = binding.rvSelector.width
        var index = RecyclerView.NO_POSITION
        val layoutManager = binding.rvSelector.layoutManager
        for (i in 0 until binding.rvSelector.childCount) {
            val child = binding.rvSelector.getChildAt(i)
            val childLeft = layoutManager?.getDecoratedLeft(child)
            val childRight = layoutManager?.getDecoratedRight(child)
            val decoratedCenterX = childLeft?.plus(if (childRight != null) (childRight - childLeft) / 2 else 0)
            // If the layout manager is null, every distance becomes 0, and the first child is
            // selected.
            val distance = abs(decoratedCenterX?.minus(centerX) ?: 0)
            if (distance < minDistance) {
                minDistance = distance
                index = binding.rvSelector.getChildLayoutPosition(child)
            }
        }
        return index
    }

    /**
     * bundleFrom is the selected offer's spend, and bundleTo is the next offer's spend, or the
     * last offer's when there is no next one. For example, with spends 100, 250 and 500, position
     * 1 yields the range 250 to 500. The last position yields the "more than 500" text.
     */
    private fun setupDepositText(layoutPosition: Int) {
        val list = viewModel.freeBundlesLiveData.value
        val depositValue = list?.get(layoutPosition)?.freeBundleOffer?.bundleValue
        if (list == null) return
        val nextBundle = list.getOrNull(layoutPosition + 1)
        val bundleFrom = list.getOrNull(layoutPosition)?.freeBundleOffer?.spend?.toInt() ?: list.firstOrNull()?.freeBundleOffer?.spend?.toInt()
        val bundleTo = nextBundle?.freeBundleOffer?.spend?.toInt() ?: list.lastOrNull()?.freeBundleOffer?.spend?.toInt()
        // The "more than" branch is chosen by comparing bundleValue with the last offer's, so any
        // offer sharing that value also gets it.
        if (depositValue?.toInt() == list.lastOrNull()?.freeBundleOffer?.bundleValue?.toInt()) {
            val depositTextLiveData = viewModel.depositTextLiveData
            val text = stringProvider.getString(R.string.deposit_money_amount_more_than, bundleTo.toString())
            // On the main thread the value is set at once; otherwise postValue hands it to the
            // main thread.
            if (depositTextLiveData.isMainThread()) {
                depositTextLiveData.value = text
            } else {
                depositTextLiveData.postValue(text)
            }
        } else {
            val depositTextLiveData = viewModel.depositTextLiveData
            val text = stringProvider.getString(R.string.deposit_money_amount, bundleFrom.toString(), bundleTo.toString())
            if (depositTextLiveData.isMainThread()) {
                depositTextLiveData.value = text
            } else {
                depositTextLiveData.postValue(text)
            }
        }
    }

    /**
     * The centre is half the view's own width, in the same coordinate space as the decorated child
     * edges it is compared with.
     */
    private fun getRecyclerViewCenterX(): Int =
        (binding.rvSelector.right - binding.rvSelector.left) / 2

    private fun showTopUpDialog() {
        // The root view is blurred with radius 25 and the bitmap becomes the dialog background.
        // Dismissal is disabled, so the user must pick one of the two buttons. The first opens
        // account details with the accounts as an array; the second opens top-up with the list and
        // false.
        binding.root.blur(25f) { bitmap ->
            CustomDialog().showWithBackground(
                bitmap,
                DialogModel(
                    stringProvider.getString(R.string.top_up_dialog_title),
                    textButton1 = stringProvider.getString(BaseR.string.top_up_dialog_btn_bank_transfer),
                    textButton2 = stringProvider.getString(BaseR.string.top_up_dialog_btn_with_another_card),
                    isDismissAllowed = false
                ),
                childFragmentManager,
                {
                    appRouter.navigateTo(screenList.bankScreens.accountDetail(accounts.get().toTypedArray()))
                }, {
                    appRouter.navigateTo(screenList.bankScreens.topUpAccount(accounts.get(), false))
                })
        }
    }

    companion object {
        /**
         * Builds the fragment with the accounts supplied through its constructor.
         */
        fun newInstance(accounts: Accounts) = DepositMoneyFragment(accounts)
    }
}
