/*
 * Draws a vertical slider: a line with labelled delimiters, a draggable circle handle and two
 * texts beside the handle that a ProgressChangedListener supplies. Touch events move circleY, and
 * progress, sectionNum and sectionProgress are all worked out from circleY against the line bounds
 * each time they are read. onSizeChanged sets those bounds, so the derived values mean nothing
 * before the first layout. Pressing enlarges the handle and springs the texts upward. Releasing
 * restores both and, when enabled, snaps the handle within the topmost section.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle.ttm_slider

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import com.ralmedor.base.R
import com.ralmedor.enums.CircleResizeDirection
import com.ralmedor.enums.JumpDirection
import com.ralmedor.extensions.getSdpAsPixel
import com.ralmedor.interfaces.ProgressChangedListener

import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class TTMSliderView : View {

    // region Fields
    // region Text
    var textColor: Int = Color.parseColor("#23262C")
        set(value) {
            // Each style setter pushes the value into its Paint first, because drawing reads the
            // Paint rather than the field, and then redraws.
            textPaint.color = value
            field = value
            invalidate()
        }
    var textSize: Float = context.getSdpAsPixel(24).toFloat()
        set(value) {
            textPaint.textSize = value
            field = value
            invalidate()
        }
    var typeface: Typeface? =
        ResourcesCompat.getFont(context, R.font.suisse_intl_regular)
        set(value) {
            textPaint.typeface = value
            field = value
            invalidate()
        }
    /**
     * Property initializers run top to bottom without calling setters, so this Paint must be
     * declared after the text properties it copies.
     */
    private val textPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textSize = this@TTMSliderView.textSize
            typeface = this@TTMSliderView.typeface
        }
    // endregion

    // region Debug
    var isDebug: Boolean = false
        set(value) {
            field = value
            // postInvalidate, unlike invalidate, may be called off the UI thread.
            postInvalidate()
        }
    private val debugPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        textSize = context.getSdpAsPixel(12).toFloat()
        typeface = this@TTMSliderView.typeface
    }
    // endregion

    private val textRectsPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    /**
     * Horizontal gap between the resting circle's edge and each side text.
     */
    private val textSpacing = context.getSdpAsPixel(14).toFloat()

    /**
     * Baseline shared by both side texts, recomputed on every draw.
     */
    private var textY: Float = 0f
    /**
     * Scratch rect that drawDelimiters and drawText both overwrite, so it is only valid right
     * after the getTextBounds call that fills it.
     */
    private val textBounds = Rect()

    // region Line
    var lineColor: Int = Color.parseColor("#23262C")
        set(value) {
            linePaint.color = value
            field = value
            invalidate()
        }
    var lineWidth: Float = context.getSdpAsPixel(2).toFloat()
        set(value) {
            linePaint.strokeWidth = value
            field = value
            invalidate()
        }
    /**
     * Assigned in the constructor rather than inline.
     */
    private val linePaint: Paint
    /**
     * Both stay -1 until onSizeChanged sets the real line ends.
     */
    private var lineTopY: Float = -1f
    private var lineBottomY: Float = -1f
    // endregion

    // region Viewport
    private var centerX: Float = -1f
    /**
     * The getter recomputes the value from circleY and ignores the stored field; sectionGap is
     * lineHeight divided by the number of gaps. With 5 delimiters, lineBottomY 500 and lineTopY
     * 100, the gap is 100, so circleY 250 gives 2.5, truncated to 2. circleY 100 gives 4, clamped
     * to 3, which keeps the top delimiter from starting a section of its own.
     */
    var sectionNum: Int = -1
        get() {
            var sectionNum = ((lineBottomY - this.circleY) / sectionGap).toInt()
            when {
                sectionNum < 0 -> sectionNum = 0
                sectionNum > delimiters.lastIndex - 1 -> sectionNum = delimiters.lastIndex - 1
            }
            return sectionNum
        }
    /**
     * Fraction of the current section the circle has climbed, and 1.0 at the very top. With the
     * numbers above, circleY 250 gives (250 - 200) / 100 = 0.5. Negative values from dragging
     * below the line become 0.
     */
    var sectionProgress: Float = -1f
        get() {
            val sectionProgress = (lineBottomY - this.circleY - sectionGap * sectionNum) / sectionGap
            return if (sectionProgress < 0) 0f else sectionProgress
        }
    /**
     * textJumpY is the current lift of the side texts and is driven by the spring. textJumpHeight
     * is the full lift, and the same height is reserved above the line top and under the bottom
     * padding.
     */
    private var textJumpY = 0f
    private var textJumpHeight: Float = context.getSdpAsPixel(40).toFloat()

    // region Delimiters
    var delimiters: List<String> = listOf("1", "Unlimited")
        set(value) {
            field = value
            invalidate()
        }
    private val valuesHolder = FloatValueHolder()
    /**
     * A damping ratio below 1 is underdamped, so the texts overshoot and wobble before settling.
     */
    val springForce = SpringForce().apply {
        stiffness = 400f
        dampingRatio = 0.3f
    }
    /**
     * The spring animates valuesHolder, and every frame copies that value into textJumpY and posts
     * a redraw.
     */
    private val springAnimation = SpringAnimation(valuesHolder).apply {
        spring = springForce
        addUpdateListener { _, value, _ ->
            textJumpY = value
            postInvalidate()
        }
    }
    /**
     * Offset of the delimiter labels to the right of the line.
     */
    private val delimiterTextSpacing: Int = context.getSdpAsPixel(7)
    var delimiterTextColor: Int = Color.parseColor("#B6B7B9")
        set(value) {
            delimiterTextPaint.color = value
            field = value
            invalidate()
        }
    var delimiterTextSize: Float = context.getSdpAsPixel(12).toFloat()
        set(value) {
            delimiterTextPaint.textSize = value
            field = value
            invalidate()
        }
    var delimiterTextTypeface: Typeface? =
        ResourcesCompat.getFont(context, R.font.suisse_intl_regular)
        set(value) {
            delimiterTextPaint.typeface = value
            field = value
            invalidate()
        }
    private val delimiterTextPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = delimiterTextColor
            textSize = delimiterTextSize
            typeface = delimiterTextTypeface
        }
    // endregion

    val sectionGap: Float
        get() = lineHeight / (delimiters.size - 1)
    /**
     * Distance in pixels between the two line ends; both ends come from onSizeChanged.
     */
    val lineHeight: Float
        get() = lineBottomY - lineTopY
    /**
     * 100 at the top of the line and 0 at the bottom. With lineTopY 100, lineBottomY 500 and
     * circleY 300: 100 - 200 * 100 / 400 = 50. The result is clamped because a drag can carry the
     * circle slightly past either end.
     */
    var progress: Float = 0f
        get() {
            var progress = 100f - ((circleY - lineTopY) * 100f).div((lineBottomY - lineTopY))
            if (progress > 100f) {
                progress = 100f
            }
            if (progress < 0f) {
                progress = 0f
            }
            return progress
        }
    // endregion

    // region Circle
    private var initialCircleRadius: Float
    var circleColor: Int = Color.parseColor("#23262C")
        set(value) {
            circlePaint.color = value
            field = value
            invalidate()
        }
    private val circlePaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = circleColor
        }
    /**
     * Resets the resting size, the current size and the halo together, then sets the bottom
     * padding to twice the radius, replacing the earlier bottom padding.
     */
    var circleRadius: Float = context.getSdpAsPixel(7).toFloat()
        set(value) {
            field = value
            initialCircleRadius = value
            outerCircleRadius = (value * 2)
            circleRad = value
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                circleRadius.toInt() * 2,
            )
            invalidate()
        }
    /**
     * Kept at twice circleRad by that property's setter.
     */
    private var outerCircleRadius: Float
    /**
     * The radius actually drawn, which grows while pressed. initialCircleRadius keeps the resting
     * size, so the texts beside the handle don't shift when it scales.
     */
    private var circleRad: Float = circleRadius
        set(value) {
            field = value
            outerCircleRadius = value * 2
            invalidate()
        }
    /**
     * Y position of the handle. Every derived value and the text baseline follow from it.
     */
    private var circleY: Float = -1f
    /**
     * White halo drawn under the handle so the line doesn't show around it.
     */
    private val outerCirclePaint: Paint = Paint().apply { color = Color.WHITE }
    /**
     * A single animator reused for each snap after release.
     */
    private var moveToTopAnimator: ValueAnimator = ValueAnimator()
    var isAnimateToDelimiter: Boolean = false
    private var progressChangedListener: ProgressChangedListener? = null
    // endregion

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initialCircleRadius = circleRadius
        outerCircleRadius = circleRad * 2

        // Extra bottom space matching textJumpHeight.
        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom + textJumpHeight.toInt()
        )

        linePaint = Paint().apply {
            color = lineColor
            style = Paint.Style.STROKE
            strokeWidth = lineWidth
        }
    }

    fun setProgressChangedListener(listener: ProgressChangedListener) {
        progressChangedListener = listener
    }

    /**
     * The circle starts at the bottom of the line (progress 0). lineTopY sits textJumpHeight below
     * the top padding, leaving room for the lifted texts.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        circleY = (h - paddingBottom).toFloat()
        centerX = (paddingLeft + (width - (paddingRight + paddingLeft)) / 2f)
        lineBottomY = (height - paddingBottom).toFloat()
        lineTopY = (paddingTop + textJumpHeight)
    }

    /**
     * Later draws cover earlier ones: the handle over the line, then the texts with their white
     * backing over everything else.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawVerticalLine(canvas)
        drawDelimiters(canvas)
        drawCircle(canvas)
        drawText(canvas)
        if (isDebug) drawDebug(canvas)
    }

    private fun drawVerticalLine(canvas: Canvas) {
        canvas.drawLine(centerX, lineTopY, centerX, lineBottomY, linePaint)
    }

    /**
     * Draws the halo first so the smaller filled circle sits on top; both are centred on width /
     * 2.
     */
    private fun drawCircle(canvas: Canvas) {
        canvas.drawCircle(
            width / 2f,
            circleY,
            outerCircleRadius,
            outerCirclePaint
        )
        canvas.drawCircle(
            width / 2f,
            circleY,
            circleRad,
            circlePaint
        )
    }

    private fun drawDelimiters(canvas: Canvas) {
        // Only the first label is measured, and a third of its height is the vertical offset for
        // every label, which roughly centres each on its tick.
        delimiterTextPaint.getTextBounds(delimiters[0], 0, delimiters[0].length, textBounds)

        val sectionHeight = lineHeight / (delimiters.size - 1)
        // Each label is prefixed with an en dash, so it reads as a tick mark off the line.
        canvas.drawText("\u2013 ${delimiters[0]}", centerX + delimiterTextSpacing,
            lineBottomY + (textBounds.height() / 3),
            delimiterTextPaint)
        canvas.drawText("\u2013 ${delimiters.last()}", centerX + delimiterTextSpacing,
            lineTopY + (textBounds.height() / 3),
            delimiterTextPaint)

        // Middle delimiters sit i gaps above the bottom. With two entries the range is empty and
        // only the ends are drawn.
        for (i in 1..delimiters.size - 2) {
            canvas.drawText("\u2013 ${delimiters[i]}", centerX + delimiterTextSpacing,
                lineBottomY - ((i * sectionHeight)) + textBounds.height() / 3f,
                delimiterTextPaint)
        }
    }

    /**
     * The texts are measured only for height using the left string, and that height sets both
     * baselines and both backing rects.
     */
    private fun drawText(canvas: Canvas) {
        val texts = getTexts()
        val leftText = texts.first
        val rightText = texts.second
        textPaint.getTextBounds(leftText, 0, leftText.length, textBounds)
        // Vertically centres the text on the circle, then lifts it by the spring's current offset.
        textY = (circleY + (textBounds.height() / 2f)) - textJumpY

        // Keeps the top of the text from rising above the top padding while the spring overshoots.
        if (textY - textBounds.height() < paddingTop) {
            textY = paddingTop.toFloat() + textBounds.height()
        }

        // The left text is right-aligned against the handle: with width 400, text width 60, radius
        // 7 and spacing 14, it starts at 200 - 60 - 7 - 14 = 119.
        val leftTextX = ((width / 2f) - textPaint.measureText(leftText) - initialCircleRadius - textSpacing)
        val rightTextX = ((width / 2f) + initialCircleRadius + textSpacing)

        // Each white rect spans from the resting circle edge outward across its text, hiding the
        // delimiter labels underneath.
        canvas.drawRect(
            leftTextX,
            textY - textBounds.height(),
            centerX - initialCircleRadius,
            textY,
            textRectsPaint
        )
        canvas.drawRect(
            rightTextX - textSpacing,
            textY - textBounds.height(),
            centerX + textSpacing + initialCircleRadius + textPaint.measureText(rightText),
            textY,
            textRectsPaint
        )

        canvas.drawText(
            leftText,
            leftTextX,
            textY,
            textPaint
        )
        canvas.drawText(
            rightText,
            rightTextX,
            textY,
            textPaint
        )
    }

    /**
     * With no listener set, both texts are empty.
     */
    private fun getTexts(): Pair<String, String> {
        return progressChangedListener?.getTexts(progress, sectionNum, sectionProgress)
            ?: Pair("", "")
    }

    /**
     * Cancelling first lets a new press or release interrupt a running bounce. Going up always
     * starts from 0, while going down starts from the current lift.
     */
    private fun bounceText(direction: JumpDirection) {
        springAnimation.cancel()

        when (direction) {
            JumpDirection.UP -> {
                springAnimation.setStartValue(0f)
                springForce.finalPosition = textJumpHeight
            }
            JumpDirection.DOWN -> {
                springAnimation.setStartValue(textJumpY)
                springForce.finalPosition = 0f
            }
        }

        springAnimation.start()
    }

    /**
     * Acts only when enabled and only when the handle was released in the topmost section.
     */
    private fun animateCircleToDelimiter() {
        if (!isAnimateToDelimiter) {
            return
        }

        if (sectionNum != delimiters.size - 2) {
            return
        }
        // Past the section's midpoint it snaps to the top; otherwise it goes to 1.01 gaps below
        // the top, just under the next delimiter, so sectionNum lands in the section beneath. The
        // empty property name is unused, because the listener reads animatedValue directly.
        if (sectionProgress > 0.5) {
            moveToTopAnimator.setValues(
                PropertyValuesHolder.ofFloat(
                    "",
                    circleY,
                    lineTopY
                )
            )
        } else {
            moveToTopAnimator.setValues(
                PropertyValuesHolder.ofFloat(
                    "",
                    circleY,
                    lineTopY + (sectionGap * 1.01f)
                )
            )
        }
        // Clearing the listeners first stops them from piling up over repeated releases.
        moveToTopAnimator.removeAllUpdateListeners()
        moveToTopAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
            circleY = valueAnimator.animatedValue as Float
        }
        moveToTopAnimator.start()
    }

    /**
     * Moves the handle immediately rather than animating it.
     */
    private fun animateCircle(top: Float) {
        circleY = top
        postInvalidate()
    }

    /**
     * SCALE_UP multiplies the current radius, so two scale-ups without a scale-down in between
     * compound: 7, then 8.75, then about 10.94.
     */
    private fun resizeCircle(direction: CircleResizeDirection) {
        when (direction) {
            CircleResizeDirection.SCALE_UP -> {
                circleRad *= 1.25f
                bounceText(JumpDirection.UP)
            }
            CircleResizeDirection.SCALE_DOWN -> {
                circleRad = initialCircleRadius
                bounceText(JumpDirection.DOWN)
                // Zeroed only after bounceText has read textJumpY as the spring's start value; the
                // spring's next frame then writes the value again.
                textJumpY = 0f
            }
        }
        invalidate()
    }

    /**
     * A drag only counts when it stays near the circle vertically. The allowed squared distance is
     * circleY * 20, so at circleY 400 the reach is about 89 px, and at circleY 100 it is about 45
     * px. The y check then allows slightly past the line ends: with lineTopY 100 and lineBottomY
     * 500, y must lie between 97 and 505.
     */
    private fun isCirclePressed(event: MotionEvent): Boolean {
        val y = event.y
        if ((y - circleY).pow(2) < circleY * 20) {
            if (y > (lineTopY * 0.97) && y < (lineBottomY * 1.01)) {
                return true
            }
        }
        return false
    }

    /**
     * Returning true for every event keeps the remaining events of the gesture coming after
     * ACTION_DOWN.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A press anywhere jumps the handle there, clamped to the line.
                animateCircle(min(lineBottomY, max(lineTopY, event.y)))
                resizeCircle(CircleResizeDirection.SCALE_UP)
            }
            MotionEvent.ACTION_MOVE -> {
                if (isCirclePressed(event)) {
                    animateCircle(event.y)
                }
            }
            MotionEvent.ACTION_UP -> {
                // Cancel shrinks the handle without the snap a normal release does.
                animateCircleToDelimiter()
                resizeCircle(CircleResizeDirection.SCALE_DOWN)
            }
            MotionEvent.ACTION_CANCEL -> {
                resizeCircle(CircleResizeDirection.SCALE_DOWN)
            }
        }
        return true
    }

    /**
     * Draws a 300 px marker through circleY and lists the geometry values at fixed 100 px steps.
     */
    private fun drawDebug(canvas: Canvas) {
        // Visual circleY
        canvas.drawLine(
            centerX - 150f,
            circleY,
            centerX + 150f,
            circleY,
            debugPaint
        )

        // Debug
        canvas.drawText("Section num: " + sectionNum, 0f, 70f, debugPaint)
        canvas.drawText("Section gap: " + sectionGap, 0f, 170f, debugPaint)
        canvas.drawText("Section progress: " + sectionProgress, 0f, 270f, debugPaint)
        canvas.drawText("Line height: " + lineHeight, 0f, 370f, debugPaint)
        canvas.drawText("Line topY: " + lineTopY, 0f, 470f, debugPaint)
        canvas.drawText("Line bottomY: " + lineBottomY, 0f, 570f, debugPaint)
        canvas.drawText("CircleY: " + circleY, 0f, 670f, debugPaint)
        canvas.drawText("Circle position: " + (lineBottomY - circleY), 0f, 770f, debugPaint)
    }
}
