/*
 * Treats a list of views as a single-choice group. Each non-null view gets a click or touch
 * listener, chosen by the action type. Picking a view runs the picked callback for it and the
 * not-picked callback for every other non-null view.
 */
package com.ralmedor.utils

import android.view.MotionEvent
import android.view.View

class SwitchGroup<T : View>(
    val groupViews: List<T?>,
    val viewActionType: ViewActionType,
    private val onItemPicked: (T) -> Unit,
    private val onItemNotPicked: (T) -> Unit
) {
    enum class ViewActionType {
        ON_CLICK,
        ON_TOUCH
    }

    init {
        setupListeners()
    }

    private fun setupListeners() {
        groupViews.forEach { view ->
            when (viewActionType) {
                ViewActionType.ON_CLICK -> view?.setOnClickListener { pick(view) }
                // The listener returns true for every event, so it consumes all touches and acts
                // only on ACTION_UP.
                ViewActionType.ON_TOUCH -> view?.setOnTouchListener { _, event ->
                    if (event.actionMasked == MotionEvent.ACTION_UP) {
                        view.performClick()
                        pick(view)
                    }
                    true
                }
            }
        }
    }

    fun pick(pickedView: T) {
        groupViews.forEach {
            if (it != null) {
                // A view also counts as picked when its id matches, so views sharing an id, such
                // as several with View.NO_ID, are all reported as picked.
                if (it.id == pickedView.id || it == pickedView) onItemPicked(it)
                else onItemNotPicked(it)
            }
        }
    }

    fun pickByPosition(position: Int) {
        tryWithoutCatch { pick(groupViews[position]!!) }
    }

    val T.positionInGroup: Int
        get() = groupViews.indexOf(this)
}
