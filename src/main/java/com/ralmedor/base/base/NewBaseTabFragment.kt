/*
 * Base for fragments shown under a bottom navigation tab. After the view is created, it selects
 * the subclass's tab and paints the activity and every bottom-bar child white.
 */
package com.ralmedor.base.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import com.ralmedor.base.R
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavState
import com.ralmedor.base.navigation.ActivityBackgroundColor

abstract class NewBaseTabFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    NewBaseFragment<VM, DB>() {

    override val isBottomNavVisible = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? BottomNavState)?.selectTab(tab)
        (requireActivity() as? ActivityBackgroundColor)?.setBackgroundColor(Color.WHITE)
        // The lookup result is used without a null check, so the activity layout must contain
        // bnNav, unlike the safe casts above.
        requireActivity().findViewById<ViewGroup>(R.id.bnNav).children.forEach {
            it.setBackgroundColor(Color.WHITE)
        }
    }

    abstract val tab: Tab

    /**
     * Hard cast: the activity must implement BottomNavState, or this throws.
     */
    protected fun deepFloorOn() {
        (getLifecycleActivity() as BottomNavState).deepFloorOn()
    }

    protected fun deepFloorOff() {
        (getLifecycleActivity() as BottomNavState).deepFloorOff()
    }
}
