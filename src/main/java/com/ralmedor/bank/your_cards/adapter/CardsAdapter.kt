/*
 * Shows a user's cards in a RecyclerView with two layouts: cards whose status is a delivery state
 * get a tracking view with ordered, shipped and estimated-delivery steps, and all others get an
 * active card face. Items keep their identity by masked PAN and count as unchanged when equal. The
 * host sets selectedCard before a rebind so that card's holder plays a one-time flip. The running
 * animator is kept in currentAnimation so that showViews can hold back the fade-in of the card's
 * children until the flip ends.
 */
package com.ralmedor.bank.your_cards.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.ItemCardActiveBinding
import com.ralmedor.bank.databinding.ItemCardDeliveredBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.toLondonZone
import com.ralmedor.models.CardInfo
import com.ralmedor.models.GpayCardState
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan

import java.util.Locale

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * The holder itself is passed to the click callback, so the caller can reach its binding, whose
 * card view carries the adapter position as its transitionName.
 */
class CardsAdapter(
    val onCardClick: (CardsActiveViewHolder) -> Unit,
) : ListAdapter<CardInfo, RecyclerView.ViewHolder>(diffUtilCallback) {

    /**
     * Position of the card to flip on its next bind; onBindViewHolder clears it right after
     * starting the flip, so each assignment produces at most one flip.
     */
    var selectedCard: Int? = null

    /**
     * Flip animator in progress, or null; rotateCard sets it after starting the animator, its end
     * callback clears it, and showViews reads it.
     */
    var currentAnimation: ObjectAnimator? = null

    /**
     * Returns null only when the list is empty; the position is not range-checked here.
     */
    fun getCardItem(position: Int): CardInfo? {
        if (itemCount == 0) return null
        return getItem(position)
    }

    /**
     * Delivery-state cards get type 1 and all others get 2; onCreateViewHolder tests for the same
     * literal 1, so both places must change together.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).status.isDeliveryState) 1
        else 2
    }

    /**
     * Every type other than 1 falls through to the active-card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            val binding = ItemCardDeliveredBinding.inflate(inflater, parent, false)
            CardsDeliveredViewHolder(binding)
        } else {
            val binding = ItemCardActiveBinding.inflate(inflater, parent, false)
            CardsActiveViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CardsActiveViewHolder) {
            val binding = holder.binding
            // The card at position 3 gets transitionName "3", which ties the view to its adapter
            // position.
            binding.cvCard.transitionName = position.toString()
            getItem(position)?.let { cardItem ->
                holder.bind(cardItem)
                // A new listener is made on every bind, so its lastTime starts at 0 and the first
                // click after a bind is always handled.
                binding.cvCard.setOnClickListener(object : View.OnClickListener {
                    private var lastTime = 0L

                    override fun onClick(view: View) {
                        // Ignore clicks arriving within 800 ms of the last handled one
                        if (Instant.now().toEpochMilli() - lastTime > 800L) {
                            lastTime = Instant.now().toEpochMilli()
                            onCardClick(holder)
                        }
                    }
                })
            }
            // rotateCard removes the click listener and sets a new one only when the flip ends, so
            // the card cannot be opened mid-flip.
            if (position == selectedCard) {
                holder.rotateCard()
                selectedCard = null
            }
            // Runs after rotateCard, so a flip already in progress makes the fade wait for its
            // end; with no flip, the children fade in at once.
            holder.showViews()
        }
        if (holder is CardsDeliveredViewHolder) {
            getItem(position)?.let(holder::bind)
        }
    }

    /**
     * Marks every currently counted position as changed, so holders are rebound even when the diff
     * finds equal contents, and a pending selectedCard gets its flip.
     */
    fun submit(list: List<CardInfo>) {
        submitList(list)
        /** Force a rebind of every item */
        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                notifyItemChanged(i)
            }
        }
    }

    inner class CardsDeliveredViewHolder(val binding: ItemCardDeliveredBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(cardInfo: CardInfo) {
            val context = binding.root.context
            // withInfo stays true only for a plastic "TTMM Green" card; it selects the green
            // background, shows ivCircles2 instead of tvSpecial, and chooses the "activate" title
            // over "on the way".
            var withInfo = true
            val drawable = when (cardInfo.cardType) {
                MaterialCardType.PLASTIC -> {
                    if (cardInfo.cardTypeName == "TTMM Green") {
                        ContextCompat.getDrawable(context, R.drawable.bg_card_green)
                    } else {
                        withInfo = false
                        ContextCompat.getDrawable(context, R.drawable.bg_card_orange)
                    }
                }
                else -> {
                    withInfo = false
                    ContextCompat.getDrawable(context, R.drawable.bg_card_gray)
                }
            }

            // A missing date gives empty text; the shipped date below is the ordered date plus one
            // day, so an order on the 10th shows as shipped on the 11th.
            binding.tvOrderedDate.text = cardInfo.offerCreatedDate?.formatWithPattern(DateExtensions.MMMdd).orEmpty()
                .capitalize(Locale.getDefault())

            binding.tvShippedDate.text = cardInfo.offerCreatedDate?.plusDays(1)?.formatWithPattern(DateExtensions.MMMdd).orEmpty()
                .capitalize(Locale.getDefault())

            binding.tvEstimateDeliveryDate.text = cardInfo.planDeliveryDate?.formatWithPattern(DateExtensions.MMMdd).orEmpty()
                .capitalize(Locale.getDefault())

            // Whole hours between creation and now decide the shipped step: 23 hours hides it and
            // 24 or more shows it. With no offerCreatedDate, none of these alphas are set, so a
            // recycled holder keeps the previous item's values.
            val currentDate = LocalDateTime.now().toLondonZone()
            cardInfo.offerCreatedDate?.let { offerCreatedDate ->
                val diff = ChronoUnit.HOURS.between(offerCreatedDate, currentDate)
                when {
                    diff < 24L -> {
                        binding.tvShippedDate.alpha = 0f
                        binding.ivCircle2.alpha = 0f
                        binding.tvShipped.alpha = 0f
                        binding.ivCircle3.alpha = 1f
                        binding.tvOrdered.alpha = 1f
                        binding.tvOrderedDate.alpha = 1f
                    }
                    ChronoUnit.HOURS.between(offerCreatedDate, currentDate) >= 24L -> {
                        binding.ivCircle3.alpha = 1f
                        binding.ivCircle2.alpha = 1f
                        binding.tvOrdered.alpha = 1f
                        binding.tvShipped.alpha = 1f
                        binding.tvShippedDate.alpha = 1f
                        binding.tvOrderedDate.alpha = 1f
                    }
                    else -> {
                        binding.ivCircle3.alpha = 1f
                        binding.tvOrdered.alpha = 1f
                        binding.tvOrderedDate.alpha = 1f
                    }
                }
            }

            binding.cvCard.background = drawable
            // The two views swap visibility by alpha, so each binding sets both of them.
            if (!withInfo) {
                binding.ivCircles2.alpha = 0f
                binding.tvSpecial.alpha = 1f
            } else {
                binding.ivCircles2.alpha = 1f
                binding.tvSpecial.alpha = 0f
            }

            // Fills the format string with the highlight word, styled as white text on a dark
            // background.
            binding.tvTitleTop2.text = SpanFormatter.format(
                context.getString(
                    if (withInfo) R.string.your_cards_delivery_activate_new_card_format else R.string.your_cards_delivery_your_card_on_the_way_format
                ),
                context.getString(
                        if (withInfo) R.string.your_cards_activate else R.string.your_cards_delivery_your_card_on_the_way
                    ).applySpan(
                    BackgroundColorSpan(ContextCompat.getColor(context, R.color.black_23262C)),
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_FFFFFF))
                )
            )
        }
    }

    inner class CardsActiveViewHolder(val binding: ItemCardActiveBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Turns the view from 180° back to 0° around its Y axis, after a 300 ms delay, over 800
         * ms, speeding up toward the end.
         */
        private fun rotateCardAnimator(view: View): ObjectAnimator {
            return ObjectAnimator.ofFloat(view, "rotationY", 180f, 0f).apply {
                startDelay = 300
                interpolator = AccelerateInterpolator()
                duration = 800L
            }
        }

        fun rotateCard() {
            binding.cvCard.setOnClickListener(null)
            val scale = binding.cvCard.resources.displayMetrics.density
            // Scaling by density keeps the 3D perspective alike across screens; at density 2.0 the
            // camera distance is 16000.
            binding.cvCard.cameraDistance = 8000 * scale
            val animator = rotateCardAnimator(binding.cvCard)
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    binding.cvCard.setOnClickListener(object : View.OnClickListener {
                        private var lastTime = 0L

                        override fun onClick(view: View) {
                            // Ignore clicks arriving within 800 ms of the last handled one
                            if (Instant.now().toEpochMilli() - lastTime > 800L) {
                                lastTime = Instant.now().toEpochMilli()
                                onCardClick(this@CardsActiveViewHolder)
                            }
                        }
                    })
                    // Once the flip ends, clicks are throttled again, the children fade in, and
                    // currentAnimation is cleared so later binds fade in immediately.
                    showViews()
                    currentAnimation = null
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            // start is called before currentAnimation is assigned; the 300 ms start delay means
            // the end callback cannot run before that assignment.
            animator.start()
            currentAnimation = animator
        }

        @Suppress("MagicNumber")
        fun showViews() {
            // doOnEnd adds an end listener and returns non-null, so the run branch is taken only
            // when no flip is stored. Both paths fade the container's children in over 10 ms.
            currentAnimation?.doOnEnd {
                binding.clCardContainer.applyAnimationForChildren {
                    fadeIn { duration = 10 }
                }.start()
            } ?: run {
                binding.clCardContainer.applyAnimationForChildren {
                    fadeIn { duration = 10 }
                }.start()
            }
        }

        @Suppress("ComplexMethod")
        fun bind(cardInfo: CardInfo) {
            val context = binding.root.context
            // Virtual cards are gray, plastic "TTMM Green" cards are green, and every other card
            // counts as special and is orange. A frozen card is red whatever its type.
            val (cardName, drawable) = when {
                cardInfo.cardType == MaterialCardType.VIRTUAL -> {
                    context.getString(R.string.your_cards_virtual_card) to
                        ContextCompat.getDrawable(
                            context,
                            when (cardInfo.status) {
                                CardStatus.FROZEN -> R.drawable.bg_card_red
                                else -> R.drawable.bg_card_gray
                            }
                        )
                }
                cardInfo.cardType == MaterialCardType.PLASTIC &&
                    cardInfo.cardTypeName == "TTMM Green" -> {
                    context.getString(R.string.your_cards_physical_card) to
                        ContextCompat.getDrawable(
                            context,
                            when (cardInfo.status) {
                                CardStatus.FROZEN -> R.drawable.bg_card_red
                                else -> R.drawable.bg_card_green
                            }
                        )
                }
                else -> {
                    context.getString(R.string.your_cards_special_card) to
                        ContextCompat.getDrawable(
                            context,
                            when (cardInfo.status) {
                                CardStatus.FROZEN -> R.drawable.bg_card_red
                                else -> R.drawable.bg_card_orange
                            }
                        )
                }
            }

            // Frozen takes priority over the type name; "TTMM Orange" gets the first-1000 title,
            // and every other name, Green included, gets the to-the-moon title.
            val titleTop = when {
                cardInfo.status == CardStatus.FROZEN ->
                    context.getString(R.string.your_cards_frozen)
                cardInfo.cardTypeName == "TTMM Green" -> context.getString(R.string.your_cards_to_the_moon)
                cardInfo.cardTypeName == "TTMM Orange" -> context.getString(R.string.your_cards_first_1000)
                else -> context.getString(R.string.your_cards_to_the_moon)
            }

            binding.tvCardType.text = cardName
            binding.tvTitleTop.text = titleTop
            binding.tvHeader.text = context.getString(R.string.your_cards_tap_for_details)
            binding.cvCard.background = drawable
            // The Google Pay label shows only for ADDED_AND_ACTIVE; every other state hides it.
            binding.tvAddedToGpay.isVisible = cardInfo.gpayCardState == GpayCardState.ADDED_AND_ACTIVE
        }
    }

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<CardInfo>() {
            // Two cards with the same masked PAN are treated as one item, so a change between them
            // is shown as an update rather than a removal and an insert.
            override fun areItemsTheSame(oldItem: CardInfo, newItem: CardInfo): Boolean = oldItem.maskedPan == newItem.maskedPan

            // Content equality relies on CardInfo's equals.
            override fun areContentsTheSame(oldItem: CardInfo, newItem: CardInfo): Boolean = oldItem == newItem
        }
    }
}
