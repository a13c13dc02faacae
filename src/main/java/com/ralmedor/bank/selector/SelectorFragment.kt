/*
 * Shows a vertical picker list in which the row under the list's centre counts as the current
 * choice, and acts on that choice when the confirm button is pressed. newInstance passes the
 * initial choice and the options to the view model inside runOnAttach. onViewCreated then sets up
 * the theme, observers, click handlers and list, and finally scrolls to the preselected row.
 * resultCode decides the colour theme and the close behaviour. It also decides whether a confirmed
 * row is returned through appRouter or handed to the view model with the stored regular payment or
 * recurring top-up.
 */
package com.ralmedor.bank.selector

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.bank.R
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.databinding.FragmentSelectorBinding
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.screens.selector.CustomSnapHelper
import com.ralmedor.base.screens.selector.adapter.SelectorAdapter
import com.ralmedor.base.screens.selector.adapter.SelectorItem
import com.ralmedor.base.screens.selector.adapter.SpacesItemDecoration
import com.ralmedor.common.ISelectorItem
import com.ralmedor.enums.ClientStatus
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.dzing.DzingRecurringTopUp
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * Only the editing result codes use regularPayment and dzingRecurringTopUp; other codes return the
 * chosen item through the router.
 */
class SelectorFragment(
    private val resultCode: Int,
    private val regularPayment: DzingPaymentsInit.RegularPayment?,
    private val dzingRecurringTopUp: DzingRecurringTopUp?,
) :
    NewBaseAnimationFragment<SelectorViewModel, FragmentSelectorBinding, SelectorAnimationManager>() {

    override val viewModel: SelectorViewModel by viewModel()
    override val layoutId = R.layout.fragment_selector
    override var animationManager = SelectorAnimationManager()
    /**
     * Read lazily because resources are only reachable once the fragment is attached; every row is
     * taken to have this same height when scroll distances and centring padding are computed.
     */
    private val heightItem: Float by lazy {
        resources.getDimension(R.dimen.default_selector_item_height)
    }

    /**
     * setupRecyclerView must run before setupSelectedItem, because the latter's posted block uses
     * selectorAdapter. Its own post is queued after the one that adds the centring decoration.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setupNavigationFlowSoftBlocked()
        setupRelativeViews()
        setupView()
        setupObservers()
        setupListeners()
        setupRecyclerView()
        setupSelectedItem()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        // The frozen-account mode gets its own animation and grey system bars, applied once when
        // the view is created.
        if (resultCode == AppRouter.RESULT_CODE_CHOOSE_CODE_TYPE_FROZEN) {
            animationManager.animateForFrozenAccount()
            requireActivity().window.statusBarColor =
                colorProvider.getColor(R.color.grey_CECFD0)
            requireActivity().window.navigationBarColor =
                colorProvider.getColor(R.color.grey_CECFD0)
        }
    }

    private fun setupSelectedItem() {
        // Posted so the list has been measured and laid out before scrolling. Rows are counted
        // from the top, so position 3 with 56 px rows scrolls 168 px. If nothing is preselected,
        // nothing scrolls.
        binding.rvSelector.post {
            val value = viewModel.selectedItemLiveData.value ?: return@post
            val itemPosition = selectorAdapter.getItemPosition(value)
            binding.rvSelector.smoothScrollBy(
                0,
                itemPosition * resources.getDimension(R.dimen.default_selector_item_height).toInt()
            )
        }
    }

    private fun setupObservers() {
        viewModel.selectFromLiveData.observe(viewLifecycleOwner, {
            selectorAdapter.replaceAll(it)
        })

        viewModel.clientStatusLiveData.observe(viewLifecycleOwner, {
            // The soft-blocked theme applies only in the one result-code mode that does not ignore
            // client status.
            if (it == ClientStatus.SOFT_BLOCKED && resultCode == AppRouter.RESULT_CODE_CHOOSE_CURRENCY_NOT_IGNORING_CLIENT_STATUS) {
                animationManager.animateForSoftBlockedClientStatus()
                requireActivity().window.statusBarColor =
                    colorProvider.getColor(R.color.red_FB564B)
                requireActivity().window.navigationBarColor =
                    colorProvider.getColor(R.color.black_0F1011)
            }
            // Removing the observer after its first delivery applies the theme at most once per
            // view, even if the status changes later.
            viewModel.clientStatusLiveData.removeObservers(viewLifecycleOwner)
        })
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the last handled one are ignored
        binding.tvClose.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so close and confirm are throttled
            // independently.
            private var lastTime: Long = 0

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // Editing modes leave without a result. Other modes return the item held in
                    // selectedItemLiveData, not the row under the centre, and this value may be
                    // null.
                    when (resultCode) {
                        AppRouter.RESULT_CODE_EDITING_REPEAT,
                        AppRouter.RESULT_CODE_EDITING_REPEAT_END,
                        AppRouter.RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT,
                        AppRouter.RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT_END
                        -> appRouter.exit()
                        else -> appRouter.exitWithResult(
                            resultCode,
                            viewModel.selectedItemLiveData.value?.selectorItem
                        )
                    }
                }
            }
        })

        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // If no row lies under the centre point, the click is still counted for
                    // throttling but does nothing.
                    getSelected()?.let {
                        goToNextFlowSelector(it)
                    }
                }
            }
        })
    }

    /**
     * In the editing modes the view model gets the stored payment or top-up together with the
     * chosen item. If that object is null, the confirm does nothing.
     */
    fun goToNextFlowSelector(selected: SelectorItem) {
        when (resultCode) {
            AppRouter.RESULT_CODE_EDITING_REPEAT -> {
                regularPayment?.let { viewModel.onConfirmClicked(it, selected) }
            }
            AppRouter.RESULT_CODE_EDITING_REPEAT_END -> {
                regularPayment?.let { viewModel.editingRepeatEnd(it, selected) }
            }
            AppRouter.RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT -> {
                dzingRecurringTopUp?.let {
                    viewModel.onConfirmAutoTopUpRepeatClicked(
                        it,
                        selected
                    )
                }
            }
            AppRouter.RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT_END -> {
                dzingRecurringTopUp?.let {
                    viewModel.editingRepeatAutoTopUpEnd(
                        it,
                        selected
                    )
                }
            }
            else -> appRouter.exitWithResult(resultCode, selected.selectorItem)
        }
    }

    private lateinit var selectorAdapter: SelectorAdapter

    private fun setupRecyclerView() {
        // Clicking an item scrolls it into the centre of the list
        selectorAdapter = SelectorAdapter {
            // If no row is found under the centre, position 0 is used. Tapping row 5 while row 2
            // is centred, with 56 px rows, scrolls down (5 − 2) × 56 = 168 px.
            val centerPosition = getPositionOfItem(binding.rvSelector)
            binding.rvSelector.smoothScrollBy(
                0,
                (heightItem * (selectorAdapter.getItemPosition(it) - (centerPosition ?: 0))).toInt(),
                AccelerateDecelerateInterpolator()
            )
        }
        binding.rvSelector.adapter = selectorAdapter
        binding.rvSelector.layoutManager = LinearLayoutManager(requireContext())
        // Snapping makes scrolling settle with a row at the centre, which getSelected relies on.
        CustomSnapHelper().attachToRecyclerView(binding.rvSelector)
        binding.rvSelector.post {
            // The padding is half the list height minus half a row, e.g. (600 / 2) − (56 / 2) =
            // 272 px, so the first and last rows can reach the centre. It is posted because
            // measuredHeight is 0 before layout.
            val deltaHeight: Int = (
                ((binding.rvSelector.measuredHeight / 2).toFloat() - (heightItem / 2)).toInt()
                )
            binding.rvSelector.addItemDecoration(
                SpacesItemDecoration(deltaHeight)
            )
        }
    }

    /**
     * Probes the exact centre of the list and maps the child found there to its adapter position.
     */
    private fun getPositionOfItem(rv: RecyclerView): Int? {
        val (heightRv, widthRv) = getHeightAndWidth(rv)
        val pointX = widthRv.toFloat()
        val pointY = heightRv.toFloat()
        return rv.findChildViewUnder(pointX, pointY)
            ?.let { (rv.layoutManager as LinearLayoutManager).getPosition(it) }
    }

    /**
     * The pair is (half height, half width); callers destructure it in that order.
     */
    private fun getHeightAndWidth(rv: RecyclerView): Pair<Int, Int> {
        val heightRv = rv.measuredHeight / 2
        val widthRv = rv.measuredWidth / 2
        return Pair(
            heightRv,
            widthRv
        )
    }

    /**
     * Uses the same centre probe as getPositionOfItem, but returns the adapter item; null if the
     * centre falls between rows.
     */
    fun getSelected(): SelectorItem? {
        val heightRv = binding.rvSelector.measuredHeight / 2
        val widthRv = binding.rvSelector.measuredWidth / 2
        val pointX = widthRv.toFloat()
        val pointY = heightRv.toFloat()
        return binding.rvSelector.findChildViewUnder(pointX, pointY)?.let {
            val position =
                (binding.rvSelector.layoutManager as LinearLayoutManager).getPosition(it)
            selectorAdapter.getItem(position)
        }
    }

    companion object {
        fun newInstance(
            selected: ISelectorItem,
            selectedFrom: List<ISelectorItem>,
            resultCode: Int,
            regularPayment: DzingPaymentsInit.RegularPayment? = null,
            dzingRecurringTopUp: DzingRecurringTopUp? = null,
        ) =
            SelectorFragment(resultCode, regularPayment, dzingRecurringTopUp).apply {
                // Each option is wrapped in SelectorItem, and the preselected item is wrapped
                // separately. setupSelectedItem later looks it up among the wrapped options with
                // getItemPosition.
                runOnAttach {
                    viewModel.selectedItemLiveData.value =
                        SelectorItem(selected)
                    viewModel.selectFromLiveData.value = selectedFrom.map {
                        SelectorItem(
                            it
                        )
                    }
                }
            }
    }
}
