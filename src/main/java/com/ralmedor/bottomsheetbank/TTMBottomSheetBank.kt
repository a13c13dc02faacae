/*
 * A bottom sheet that slides vertically by drag and swipe, and horizontally between two card
 * lists. Touches on the view and on both recycler views go to one TouchListenerBS, which calls
 * move, onSwapUp, onSwapDown and getYParent to change y. The view is hidden when its y equals the
 * parent height (down) and fully open at getYToAllRemainder. bottomSheetWork picks which level,
 * llFirst with recyclerView or llSecond with recyclerViewSecond, sets that height and the scroll
 * checks. setSecond doubles the width and slides left by one parent width; close animates off
 * screen, then hideAll resets y and calls onEnd.
 */
package com.ralmedor.bottomsheetbank

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.base.extensions.isAnimationStarted
import com.ralmedor.base.extensions.isScrolled
import com.ralmedor.base.extensions.show
import com.ralmedor.bottomsheettelecom.BSAdapter
import com.ralmedor.bottomsheettelecom.BSEGridLayoutManager
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.TouchListenerBS
import com.ralmedor.bottomsheettelecom.animateTo
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.hideBS
import com.ralmedor.bottomsheettelecom.showBS
import kotlinx.android.synthetic.main.layout_bottomsheet_bank.view.*
import org.threeten.bp.Instant

