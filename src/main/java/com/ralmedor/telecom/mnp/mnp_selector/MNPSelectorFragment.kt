/*
 * Shows the given choices in a vertical list and treats whichever row sits under the list's centre
 * as the current choice. onViewCreated builds the adapter before filling it and scrolling to the
 * preselected row, because setupSelectedItem uses the lateinit adapter. Tapping a row scrolls it
 * to the centre. Confirm returns the centred row's item through appRouter with resultCode. Close
 * returns an empty MobileOperatorItem instead.
 */
package com.ralmedor.telecom.mnp.mnp_selector

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.databinding.FragmentMnpSelectorBinding
import com.ralmedor.base.screens.selector.CustomSnapHelper
import com.ralmedor.base.screens.selector.adapter.SelectorAdapter
import com.ralmedor.base.screens.selector.adapter.SelectorItem
import com.ralmedor.base.screens.selector.adapter.SpacesItemDecoration
import com.ralmedor.common.ISelectorItem
import com.ralmedor.telecom.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class MNPSelectorFragment(
    private val selected: ISelectorItem,
    private val selectedFrom: List<ISelectorItem>,
    val resultCode: Int
) : NewBaseAnimationFragment<MNPSelectorViewModel, FragmentMnpSelectorBinding, MNPSelectorAnimationManager
>() {

    // Assigned only in setupRecyclerView. Any use before that call throws.
    private lateinit var selectorAdapter: SelectorAdapter
    override val layoutId: Int = R.layout.fragment_mnp_selector

    override var animationManager = MNPSelectorAnimationManager()

    override val viewModel: MNPSelectorViewModel by viewModel()

    // Lazy because resources are only available once the fragment is attached.
    private val heightItem by lazy {
        resources.getDimension(R.dimen.default_selector_item_height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupListeners()
        setupRecyclerView()
        setupSelectedItem()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupSelectedItem() {
        selectorAdapter.replaceAll(selectedFrom.map(::SelectorItem))
        val selectedPosition = selectorAdapter.getItemPosition(SelectorItem(selected))
        // Scrolls by one row height per position, so row n reaches the centre; e.g. position 3
        // with 56px rows scrolls 168px.
        binding.rvSelector.smoothScrollBy(0, (resources.getDimension(R.dimen.default_selector_item_height).toInt()) * selectedPosition)
    }

    private fun setupListeners() {

        // Clicks within 800 ms of the previous accepted click are ignored
        binding.tvClose.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the two buttons are throttled
            // independently.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // An empty MobileOperatorItem is sent as the result of closing.
                    appRouter.exitWithResult(resultCode, MobileOperatorItem(""))
                }
            }
        })
        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // If no row is under the centre, confirm does nothing and the screen stays
                    // open.
                    getSelected()?.let { selected ->
                        appRouter.exitWithResult(resultCode, selected.selectorItem)
                    }
                }
            }
        })
    }

    private fun setupRecyclerView() {
        selectorAdapter = SelectorAdapter(
            isWhite = true,
            onClickItem = { item ->
                val pos = (binding.rvSelector.getPositionOfItem() ?: 0)

                binding.rvSelector.smoothScrollBy(
                    0, (heightItem * (selectorAdapter.getItemPosition(item) - pos)).toInt(),
                    AccelerateDecelerateInterpolator()
                )
            }
        )

        with(binding.rvSelector) {
            this.adapter = selectorAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        CustomSnapHelper().attachToRecyclerView(binding.rvSelector)

        // Pads the list so the first and last items can reach the vertical centre
        binding.rvSelector.post {
            // Posted so the list has been measured first; e.g. a 600px list with 100px rows gets
            // 250px of padding.
            val margin =
                ((binding.rvSelector.measuredHeight / 2) - (heightItem / 2)).toInt()
            binding.rvSelector.addItemDecoration(SpacesItemDecoration(margin))
        }
    }

    // Returns null when the centre point falls on no child, for example in the padding.
    private fun RecyclerView.getPositionOfItem(): Int? {
        val (centreY, centreX) = getCentre(this)
        val innerItem = findChildViewUnder(centreX.toFloat(), centreY.toFloat())
        return if (innerItem != null) {
            (this.layoutManager as LinearLayoutManager).getPosition(innerItem)
        } else {
            null
        }
    }

    // Returns the centre point as (height / 2, width / 2), y first, so callers must pass
    // centreX as x.
    private fun getCentre(rv: RecyclerView): Pair<Int, Int> {
        val centreY = rv.measuredHeight / 2
        val centreX = rv.measuredWidth / 2
        return centreY to centreX
    }

    // Uses the same centre lookup as getPositionOfItem, but maps the position to the adapter's
    // item.
    private fun getSelected(): SelectorItem? {
        val (centreY, centreX) = getCentre(binding.rvSelector)
        val innerItem = binding.rvSelector.findChildViewUnder(centreX.toFloat(), centreY.toFloat())

        return if (innerItem != null) {
            val pos = (binding.rvSelector.layoutManager as LinearLayoutManager).getPosition(innerItem)
            selectorAdapter.getItem(pos)
        } else {
            null
        }
    }

    companion object {
        /**
         * Passes the arguments straight to the constructor.
         */
        fun newInstance(selected: ISelectorItem,
                        selectedFrom: List<ISelectorItem>,
                        resultCode: Int) : MNPSelectorFragment {
            return MNPSelectorFragment(selected, selectedFrom, resultCode)
        }
    }
}
