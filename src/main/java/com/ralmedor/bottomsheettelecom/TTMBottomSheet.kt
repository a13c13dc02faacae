/*
 * A draggable bottom sheet built on LinearLayout that snaps to fixed vertical stops with
 * animations and shows two recycler pages side by side, switched by sliding horizontally. Drags
 * and flings from the sheet and from both lists go to one TouchListenerBS. It calls move for drags
 * and onSwapUp or onSwapDown for flings, and those choose a target y and animate to it.
 * bottomSheetWork is the shared state that picks which page's list and container height apply.
 * Callers load content through set, setSecond or setOnLinePush, and receive item clicks, close
 * clicks and full-close events through the three callback fields.
 */
package com.ralmedor.bottomsheettelecom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ralmedor.base.extensions.isAnimationStarted
import com.ralmedor.base.extensions.isScrolled
import com.ralmedor.base.extensions.show
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import kotlinx.android.synthetic.main.layout_bottomsheet.view.*

class TTMBottomSheet(
        context: Context,
        attrs: AttributeSet
) : LinearLayout(context, attrs) {

    //region  Variables - Const
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    // Called from onItemClicked, which both adapters use for item clicks.
    var onClick: ((BSElement.RemainderId, Int) -> Unit)? = null
    // Called with the closed item's id, and the sheet then re-settles to its top stop after
    // DURATIONANIMATION.
    var onCloseClick: ((BSElement.RemainderId) -> Unit)? = null
    // Called from hideAll, after the close animation has finished and y sits at the parent's
    // bottom.
    var onEnd: (() -> Unit)? = null
    // FIRST uses recyclerView and llFirst, SECOND uses recyclerViewSecond and llSecond, both for
    // scroll checks and for the top stop.
    var bottomSheetWork: BottomSheetWork = BottomSheetWork.FIRST

    // One listener instance is set on the sheet and on both lists, so its pressed and enabled
    // flags cover every touch path.
    private val onTouchListener = TouchListenerBS(move = { dy ->
        move(dy)
    }, swapUp = {
        onSwapUp()
    }, swapDown = {
        onSwapDown()
    }, getY = {
        this.getYParent()
    })

    enum class BottomSheetWork {
        FIRST,
        SECOND
    }

    companion object {
        /**
         * Delay in milliseconds before moveDownAfterChange re-animates the sheet.
         */
        private const val DURATIONANIMATION: Long = 500
    }
    //endregion

    //region OnSwap
    private fun onSwapUp() {
        vBarHide()
        // A fling is ignored while the first list is scrolled or an animation is running.
        if (!recyclerView.isScrolled() && !isAnimationStarted()) {
            animateToAllRemainders(fastAnimation = true)
        }
    }

    private fun onSwapDown() {
        vBarHide()
        if (!recyclerView.isScrolled() && !isAnimationStarted()) {
            // Above the second stop and with more than four items on the FIRST page, a downward
            // fling stops at the second stop; otherwise it closes the sheet.
            if (isUp() && canAnimateToSeconButtons()) {
                animateToSecondButtons()
            } else {
                close()
            }
        }
    }
    //endregion

    //region Move
    private fun move(dy: Float) {
        if (!isAnimationStarted() && !recyclerViewIsScrolled()) {
            vBarShow()
            // Subtracting dy means a positive dy raises the sheet. Example: parent 1000, llFirst
            // 600 gives a top limit of 400, so y 450 with dy 80 gives 370 and is clamped to 400.
            val yToMove = this.y - dy
            if (yToMove < getYToAllRemainder()) {
                this.y = getYToAllRemainder()
            } else {
                this.y = yToMove
            }
        } else {
            // While animating or scrolled, the listener is reset instead of moving the sheet.
            onTouchListener.reset()
        }
    }

    private fun recyclerViewIsScrolled(): Boolean = when (bottomSheetWork) {
        BottomSheetWork.FIRST -> {
            recyclerView.isScrolled()
        }
        BottomSheetWork.SECOND -> {
            recyclerViewSecond.isScrolled()
        }
    }

    private fun getYParent(): Float = y
    //endregion

    //region Animations
    private fun animateToAllRemainders(fastAnimation: Boolean): TranslateAnimation =
            animateToAllRemainders(0f, fastAnimation)

    // deltaY is relative, so the sheet ends at getYToAllRemainder wherever it starts; deltaX lets
    // the same animation slide between pages.
    private fun animateToAllRemainders(
            deltaX: Float,
            fastAnimation: Boolean,
            onEnd: (() -> Unit)? = null
    ) = animateTo(
            deltaX = deltaX,
            deltaY = getYToAllRemainder() - y,
            fast = fastAnimation,
            onStart = {
                recyclerView.scrollToPosition(0)
            },
            onEnd = { onEnd?.invoke() }
    )

    private fun animateToSecondButtons(
            fastAnimation: Boolean = true
    ) {
        // Nothing happens when the second stop cannot be computed.
        getYToSecondStage()?.let { yToSeconStage ->
            val yToMove = yToSeconStage - y
            animateTo(yToMove, fastAnimation)
        }
    }

    fun close() {
        // Ignored while a finger is down. Touch stays disabled for the whole close and comes back
        // one second after hideAll.
        if (!onTouchListener.isPressed) {
            animateTo(getDown(), fast = true, onEnd = {
                hideAll()
            })
            disableTouch()
        }
    }

    private fun hideAll() {
        // Setting y to exactly getDown keeps the equality check in isDown true after the
        // animation.
        this.y = getDown()
        this.onEnd?.invoke()
        enableTouch()
    }

    private fun disableTouch() {
        onTouchListener.isTouchEnable = false
    }

    private fun enableTouch() {
        postDelayed({
            onTouchListener.isTouchEnable = true
        }, 1000)
    }

    fun isDown(): Boolean {
        // Counts as down at the parent's bottom edge or when the view is not VISIBLE.
        return this.y == getDown() || this.visibility != VISIBLE
    }

    private fun animateTo(
            deltaY: Float,
            fast: Boolean,
            onEnd: (() -> Unit)? = null
    ) = animateTo(
            deltaX = 0f,
            deltaY = deltaY,
            fast = fast,
            onStart = {
                recyclerView.scrollToPosition(0)
            },
            onEnd = onEnd
    )


    private fun isUp(): Boolean {
        // Without a second stop the sheet is never treated as up.
        return getYToSecondStage()?.let { yToSecond ->
            y < yToSecond
        } ?: false
    }

    private fun canAnimateToSeconButtons(): Boolean {
        return if (isSecond()) {
            false
        } else {
            (recyclerView.adapter as BSAdapter).itemCount > 4
        }
    }
    //endregion

    init {
        // The layout must be inflated before the synthetic view references below are touched.
        layoutInflater.inflate(R.layout.layout_bottomsheet, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TTMBottomSheet, 0, 0)
        val backColor = typedArray.getColor(R.styleable.TTMBottomSheet_recyclerBackgroundColor, ContextCompat.getColor(context, R.color.white_FFFFFF))
        // Falls back to white and bg_shadow when the attributes are absent.
        val topDrawable = typedArray.getDrawable(R.styleable.TTMBottomSheet_topDrawable) ?: ContextCompat.getDrawable(context, R.drawable.bg_shadow)

        recyclerView.setBackgroundColor(backColor)
        vShadow.background = topDrawable
        setOnTouchListener(onTouchListener)
        initRecyclerView()
        initRecyclerViewSecond()
        vBarHide()
        typedArray.recycle()

        llBack.setOnClickListener {
            animateToBottomSheetFirst()
        }

        // Posted so the parent has been laid out and its height is known; the sheet starts fully
        // below it.
        post {
            this.y = getDown()
            this.show()
        }
    }


    private fun getDown(): Float {
        // A y equal to the parent's height places the sheet just out of sight.
        return (parent as View).height.toFloat()
    }

    @SuppressWarnings("MagicNumber")
    private fun getYToFirstStage(): Float? {
        return when {
            // Null when the list is empty or no first child is laid out yet.
            recyclerView.adapter?.itemCount == 0 -> null
            recyclerView.getChildAt(0) == null -> null
            else -> {
                val down = getDown()
                val firstChildBottom = recyclerView.y + recyclerView.getChildAt(0).height
                val spaces = (recyclerView.getChildAt(0).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                // Puts the first row's bottom plus its margin at the parent's bottom. Example:
                // parent 1000, list y 300, row 120, margin 10 gives 1000 - 430 = 570.
                down - (firstChildBottom + spaces * 1)
            }
        }
    }

    private fun getYToSecondStage(): Float? {
        return getYToFirstStage()?.let {
            // Needs a laid-out third child.
            if (recyclerView.getChildAt(2) == null) {
                null
            } else {
                val yyFirst = getYToFirstStage()!!
                val yySecond = yyFirst - recyclerView.getChildAt(2).height
                val spaces = (recyclerView.getChildAt(0).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                // Raises the first stop by the third child's height and two margins. Example: 570
                // - 100 - 20 = 450.
                yySecond - (spaces * 2)
            }
        }
    }

    private fun getYToAllRemainder(): Float {
        return when (bottomSheetWork) {
            // The top stop is the parent's height minus the active page container's height.
            BottomSheetWork.FIRST -> llFirst.height
            BottomSheetWork.SECOND -> llSecond.height
        }.let { (parent as View).height - it }.toFloat()
    }

    fun isFirst(): Boolean {
        return bottomSheetWork == BottomSheetWork.FIRST
    }

    fun isSecond(): Boolean {
        return bottomSheetWork == BottomSheetWork.SECOND
    }

    //region Init
    private fun initRecyclerView() {
        // The close click is forwarded first, then the sheet re-settles after the delay.
        recyclerView.adapter = BSAdapter(::onItemClicked, onCloseClick = { remainderId, _ ->
            onCloseClick?.invoke(remainderId)
            moveDownAfterChange()
        })

        recyclerView.layoutManager = BSEGridLayoutManager(recyclerView.context, recyclerView.adapter as BSAdapter)
        recyclerView.setOnTouchListener(onTouchListener)
    }

    private fun initRecyclerViewSecond() {
        recyclerViewSecond.adapter = BSAdapter(::onItemClicked, onCloseClick = { remainderId, _ ->
            onCloseClick?.invoke(remainderId)
            moveDownAfterChange()
        })

        recyclerViewSecond.layoutManager = BSEGridLayoutManager(recyclerViewSecond.context, recyclerViewSecond.adapter as BSAdapter)
        recyclerViewSecond.setOnTouchListener(onTouchListener)
    }
    //endregion

    //region Adapter
    private fun moveDownAfterChange() {
        postDelayed({
            animateToAllRemainders(fastAnimation = false)
        }, DURATIONANIMATION)
    }

    fun set(bottomSheetModel: BottomSheetModel) {
        (recyclerView.adapter as BSAdapter).setModel(bottomSheetModel)
        refresh()
    }

    fun setSecond(bottomSheetModel: BottomSheetModel) {
        // mapButtons runs on the model before the second adapter receives it.
        bottomSheetModel.mapButtons()
        (recyclerViewSecond.adapter as BSAdapter).setModel(bottomSheetModel)
        (recyclerViewSecond.adapter as BSAdapter).notifyDataSetChanged()
        llSecond.visibility = View.VISIBLE
        // Doubling the width places the second page to the right, reached by moving x by minus the
        // parent's width.
        layoutParams.width = (parent as View).width * 2
        if (bottomSheetWork != BottomSheetWork.SECOND) {
            animateToBottomSheetSecond()
        }
    }

    fun setOnLinePush(bottomSheetModel: BottomSheetModel) {
        (recyclerView.adapter as BSAdapter).setModel(bottomSheetModel)
        // When the sheet is down, only the model changes: no notify and no animation.
        if (isDown()) {
            return
        } else {
            recyclerView.adapter?.notifyDataSetChanged()
            moveDownAfterChange()
        }
    }

    private fun refresh() {
        recyclerView.adapter?.notifyDataSetChanged()
        // Resetting x and bottomSheetWork returns to the first page; the animation is posted so it
        // measures the newly bound rows.
        this@TTMBottomSheet.x = 0f
        bottomSheetWork = BottomSheetWork.FIRST
        post {
            animateToAllRemainders(fastAnimation = true)
        }
    }
    //endregion

    //region Interact
    fun animateToBottomSheetFirst() {
        bottomSheetWork = BottomSheetWork.FIRST
        // deltaX of -x slides back to x = 0, and the back text is reset once the slide ends.
        animateToAllRemainders(deltaX = -x, fastAnimation = true, onEnd = {
            setBackButtonText()
        })
    }

    fun animateToBottomSheetSecond() {
        bottomSheetWork = BottomSheetWork.SECOND
        val offset = -(parent as View).width.toFloat()
        // Posted so the doubled width set in setSecond can apply before the slide.
        post { animateToAllRemainders(deltaX = offset, fastAnimation = true) }
    }

    fun setBackButtonText(text: String = context.getString(R.string.bs_back)) {
        tvBack.text = text
    }
    //endregion

    //region toggle viewBar
    private fun vBarShow() {
        vBar.showBS()
        vBar2.showBS()
    }

    private fun vBarHide() {
        vBar.hideBS()
        vBar2.hideBS()
    }
    //endregion

    fun onItemClicked(bselementId: BSElement.RemainderId, id: Int) {
        onClick?.invoke(bselementId, id)
    }
}
