/*
 * Draws one rounded-rectangle outline twice over the same rectangle, first as a sharp stroke and
 * then as a blurred stroke of the same color, which gives a glow. Color, both stroke widths, blur
 * radius and corner radius are read once from XML attributes at construction. Only the right and
 * bottom edges are recomputed, whenever the view is resized.
 */
package com.ralmedor.base.custom_views.border

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ralmedor.base.R

class NeonBorderView(context: Context, attrs: AttributeSet): View(context, attrs){
    private val borderPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    private val blurPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    private val topLeftBounds: Float
    private var rightBound: Float = 0F
    private var bottomBound: Float = 0F
    private val cornerRadius: Float

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.NeonBorderView)
        borderPaint.let {
            // A missing color attribute falls back to 0, which is fully transparent, so neither
            // stroke shows.
            val viewColor = attributes.getColor(R.styleable.NeonBorderView_color, 0)
            it.color = viewColor
            blurPaint.color = viewColor
        }
        borderPaint.strokeWidth = attributes.getDimension(R.styleable.NeonBorderView_borderStrokeWidth, 0F)
        blurPaint.strokeWidth = attributes.getDimension(R.styleable.NeonBorderView_blurStrokeWidth, 0F)
        blurPaint.maskFilter = BlurMaskFilter(
                attributes.getDimension(R.styleable.NeonBorderView_blurRadius, 0F),
                BlurMaskFilter.Blur.NORMAL
        )

        cornerRadius = attributes.getDimension(R.styleable.NeonBorderView_cornersRadius, 0F)

        // A stroke is centered on its path, so insetting by half the border width keeps the sharp
        // stroke inside the view. For example, a 4px stroke gives an inset of 2px, and its outer
        // edge touches the view edge.
        topLeftBounds = (borderPaint.strokeWidth/2)
        attributes.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The far edges use the same inset. For example, w=200 with a 4px stroke gives
        // rightBound=198.
        rightBound = w - topLeftBounds
        bottomBound = h - topLeftBounds
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRoundRect(
            topLeftBounds,
            topLeftBounds,
            rightBound,
            bottomBound,
            cornerRadius,
            cornerRadius,
            borderPaint
        )
        // The blurred stroke is drawn second, so its glow paints over the sharp border.
        canvas?.drawRoundRect(
            topLeftBounds,
            topLeftBounds,
            rightBound,
            bottomBound,
            cornerRadius,
            cornerRadius,
            blurPaint
        )
    }


}
