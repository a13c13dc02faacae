/*
 * Lays out rows horizontally and scales each visible row by its distance from the RecyclerView's
 * centre. It also switches the row's text between black and grey using a ColorProvider injected
 * through Koin. The scaling runs after every layout pass and every horizontal scroll, so it always
 * matches the current positions. Scroll-state changes are forwarded to an optional OnScrollState
 * listener.
 */
package com.ralmedor.bank.deposit_money

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.bank.R
import com.ralmedor.resproviders.color.ColorProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.abs
import kotlin.math.sqrt

class FreeBundleSelectorLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false), KoinComponent {

    var onScrollState: OnScrollState? = null
    private val colorProvider: ColorProvider by inject()

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleDownView()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {

        return if (orientation == HORIZONTAL) {
            val scrolled: Int = super.scrollHorizontallyBy(dx, recycler, state)
            // Scaling runs after super has moved the children, so distances are measured at the
            // new offset.
            scaleDownView()
            scrolled
        } else {
            // Returning 0 reports that no horizontal distance was consumed.
            0
        }
    }

    private fun scaleDownView() {

        val mid = width / 2.0f
        for (i in 0 until childCount) {

            val child = getChildAt(i)

            // Every child must contain a TextView with id tvFreeGbView, otherwise this cast
            // throws.
            val textView = child?.findViewById<View>(R.id.tvFreeGbView) as TextView

            val childMid: Float = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
            val x: Float = abs(mid - childMid)
            val scaleRate: Float = 0.66f

            /** Вычисляем соотношение увеличения **/
            val scale = 1 - sqrt(x / width) * scaleRate

            // Take width 1000, so mid is 500. A child centred at 750 has x=250 and scale
            // 1-0.5*0.66=0.67, so it turns grey. Only children whose centre lies within about 2.3%
            // of the width from the middle, roughly 23 px here, stay above 0.9 and turn black.
            if (scale > 0.9) {
                textView.setTextColor(colorProvider.getColor(R.color.black_000000))
            } else {
                textView.setTextColor(colorProvider.getColor(R.color.grey_CECFD0))
            }

            child!!.scaleX = scale
            child.scaleY = scale

        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)

        // Passes on RecyclerView's scroll-state constant, such as idle, dragging or settling.
        onScrollState?.onState(state)
    }

    interface OnScrollState {
        fun onState(state: Int)
    }
}
