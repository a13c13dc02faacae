/*
 * Shows the card types the user can order as a horizontally paged carousel, with an order button
 * whose label follows the centred card and a cancel link. On view creation it wires the relative
 * views, the data binding, the ViewPager2 and then the click listeners. The adapter's
 * currentPosition is shared state: CheckCurrentCardTypeTransformer writes it while pages move, and
 * the order button reads it through getCurrentItem. The status bar turns light on resume and dark
 * again when the view is destroyed.
 */
package com.ralmedor.bank.choose_card_to_order

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.choose_card_to_order.adapter.ChooseCardAdapter
import com.ralmedor.bank.databinding.FragmentChooseCardToOrderBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.enums.MaterialCardType
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class ChooseCardToOrderFragment : NewBaseAnimationFragment<
        ChooseCardToOrderViewModel,
        FragmentChooseCardToOrderBinding,
        ChooseCardToOrderAnimationManager>() {

    override val animationManager: ChooseCardToOrderAnimationManager =
        ChooseCardToOrderAnimationManager()

    override val viewModel: ChooseCardToOrderViewModel by
    viewModel()

    override val layoutId: Int
        get() = R.layout.fragment_choose_card_to_order

    private val chooseCardAdapter = ChooseCardAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.sendAmplitudeEvent("fn_s_chooseCardToOrder")
        setupRelativeViews()
        setupBinding(binding)
        setupViewPager()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        changeStatusBarThemeToLight()
    }

    override fun onDestroyView() {
        changeStatusBarThemeToDark()
        super.onDestroyView()
    }

    override fun setupBinding(binding: FragmentChooseCardToOrderBinding) {
        binding.viewModel = viewModel
    }

    /**
     * Each listener keeps its own lastTime, so a tap within 800 ms of the last accepted tap is
     * ignored. The first tap always passes because lastTime starts at 0.
     */
    private fun setupListeners() {
        binding.btnOrderCard.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()

                    // The type comes from the position last stored by
                    // CheckCurrentCardTypeTransformer, so it matches the card that was most
                    // recently near the centre.
                    val currentType = chooseCardAdapter.getCurrentItem()
                    if (currentType == MaterialCardType.PLASTIC) {
                        Analytics.sendAmplitudeEvent("fn_c_chooseCardToOrder_greenCard_choosing")
                    }
                    viewModel.onBtnOrderCardClicked(currentType)
                }
            }
        })

        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()

                    // The router exits only inside the close-animation callback, so the screen
                    // leaves after the animation has run.
                    animationManager.onClose {
                        appRouter.exit()
                    }
                }
            }

        })
    }

    private fun setupViewPager() = with(binding) {
        vpCards.adapter = chooseCardAdapter

        // Turning off clipping lets the scaled and translated neighbour pages draw outside the
        // pager's bounds. Keeping two pages offscreen keeps them laid out so they stay visible
        // beside the current card.
        vpCards.setClipToPadding(false)
        vpCards.setClipChildren(false)
        vpCards.offscreenPageLimit = 2
        // The pager's first child is its internal RecyclerView, and this turns off its overscroll
        // effect.
        vpCards.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        // The two transformers run on every page for every scroll step: the first one handles the
        // look, the second one tracks the current card.
        vpCards.setPageTransformer(CompositePageTransformer().apply {
            addTransformer(CardPageTransformer())
            addTransformer(CheckCurrentCardTypeTransformer())
        })

        vpCards.addItemDecoration(HorizontalMarginItemDecoration())

        // Showing button text for the first card
        updateButtonOrderCardText(chooseCardAdapter.cardTypes.first())
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    /**
     * Any card type other than PLASTIC or VIRTUAL returns from with and leaves the button text
     * unchanged.
     */
    private fun updateButtonOrderCardText(currentCardType: MaterialCardType) =
        with(binding) {
            btnOrderCard.text = when (currentCardType) {
                MaterialCardType.PLASTIC -> stringProvider.getString(R.string.choose_card_order_physical_card)
                MaterialCardType.VIRTUAL -> stringProvider.getString(R.string.choose_card_order_virtual_card)
                else -> return@with
            }
        }

    inner class CardPageTransformer : ViewPager2.PageTransformer {

        private val nextItemVisiblePx = resources.getDimension(R.dimen._26sdp)
        private val currentItemHorizontalMarginPx = resources.getDimension(R.dimen._42sdp)
        /**
         * Neighbour pages are pulled toward the centre by this sum for each page of offset.
         */
        private val pageTranslationX = nextItemVisiblePx + currentItemHorizontalMarginPx

        override fun transformPage(page: View, position: Float) {
            // absPosition is 1 for the centred page and 0 for a page one position away. For
            // example, at position 0.5 the scale is 0.884 + 0.116 × 0.5 = 0.942. At ±1 the scale
            // is 0.884, and that page is not lifted.
            val absPosition = 1 - kotlin.math.abs(position)

            page.apply {
                val scale = 0.884f + 0.116f * absPosition
                scaleX = scale
                scaleY = scale

                translationX = -pageTranslationX * position
                translationY = -1 * absPosition * page.resources.getDimension(R.dimen._20sdp)
            }
        }
    }

    inner class CheckCurrentCardTypeTransformer : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            val absPosition = abs(position)

            // A page within half a page of the centre counts as the current card.
            if (absPosition >= 0f && absPosition <= 0.5f) {
                // The layout position from the inner RecyclerView is used both as the index into
                // cardTypes and as the adapter's current position.
                val layoutPosition =
                    (binding.vpCards.getChildAt(0) as RecyclerView).getChildLayoutPosition(page)

                val currentCardType = chooseCardAdapter.cardTypes[layoutPosition]
                chooseCardAdapter.currentPosition = layoutPosition

                updateButtonOrderCardText(currentCardType)
            }

        }

    }

    inner class HorizontalMarginItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every page gets a 16sdp gap on its left and none on its right.
            outRect.left = resources.getDimension(R.dimen._16sdp).toInt()
            outRect.right = 0
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = ChooseCardToOrderFragment()
    }
}
