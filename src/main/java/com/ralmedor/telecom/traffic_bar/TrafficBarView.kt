/*
 * Draws a vertical data-allowance gauge: a line between lineTopY and lineBottomY, labelled
 * delimiter marks beside it, a circle whose height encodes currentValue between minValue and
 * maxValue, and three lines of text that follow the circle. onSizeChanged derives all geometry
 * from the view size, padding and text sizes, and onDraw then paints the line, delimiters, circle
 * and text in that order. setValue places the circle at once. animateToValue instead runs a
 * position animator, whose updates move circleY and recompute currentValue from it, alongside a
 * color animator that blends the circle from startColor to endColor. progress, sectionNum and
 * sectionProgress are all derived from circleY and handed to the listener, which may supply the
 * value text.
 */
package com.ralmedor.telecom.traffic_bar

import android.animation.Animator
import android.animation.ArgbEvaluator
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
import com.ralmedor.enums.DataUnit
import com.ralmedor.enums.JumpDirection
import com.ralmedor.extensions.getSdpAsPixel
import com.ralmedor.interfaces.ProgressChangedListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.pow

/**
 * Its only constructor takes an AttributeSet, so the view is created with attributes, as during
 * layout inflation.
 */
class TrafficBarView : View {

    /**
     * textY is the baseline of the value text and is recomputed on every draw; textJumpY is an
     * upward offset subtracted from it.
     */
    private var textY = 0f
    private var textJumpY = 0f

    /**
     * circleX and centerX stay at -1 until onSizeChanged sets them.
     */
    private var circleX = -1f
    private var circleY = 0f
    /**
     * Screen y grows downward, so lineTopY marks maxValue and lineBottomY marks minValue; a larger
     * value gives a smaller circleY.
     */
    private var lineTopY = 0f
    private var lineBottomY = 0f
    private var centerX = -1f

    var minValue = 0f
    var maxValue = 1024f

    /**
     * Written by setValue (clamped at 0) and by every position-animator update, and shown by the
     * REGULAR text state.
     */
    var currentValue = 0f

    var roamingTraffic = 0f
        set(value) {
            field = value
            invalidate()
        }

    var roamingUnit = DataUnit.MEGABYTE
        set(value) {
            field = value
            invalidate()
        }

    /**
     * EMPTY hides the circle and blanks the value text, DEFAULT shows cycling dots, and REGULAR
     * shows currentValue.
     */
    var trafficBarState = TrafficBarState.EMPTY
        set(value) {
            field = value
        }

    /**
     * When this equals DataUnit.GIGABYTE.value, animated values keep one decimal; any other unit
     * rounds them to whole numbers.
     */
    var typeUnit = "GB"

    private var progressChangedListener: ProgressChangedListener? = null


    fun setProgressChangedListener(listener: ProgressChangedListener) {
        this.progressChangedListener = listener
    }

    /**
     * Cycles 3, 0, 1, 2, 3 and so on, advancing once per DEFAULT-state text build.
     */
    private var numberOfDots = 3

    var isAnimateToDelimiter: Boolean = false
    var isAnimating = false
    private var canBuyAlternative = false

    /**
     * Its color is switched between orange and black by setValue and animateToValue.
     */
    private val linePaint = Paint().apply {
        color = ResourcesCompat.getColor(getResources(), R.color.black_23262C, null)
        style = Paint.Style.STROKE
        strokeWidth = context.getSdpAsPixel(2).toFloat()
    }