@SuppressLint("ClickableViewAccessibility")
class TTMBottomSheetBank(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    companion object {
        /**
         * Delay in milliseconds that moveDownAfterChange waits before re-anchoring the sheet.
         */
        private const val DURATIONANIMATION: Long = 500
    }

    /**
     * Called for item clicks from both lists, through onItemClicked.
     */
    var onClick: ((remainderId: BSElement.RemainderId, pos: Int) -> Unit)? = null
    var onClickGpay: (() -> Unit)? = null

    /**
     * Called when an item's close control is tapped, before the sheet re-anchors DURATIONANIMATION
     * ms later.
     */
    var onCloseClick: ((remainderId: BSElement.RemainderId, pos: Int) -> Unit)? = null
    /**
     * Called by hideAll once the closing animation has finished.
     */
    var onEnd: (() -> Unit)? = null

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * FIRST while the first list is shown, SECOND after setSecond; it picks the full-open height
     * and which list's scroll state blocks dragging.
     */
    var bottomSheetWork = BottomSheetWork.FIRST
    /**
     * One listener is shared by this view and both lists, so a drag that starts on a list still
     * moves the sheet.
     */
    private val onTouchListener = TouchListenerBS(
        move = this::move,
        swapUp = this::onSwapUp,
        swapDown = this::onSwapDown,
        getY = this::getYParent
    )

    enum class BottomSheetWork {
        FIRST, SECOND
    }

    init {
        layoutInflater.inflate(R.layout.layout_bottomsheet_bank, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TTMBottomSheet, 0, 0)
        val bgColor = typedArray.getColor(
            R.styleable.TTMBottomSheet_recyclerBackgroundColor,
            ContextCompat.getColor(context, R.color.white_FFFFFF)
        )
        val topDrawable = typedArray.getDrawable(R.styleable.TTMBottomSheet_topDrawable)
            ?: ContextCompat.getDrawable(context, R.drawable.bg_shadow)
        recyclerView.setBackgroundColor(bgColor)
        vShadow.background = topDrawable
        setOnTouchListener(onTouchListener)
        initRecyclerView()
        initRecyclerViewSecond()
        vBarHide()
        typedArray.recycle()
        // Taps closer than 800 ms to the previous accepted one are ignored
        vgBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animateToBottomSheetFirst()
                }
            }
        })
        // Posted because the parent's height is only known after layout; the sheet starts fully
        // below the parent and is then shown.
        post {
            y = down
            show()
        }
        includeGpay.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    onClickGpay?.invoke()
                }
            }
        })
    }

    /**
     * The y at which the sheet's top edge sits at the parent's bottom, so the whole sheet is off
     * screen; the parent must be a View.
     */
    private val down: Float get() = (parent as View).height.toFloat()
    internal fun getYParent() = y

    internal fun onSwapUp() {
        vBarHide()
        // The swipe up is ignored while the first list is scrolled or an animation is running.
        if (!recyclerView.isScrolled() && !isAnimationStarted()) {
            animateToAllRemainders(true)
        }
    }

    internal fun onSwapDown() {
        vBarHide()
        if (!recyclerView.isScrolled() &&
            !recyclerViewIsScrolled() &&
            !isAnimationStarted()
        ) {
            // From above the second-stage position, and with more than 4 first-level items, a
            // swipe down drops to that stage; otherwise the sheet closes.
            if (isUp() && canAnimateToSecondButtons()) {
                animateToSecondButtons()
            } else {
                close(false)
            }
        }
    }

    /**
     * A positive dy lifts the sheet; y is clamped so it never rises past the full-open position.
     * With a parent 1000 high and llFirst 600, the limit is 400; y 450 with dy 80 gives 370, which
     * is clamped to 400.
     */
    internal fun move(dy: Float) {
        if (!isAnimationStarted() && !recyclerViewIsScrolled()) {
            vBarShow()
            val newY = y - dy
            if (newY < getYToAllRemainder()) {
                y = getYToAllRemainder()
            } else {
                y = newY
            }
        } else {
            // A blocked drag clears the listener's gesture, so a later move does not build on
            // stale touch data.
            onTouchListener.reset()
        }
    }

    private fun recyclerViewIsScrolled(): Boolean =
        when (bottomSheetWork) {
            BottomSheetWork.FIRST -> recyclerView.isScrolled()
            BottomSheetWork.SECOND -> recyclerViewSecond.isScrolled()
        }

    private fun animateToAllRemainders(fastAnimation: Boolean): TranslateAnimation {
        return this.animateToAllRemainders(0f, fastAnimation)
    }

    /**
     * deltaY is measured from the current y, and offset moves x. On start the first list scrolls
     * back to its top.
     */
    private fun animateToAllRemainders(offset: Float, withoutDuration: Boolean): TranslateAnimation {
        return this@TTMBottomSheetBank.animateTo(
            deltaX = offset,
            deltaY = getYToAllRemainder() - y,
            fast = withoutDuration,
            onStart = { recyclerView.scrollToPosition(0) })
    }

    private fun animateToSecondButtons(fastAnimation: Boolean = true) {
        getYToSecondStage()?.let {
            animateTo(it - y, fastAnimation)
        }
    }

    /**
     * Ignored while the finger is down. On the second level with closeSecond, the sheet returns to
     * FIRST and slides back to x 0 while dropping. Touch stays off until hideAll turns it back on.
     */
    fun close(closeSecond: Boolean = false) {
        if (!onTouchListener.isPressed) {
            if (closeSecond && isSecond()) {
                bottomSheetWork = BottomSheetWork.FIRST
                animateTo(-x, down, true, onEnd = this::hideAll)
            } else {
                animateTo(down, true, this::hideAll)
            }
            setGPayVisible(false)
            disableTouch()
        }
    }

    internal fun hideAll() {
        y = down
        onEnd?.invoke()
        enableTouch()
    }

    fun setGPayVisible(isVisible: Boolean) {
        vgGPayBox.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setOnLinePush(bottomSheetModel: BottomSheetModel) {
        (recyclerView.adapter as BSAdapter).setModel(bottomSheetModel)
        if (!isDown()) {
            recyclerView.adapter?.notifyDataSetChanged()
            moveDownAfterChange()
        }
    }

    /**
     * Also true when the view is not visible, so setOnLinePush then skips the refresh and
     * re-anchor.
     */
    fun isDown() = y == down || visibility != View.VISIBLE

    private fun animateTo(
        toYDelta: Float,
        fast: Boolean,
        onEnd: (() -> Unit)? = null
    ): TranslateAnimation {
        return animateTo(0f, toYDelta, fast, onStart = { recyclerView.scrollToPosition(0) }, onEnd = onEnd)
    }

    private fun isUp(): Boolean {
        getYToSecondStage()?.let {
            if (y < it) {
                return true
            } else return false
        } ?: return false
    }

    /**
     * The y that leaves the list's top, its first child and that child's bottom margin above the
     * parent's bottom. It is null if the list is empty or not laid out. With down 1000, list y
     * 120, child 200 and margin 16, the result is 664.
     */
    private fun getYToFirstStage(): Float? {
        return if (recyclerView.adapter?.itemCount == 0 ||
            recyclerView.getChildAt(0) == null
        )
            null
        else {
            down -
                    (recyclerView.y + recyclerView.getChildAt(0).height +
                            ((recyclerView.getChildAt(0)
                                .layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                                ?: 0) * 1)
        }
    }

    /**
     * Raises the first stage by child 2's height plus twice child 0's bottom margin. Continuing
     * the example, with child 2 at 180 the result is 664 - 212 = 452. It is null when child 2 is
     * not laid out.
     */
    private fun getYToSecondStage(): Float? {
        return this.getYToFirstStage()?.let {
            if (recyclerView.getChildAt(2) == null) {
                return null
            } else {
                it - (recyclerView.getChildAt(2).height +
                        ((recyclerView.getChildAt(0)
                            .layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                            ?: 0) * 2)
            }
        }
    }

    /**
     * The y that puts the current level's container flush with the parent's bottom, e.g. parent
     * 1000 and llSecond 700 give 300.
     */
    private fun getYToAllRemainder(): Float {
        return ((parent as View).height - when (bottomSheetWork) {
            BottomSheetWork.FIRST -> llFirst.height
            BottomSheetWork.SECOND -> llSecond.height
        }).toFloat()
    }

    /**
     * After a close tap, the sheet re-anchors because the list's height may have changed.
     */
    private fun initRecyclerView() {
        recyclerView.adapter = BSAdapterBank(
            onClick = this::onItemClicked,
            onCloseClick = { remainderId, pos ->
                onCloseClick?.invoke(remainderId, pos)
                moveDownAfterChange()
            })
        recyclerView.layoutManager =
            BSEGridLayoutManager(recyclerView.context, recyclerView.adapter as BSAdapterBank)
        recyclerView.setOnTouchListener(onTouchListener)
    }

    private fun initRecyclerViewSecond() {
        recyclerViewSecond.adapter = BSAdapterBank(
            onClick = this::onItemClicked,
            onCloseClick = { remainderId, pos ->
                onCloseClick?.invoke(remainderId, pos)
                moveDownAfterChange()
            })
        recyclerViewSecond.layoutManager =
            BSEGridLayoutManager(
                recyclerViewSecond.context,
                recyclerViewSecond.adapter as BSAdapterBank
            )
        recyclerViewSecond.setOnTouchListener(onTouchListener)
    }

    /**
     * Waits DURATIONANIMATION ms, then animates at normal speed to the new full-open y.
     */
    private fun moveDownAfterChange() {
        postDelayed({ animateToAllRemainders(false) }, DURATIONANIMATION)
    }

    fun set(bottomSheetModel: BottomSheetModel) {
        (recyclerView.adapter as BSAdapter).setModel(bottomSheetModel)
        refresh()
    }

    private fun refresh() {
        recyclerView.adapter?.notifyDataSetChanged()
        // Posted so the new rows are laid out before llFirst's height is read.
        post { animateToAllRemainders(true) }
    }

    fun setSecond(bottomSheetModel: BottomSheetModel) {
        // setModel leaves out regular notifications, so they are appended here before the refresh.
        bottomSheetModel.mapButtons()
        (recyclerViewSecond.adapter as BSAdapterBank).apply {
            setModel(bottomSheetModel)
            // The scheduled level's empty state is a regular notification, which setModel leaves out.
            data.addAll(bottomSheetModel.regularNotifications)
            notifyDataSetChanged()
        }
        llSecond.visibility = View.VISIBLE
        // The doubled width holds both levels side by side; the slide below shifts left by one
        // parent width.
        layoutParams.width = (parent as View).width * 2
        animateToBottomSheetSecond()
    }

    fun animateToBottomSheetFirst() {
        bottomSheetWork = BottomSheetWork.FIRST
        // Sliding by -x brings the view back to x 0 from wherever the second level left it.
        animateToAllRemainders(-x, true)
    }

    private fun animateToBottomSheetSecond() {
        bottomSheetWork = BottomSheetWork.SECOND
        val offset = -(parent as View).width.toFloat()
        post {
            animateToAllRemainders(offset, true)
        }
    }

    private fun vBarShow() {
        vBar.showBS()
        vBar2.showBS()
    }

    private fun vBarHide() {
        vBar.hideBS()
        vBar2.hideBS()
    }

    private fun disableTouch() {
        onTouchListener.isTouchEnable = false
    }

    private fun enableTouch() {
        // Touch comes back one second after hiding, so late touches from the close gesture do not
        // reopen the sheet.
        postDelayed({
            onTouchListener.isTouchEnable = true
        }, 1000)
    }

    fun onItemClicked(
        bselementId: BSElement.RemainderId,
        pos: Int
    ) {
        onClick?.invoke(bselementId, pos)
    }

    private fun canAnimateToSecondButtons(): Boolean {
        // The second level never drops to the second stage; the first does only with more than 4
        // items.
        return if (isSecond()) {
            false
        } else {
            (recyclerView.adapter as BSAdapter).itemCount > 4
        }
    }

    fun isFirst() = bottomSheetWork == BottomSheetWork.FIRST
    fun isSecond() = bottomSheetWork == BottomSheetWork.SECOND
}
