/*
 * Fades and enables a TextView as a Toolbar in the same CoordinatorLayout moves. When the
 * frozen-state text is shown, a second formula with a different offset and scale is used. Each
 * update sets alpha from the gap between the Toolbar's y and the view's y, clamped to 0..255, and
 * the view is clickable only while it is visible.
 */
package com.ralmedor.bank.account.account_behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import com.ralmedor.bank.R

class BackButtonBehavior() : CoordinatorLayout.Behavior<TextView>() {
    /**
     * Looked up once from the parent on the first dependency check.
     */
    private lateinit var frozenTextView: TextView

    constructor(context: Context, attr: AttributeSet) : this()

    override fun layoutDependsOn(parent: CoordinatorLayout, child: TextView, dependency: View): Boolean {
        if (!::frozenTextView.isInitialized) {
            frozenTextView = parent.findViewById(R.id.tvFrozenStateText)
        }

        return dependency is Toolbar
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: TextView, dependency: View): Boolean {
        if (dependency is Toolbar && dependency.translationY >= 0f && frozenTextView.visibility != View.VISIBLE) {
            // E.g. Toolbar y 300 and view y 150 give 300 − 250 = 50, so alpha 50 / 255 ≈ 0.2.
            val alpha = MathUtils.clamp(dependency.y - (child.y + 100f), 0F, 255F)
            child.alpha = alpha / 255f
            child.isClickable = child.alpha > 0f

            return true
        }

        if (dependency is Toolbar && dependency.translationY >= 0f && frozenTextView.visibility == View.VISIBLE) {
            val alpha = MathUtils.clamp(dependency.y - 70F - child.y, 0F, 255F)
            child.alpha = alpha / 63.75f
            child.isClickable = child.alpha > 0f

            return true
        }

        // A Toolbar with negative translation, or any other view, leaves the view unchanged.
        return false
    }
}