    private val orangeColor = ResourcesCompat.getColor(getResources(), R.color.red_FF6231, null)
    private val blackColor = ResourcesCompat.getColor(getResources(), R.color.black_23262C, null)
    private val greenColor = ResourcesCompat.getColor(getResources(), R.color.green_00FFD1, null)
    private val grayColor = ResourcesCompat.getColor(getResources(), R.color.gray_9D9FA1, null)
    private val redColor = ResourcesCompat.getColor(getResources(), R.color.red_FB564B, null)
    /**
     * The UK locale gives '.' as the decimal separator. This is the same instance as
     * decimalFormat, so fraction digits set in getRoamingDataText apply here too.
     */
    private val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.UK).apply {
        this as DecimalFormat
        roundingMode = RoundingMode.HALF_UP
    } as DecimalFormat
    /**
     * Default duration for both animators and for the duration parameter of animateToValue.
     */
    private val animationDuration = 1400L

    private val homeDataTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = blackColor
        textSize = context.getSdpAsPixel(12).toFloat()
        typeface =
            ResourcesCompat.getFont(context, R.font.suisse_intl_regular)
    }

    private val homeDataValueTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = blackColor
        textSize = context.getSdpAsPixel(36).toFloat()
        typeface =
            ResourcesCompat.getFont(context, R.font.suisse_intl_light)
    }

    /**
     * Each delimiter setter copies its value into delimiterTextPaint before invalidating, so the
     * paint and the property stay in step.
     */
    var delimiterTextColor = Color.parseColor("#FFFFFF")
        set(value) {
            delimiterTextPaint.color = value
            field = value
            invalidate()
        }

    var delimiterTextSize = 0f
        set(value) {
            delimiterTextPaint.textSize = value
            field = value
            invalidate()
        }

    var delimiterTextTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.suisse_intl_regular)
        set(value) {
            delimiterTextPaint.typeface = value
            field = value
            invalidate()
        }

    /**
     * Labels listed from bottom to top: the first is drawn at lineBottomY, the last at lineTopY,
     * and the rest evenly between them. The default two entries give one section spanning the
     * whole line.
     */
    var delimiters: List<String> = listOf("1", "Unlimited")
        set(value) {
            field = value
            invalidate()
        }

    private val roamingDataTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = grayColor
        textSize = context.getSdpAsPixel(9).toFloat()
        typeface =
            ResourcesCompat.getFont(context, R.font.suisse_intl_regular)
    }

    /**
     * Horizontal gap from the circle's center to the start of all three text lines.
     */
    private var textSpacing = context.getSdpAsPixel(22).toFloat()

    private var textPadding = context.getSdpAsPixel(12).toFloat()
    private val textBounds = Rect()

    private val valuesHolder = FloatValueHolder()
    private val springForce = SpringForce().apply {
        stiffness = 400f
        dampingRatio = 0.3f
    }
    private val springAnimation = SpringAnimation(valuesHolder).apply {
        spring = springForce
    }

    private var textJumpHeight = context.getSdpAsPixel(20).toFloat()


    /**
     * The setter keeps outerCircleRad at twice the radius; for example, 7 px gives 14 px.
     */
    private var circleRad = context.getSdpAsPixel(7).toFloat()
        set(value) {
            field = value
            outerCircleRad = field * 2
            invalidate()
        }
    private var outerCircleRad = circleRad * 2
    private var initialCircleRad = context.getSdpAsPixel(7).toFloat()

    /**
     * startColor stays orange, while endColor is chosen by animateToValue; the color animator
     * blends from one to the other.
     */
    private var startColor = orangeColor
    private var endColor = -1
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = startColor
    }
    /**
     * -1 is opaque white as an ARGB int, so the larger disc covers the line around the circle.
     */
    private val outerCirclePaint = Paint().apply {
        color = -1
    }

    private val decimalFormat: DecimalFormat = numberFormat as DecimalFormat

    /**
     * Uses the default locale without grouping; callers replace ',' with '.', so a locale that
     * prints 2,5 still shows 2.5.
     */
    private val numberFormatter: NumberFormat = NumberFormat.getNumberInstance().apply {
        isGroupingUsed = false
    }

    private val argbEvaluator = ArgbEvaluator()

    /**
     * Has no values until animateToValue supplies a PropertyValuesHolder.
     */
    private val positionAnimator = ValueAnimator().apply {
        duration = animationDuration
    }

    private val colorAnimator = ValueAnimator.ofFloat(
        0f, 1f
    ).apply {
        duration = animationDuration
    }


    /**
     * Horizontal offset from centerX to each delimiter label.
     */
    private val delimiterTextSpacing = context.getSdpAsPixel(7)

    private val delimiterTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = delimiterTextColor
        textSize = delimiterTextSize
        typeface = delimiterTextTypeface
    }

    companion object {
        private const val RED_THRESHOLD = 20f
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Adds textJumpHeight to the bottom padding; onSizeChanged measures from paddingBottom, so
        // the line ends above that extra space.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + textJumpHeight.toInt())
        setupAnimators()
    }

    var progress: Float = 0f
        get() {
            // Maps circleY to 0..100 with the top of the line as 100. Example: lineTopY 100,
            // lineBottomY 500, circleY 300 gives percentFromTop 50 and progress 50. Results outside
            // the line are clamped.
            val percentFromTop = (circleY - lineTopY) * 100 / (lineBottomY - lineTopY)
            val percentFromBottom = 100f - percentFromTop
            return when {
                percentFromBottom > 100f -> 100f
                percentFromBottom < 0f -> 0f
                else -> percentFromBottom
            }
        }
        set(value) {
            field = value
        }

    val lineHeight get() = lineBottomY - lineTopY

    /**
     * Example: lineHeight 400 with 5 delimiters gives a gap of 100.
     */
    val sectionGap get() = lineHeight / (delimiters.size - 1)

    /**
     * Used as the BigDecimal scale: 1 decimal for gigabytes, 0 otherwise.
     */
    private val scaleFromUnit
        get() =
            if (typeUnit == DataUnit.GIGABYTE.value) 1 else 0

    /**
     * Index of the section containing the circle, counted from the bottom and clamped to
     * 0..lastIndex-1. Example: lineBottomY 500, circleY 250, gap 100 gives 2. At the top, 400/100
     * = 4 with five delimiters is clamped to 3.
     */
    var sectionNum = -1
        get() {
            var num = ((lineBottomY - circleY) / sectionGap).toInt()
            if (num < 0 || delimiters.isEmpty()) {
                num = 0
            } else if (num > delimiters.lastIndex - 1) {
                num = delimiters.lastIndex - 1
            }
            return num
        }
        set(value) {
            field = value
        }
    /**
     * Share of the current section lying below the circle. With the numbers above,
     * (500-250-2*100)/100 = 0.5, and at the top the result is 1. A circle below the line gives 0.
     */
    var sectionProgress = -1f
        get() {
            val fraction = (lineBottomY - circleY - sectionNum * sectionGap) / sectionGap
            return if (fraction < 0) 0f else fraction
        }
        set(value) {
            field = value
        }

    private val progressBase get() = (1 - (circleY - lineTopY) / (lineBottomY - lineTopY))


    /**
     * currentValue is clamped at 0, but the branches test the raw value. Below minValue only the
     * colors change and circleY stays put. Example for the last branch: min 0, max 1024, value 256
     * gives fraction 0.25; on a line from 100 to 500, circleY = 500-400*0.25 = 400.
     */
    fun setValue(value: Float) {
        currentValue = max(value, 0f)

        when {
            value < minValue -> {
                linePaint.color = blackColor
                circlePaint.color = orangeColor
                homeDataValueTextPaint.color = orangeColor
            }
            value == minValue -> {
                linePaint.color = orangeColor
                circleY = lineBottomY
            }
            else -> {
                linePaint.color = blackColor
                val fractionAnimated = (value - minValue) / (maxValue - minValue)

                circlePaint.color =
                    argbEvaluator.evaluate(fractionAnimated, orangeColor, blackColor) as Int

                circleY = lineBottomY - (lineBottomY - lineTopY) * fractionAnimated
            }
        }

        // postInvalidate, so this may be called off the UI thread.
        postInvalidate()
    }

    private fun setupAnimators() {

        colorAnimator.addUpdateListener {
            circlePaint.color = argbEvaluator.evaluate(it.animatedFraction, startColor, endColor) as Int
        }

        positionAnimator.addUpdateListener {
            val value = it.animatedValue as Float

            // Skips frames whose animated value is not a finite number, leaving circleY unchanged.
            if (value.isInfinite() || value.isNaN()) return@addUpdateListener

            circleY = value

            try {
                // Goes through the value's string so setScale rounds the printed decimal. Example:
                // min 0, max 1024, progressBase 0.25 gives 256.0; in GB, 2.35 becomes 2.4 with
                // HALF_UP.
                currentValue = BigDecimal(
                    (minValue + progressBase * (maxValue - minValue)).toString()
                ).setScale(
                    scaleFromUnit,
                    RoundingMode.HALF_UP
                ).toFloat()
            } catch (e: Exception) {
                // the previous value is kept if it can't be converted
            }

            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The starting circleY lies below lineBottomY, by the roaming text size plus textPadding
        // plus 4, until a value above minValue is placed.
        circleY = height.toFloat() - paddingBottom - homeDataValueTextPaint.textSize / 3f

        // One eighth of the way across the content area; the delimiter labels are anchored here.
        centerX = (paddingLeft + ((width - paddingRight) - paddingLeft) / 8f)

        circleX = paddingLeft + circleRad

        // The bottom leaves room for the roaming line beneath; the top leaves room for the "Home
        // data:" label above the value text.
        lineBottomY = height.toFloat() - paddingBottom - homeDataValueTextPaint.textSize / 3f -
                roamingDataTextPaint.textSize -
                textPadding - 4f
        lineTopY = paddingTop + homeDataValueTextPaint.textSize / 3f +
                homeDataTextPaint.textSize + textPadding + 4f

        // Only values above minValue move the circle onto the line; other values keep the starting
        // position set above.
        if (currentValue > minValue) {
            circleY = lineBottomY - lineHeight * (currentValue - minValue) / (maxValue - minValue)
        }
    }

    /**
     * The line is drawn first so the white outer disc covers it, and the text is drawn last, on
     * top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawVerticalLine(canvas)
        drawDelimiters(canvas)
        drawCircle(canvas)
        drawText(canvas)
    }

    private fun drawDelimiters(canvas: Canvas) {

        if (delimiters.isEmpty()) {
            return
        }

        // Only the first label is measured, and its height offsets every label by a third so each
        // one sits centered on its mark.
        delimiterTextPaint.getTextBounds(delimiters[0], 0, delimiters[0].length, textBounds)

        val sectionGap = lineHeight / (delimiters.size - 1)

        canvas.drawText(
            "– ${delimiters[0]}",
            centerX + delimiterTextSpacing,
            lineBottomY + textBounds.height() / 3,
            delimiterTextPaint
        )

        canvas.drawText(
            "– ${delimiters.last()}",
            centerX + delimiterTextSpacing,
            lineTopY + textBounds.height() / 3,
            delimiterTextPaint
        )

        // Middle labels only; with two delimiters the range 1..0 is empty.
        for (i in 1..delimiters.size - 2) {
            val posY = lineBottomY - sectionGap * i + textBounds.height() / 3f

            canvas.drawText(
                "– ${delimiters[i]}",
                centerX + delimiterTextSpacing,
                posY,
                delimiterTextPaint
            )
        }
    }

    /**
     * Listener text is used only while isAnimating is set and its parsed value exceeds
     * currentValue; otherwise the text depends on trafficBarState.
     */
    private fun getHomeDataValueText(): String {
        val text = progressChangedListener?.getRightText(
            progress,
            sectionNum,
            sectionProgress
        )

        if (!text.isNullOrBlank() && isAnimating && !(text.toFloat() <= currentValue)) {
            return numberFormatter.format(text.toFloat())
                .replace(",", ".") + " $typeUnit Left"
        }

        return when (trafficBarState) {
            TrafficBarState.DEFAULT -> {
                // Dots plus spaces always total four characters, so the width stays the same as
                // the dots cycle.
                val dotsText = StringBuilder()
                repeat(numberOfDots) {
                    dotsText.append(".")
                }
                repeat(4 - numberOfDots) {
                    dotsText.append(" ")
                }
                // Advances on each call, and drawText re-posts an invalidate every 500 ms in
                // DEFAULT, which animates the dots.
                numberOfDots = if (numberOfDots == 3) 0 else numberOfDots + 1
                dotsText.append("GB left").toString()
            }

            TrafficBarState.EMPTY -> ""
            TrafficBarState.REGULAR -> {
                numberFormatter.format(currentValue)
                    .replace(",", ".") + " $typeUnit Left"
            }
        }
    }

    /**
     * Normalises roamingTraffic and roamingUnit in place through their invalidating setters, then
     * formats them. Example: 2048 MB becomes 2 GB with one fraction digit, printed "2"; 0.5 GB
     * becomes 512 MB with no fraction digits. Kilobytes are always converted, so 2048 KB becomes 2
     * MB. When no conversion happens, the fraction digits left by the last conversion apply.
     */
    private fun getRoamingDataText(): String {
        when (roamingUnit) {
            DataUnit.GIGABYTE -> {
                if (roamingTraffic < 1) {
                    roamingTraffic *= 1024
                    roamingUnit = DataUnit.MEGABYTE
                    decimalFormat.maximumFractionDigits = 0
                }
            }
            DataUnit.MEGABYTE -> {
                if (roamingTraffic >= 1024) {
                    roamingTraffic /= 1024
                    roamingUnit = DataUnit.GIGABYTE
                    decimalFormat.maximumFractionDigits = 1
                }
            }
            DataUnit.KILOBYTE -> {
                if (roamingTraffic >= 1024 * 1024) {
                    roamingTraffic /= (1024 * 1024)
                    roamingUnit = DataUnit.GIGABYTE
                    decimalFormat.maximumFractionDigits = 1
                } else {
                    roamingTraffic /= 1024
                    roamingUnit = DataUnit.MEGABYTE
                    decimalFormat.maximumFractionDigits = 0
                }
            }
            else -> {

            }
        }

        return "Roaming data ${decimalFormat.format(roamingTraffic)} ${roamingUnit.value} left"
    }

    private fun resizeCircle(
        direction: CircleResizeDirection
    ) {
        when (direction) {
            CircleResizeDirection.SCALE_UP -> {
                circleRad *= 1.25f
                bounceText(JumpDirection.UP)
            }
            CircleResizeDirection.SCALE_DOWN -> {
                circleRad = initialCircleRad
                bounceText(JumpDirection.DOWN)
                textJumpY = 0f
            }
        }
        invalidate()
    }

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

        springAnimation.addUpdateListener { animation, value, velocity ->
            textJumpY = value
            postInvalidate()
        }
        springAnimation.start()
    }


    private fun moveCircle(y: Float) {
        if (circleY - y > 0) {
            isAnimating = true
            circleY = y
            postInvalidate()
        }
    }

    private val MotionEvent.isCirclePressed
        get() = ((y - circleY)).pow(2).toFloat() < RED_THRESHOLD * circleY
                && y > lineTopY * .97 && y < lineBottomY * 1.01

    private fun drawVerticalLine(canvas: Canvas) {
        canvas.drawLine(
            circleX,
            lineTopY,
            circleX,
            lineBottomY,
            linePaint
        )
    }

    private fun drawCircle(canvas: Canvas) {

        if (trafficBarState == TrafficBarState.EMPTY) {
            return
        }

        canvas.drawCircle(circleX, circleY, outerCircleRad, outerCirclePaint)
        canvas.drawCircle(circleX, circleY, circleRad, circlePaint)
    }

    private fun drawText(canvas: Canvas) {

        val homeDataValue = getHomeDataValueText()

        homeDataValueTextPaint.getTextBounds(
            homeDataValue, 0,
            homeDataValue.length, textBounds
        )

        // The text baseline sits a third of the text height below the circle's center, lifted by
        // textJumpY, and is clamped so the text's top never rises above paddingTop.
        textY = (circleY) + (textBounds.height() / 3f) - textJumpY

        if (textY - textBounds.height() < paddingTop) {
            textY = paddingTop.toFloat() + textBounds.height()
        }

        val x = circleX + textSpacing

        val roamingDataText = getRoamingDataText()

        val rect = Rect()
        roamingDataTextPaint.getTextBounds(roamingDataText, 0, roamingDataText.length, rect)

        canvas.drawText(
            homeDataValue,
            x,
            textY,
            homeDataValueTextPaint
        )

        // The label sits above the value by the value's height plus textPadding; the roaming line
        // sits below it by its own height plus textPadding.
        canvas.drawText(
            "Home data:",
            x,
            textY - textBounds.height() - textPadding,
            homeDataTextPaint
        )

        // Zero roaming traffic is shown in red.
        if (roamingTraffic == 0f) {
            roamingDataTextPaint.color = redColor
        } else {
            roamingDataTextPaint.color = grayColor
        }

        canvas.drawText(
            roamingDataText,
            x, textY + rect.height() + textPadding,
            roamingDataTextPaint
        )

        if (trafficBarState == TrafficBarState.DEFAULT) {
            postDelayed({ invalidate() }, 500)
        }
    }

    private var initialValueToAnimate = 0f

    var onUpCallback: (() -> Unit)? = null

    /**
     * Does nothing when value already equals currentValue, unless restoreState is set. Otherwise
     * it cancels both animators and animates circleY from where it is now to the target, while the
     * color runs from orange to endColor.
     */
    fun animateToValue(
        value: Float,
        onAnimationEnd: (() -> Unit)? = null,
        restoreState: Boolean = false,
        canBuyAlternative: Boolean = false,
        duration: Long = animationDuration
    ) {

        if (currentValue == value && !restoreState) {
            return
        }

        this.canBuyAlternative = canBuyAlternative
        initialValueToAnimate = value

        colorAnimator.cancel()
        positionAnimator.cancel()

        // The line turns orange only at exactly minValue.
        linePaint.color = if (value == minValue) orangeColor else blackColor

        var fraction = (value - minValue) / (maxValue - minValue)

        // fraction is NaN when maxValue equals minValue and value equals minValue (0/0), so it is
        // reset to 0.
        if (fraction.isNaN()) {
            fraction = 0f
        }

        // Below 20% the circle ends orange; otherwise it ends green, with black text. Example:
        // 256/1024 = 0.25 gives green.
        endColor = defineEndColorCircle(fraction)

        homeDataValueTextPaint.color = defineEndColorText(fraction)

        val endValue = lineBottomY - lineHeight * fraction

        // The empty property name binds no target object; the update listener reads animatedValue
        // instead.
        val holder = PropertyValuesHolder.ofFloat(
            "",
            circleY, endValue
        )

        positionAnimator.setValues(holder)

        colorAnimator.duration = duration

        positionAnimator.duration = duration

        // Removes end listeners left by earlier calls, but keeps the update listener from
        // setupAnimators, which is registered separately.
        positionAnimator.removeAllListeners()

        colorAnimator.start()
        positionAnimator.start()

        // The end callback is attached after start, and only when one is given; it still fires
        // when this run ends.
        onAnimationEnd ?: return

        positionAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd.invoke()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Uses the same 20% threshold as defineEndColorText, so the circle and the text switch colors
     * together.
     */
    private fun defineEndColorCircle(fraction: Float) =
        if (fraction < 0.20f) orangeColor else greenColor

    private fun defineEndColorText(fraction: Float) =
        if (fraction < 0.20f) orangeColor else blackColor
}
