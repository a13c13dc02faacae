/*
 * Shows a vertically snapping list of selectable items and hands the chosen one back to the caller
 * through appRouter.exitWithResult under resultCode. newInstance seeds the view model's selected
 * item and candidate list once the fragment attaches. onViewCreated then wires observers, buttons,
 * the recycler and the initial scroll. The row sitting at the recycler's centre point is what
 * getPositionOfItem and getSelected both read, and the padding decoration keeps the end rows able
 * to reach that point.
 */
package com.ralmedor.bank.account_selector

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.bank.R
import com.ralmedor.bank.selector.SelectorViewModel
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.databinding.FragmentSelectorBinding
import com.ralmedor.base.screens.selector.CustomSnapHelper
import com.ralmedor.base.screens.selector.adapter.SelectorItem
import com.ralmedor.base.screens.selector.adapter.SpacesItemDecoration
import com.ralmedor.common.ISelectorItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class AccountSelectorFragment(
    internal val resultCode: Int
) : NewBaseAnimationFragment<SelectorViewModel, FragmentSelectorBinding, AccountSelectorAnimationManager>() {
    override val layoutId = R.layout.fragment_selector
    override var animationManager: AccountSelectorAnimationManager = AccountSelectorAnimationManager()

    override val viewModel by viewModel<SelectorViewModel>()

    private val heightItem: Float by lazy {
        resources.getDimension(R.dimen.default_selector_item_height)
    }

    private lateinit var selectorAdapter: AccountSelectorAdapter

    companion object {
        /**
         * Seeding goes through runOnAttach, so the view model is read inside the runnable rather
         * than when the fragment is constructed.
         */
        fun newInstance(selected: ISelectorItem, selectedFrom: List<ISelectorItem>, resultCode: Int): AccountSelectorFragment {
            val fragment = AccountSelectorFragment(resultCode)
            fragment.runOnAttach(Runnable {
                fragment.viewModel.selectedItemLiveData.value = SelectorItem(selected)
                fragment.viewModel.selectFromLiveData.value = selectedFrom.map { SelectorItem(it) }
            })
            return fragment
        }
    }

//region ============= Lifecycle =============

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeViews()

        setupObservers()
        setupListeners()
        setupRecyclerView()
        setupSelectedItem()
    }

//endregion

//region ============= Setup =============

    private fun setupRelativeViews() {
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupSelectedItem() {
        // Posted so the scroll runs on a later pass of the main thread; if no selected item was
        // seeded, nothing scrolls.
        binding.rvSelector.post {
            viewModel.selectedItemLiveData.value?.let {
                val itemPosition = selectorAdapter.getItemPosition(it)
                binding.rvSelector.scrollToPosition(itemPosition)
            }
        }
    }

    private fun setupObservers() {
        // The adapter is assigned later in setupRecyclerView, but LiveData only delivers to this
        // observer once the view lifecycle is started, after onViewCreated has finished.
        viewModel.selectFromLiveData.observe(viewLifecycleOwner) {
            selectorAdapter.replaceAll(it)
        }
    }

    private fun setupListeners() {
        // Close returns the item seeded at creation, while confirm returns whichever row is under
        // the centre.
        binding.tvClose.setOnClickListener(singleClickListener(800L) {
            val selected = viewModel.selectedItemLiveData.value
            appRouter.exitWithResult(resultCode, selected?.selectorItem)
        })

        binding.btnConfirm.setOnClickListener(singleClickListener(800L) {
            val selected = getSelected()
            appRouter.exitWithResult(resultCode, selected?.selectorItem)
        })
    }

    // Ignores clicks that follow the previous accepted one within delayMs
    private fun singleClickListener(delayMs: Long, action: () -> Unit) = object : View.OnClickListener {
        // Starting at 0 lets the first click through. With 800 ms, a click 500 ms after an
        // accepted one is dropped and one 900 ms after runs. Dropped clicks do not reset the
        // timer.
        private var lastTime = 0L

        override fun onClick(view: View) {
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                action()
            }
        }
    }

    private fun setupRecyclerView() {
        // A tapped row is scrolled to the centre by the row difference times heightItem, which
        // assumes every row is heightItem tall. For example, centre row 2, tapped row 5 and 60 px
        // rows give 180 px down. If no row is under the centre, position 0 is assumed.
        selectorAdapter = AccountSelectorAdapter { item ->
            val position = getPositionOfItem(binding.rvSelector) ?: 0
            val itemPosition = selectorAdapter.getItemPosition(item)
            val dy = itemPosition - position
            binding.rvSelector.smoothScrollBy(0, (heightItem * dy).toInt(), AccelerateDecelerateInterpolator())
        }
        binding.rvSelector.adapter = selectorAdapter
        binding.rvSelector.layoutManager = LinearLayoutManager(requireContext())
        CustomSnapHelper().attachToRecyclerView(binding.rvSelector)
        binding.rvSelector.post {
            // Half the recycler minus half a row, so the first and last rows can sit centred. A
            // 600 px list with 60 px rows gets 270 px.
            val padding = (binding.rvSelector.measuredHeight / 2 - heightItem / 2).toInt()
            binding.rvSelector.addItemDecoration(SpacesItemDecoration(padding))
        }
    }

//endregion

    private fun getPositionOfItem(rv: RecyclerView): Int? {
        // The halves are used as the probe point, with width as x and height as y.
        val (height, width) = getHeightAndWidth(rv)

        val childView = rv.findChildViewUnder(width.toFloat(), height.toFloat())

        if (childView != null) {
            val layoutManager = rv.layoutManager as LinearLayoutManager
            return layoutManager.getPosition(childView)
        }

        return null
    }

    private fun getHeightAndWidth(rv: RecyclerView): Pair<Int, Int> {
        val height = rv.measuredHeight / 2
        val width = rv.measuredWidth / 2

        return height to width
    }

    /**
     * Probes the same centre point. It returns null when no row is there, such as for an empty
     * list, and confirm then passes null on.
     */
    internal fun getSelected(): SelectorItem? {
        val height = binding.rvSelector.measuredHeight / 2
        val width = binding.rvSelector.measuredWidth / 2
        val childView = binding.rvSelector.findChildViewUnder(width.toFloat(), height.toFloat())

        if (childView != null) {
            val layoutManager = binding.rvSelector.layoutManager as LinearLayoutManager
            val position = layoutManager.getPosition(childView)
            return selectorAdapter.getItem(position)
        }

        return null
    }
}
