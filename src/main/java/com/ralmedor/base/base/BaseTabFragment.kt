/*
 * Base for tab screens that show the bottom navigation. After the view is created, it asks the
 * host activity to select this fragment's tab, then paints every child of the bnNav view white.
 */
package com.ralmedor.base.base

import android.graphics.Color.WHITE
import android.os.Bundle
import android.view.View

import androidx.core.view.children

import com.ralmedor.base.R
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavState
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavView

@Deprecated(message = "Please, use NewBaseTabFragment to implement databinding feature")
abstract class BaseTabFragment : BaseFragment() {

    override val isBottomNavVisible = true
    abstract val tab: Tab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? BottomNavState)?.selectTab(tab)
        updateBottomNavigationColor()
    }

    open fun updateBottomNavigationColor(){
        // If there is no activity or no bnNav view, the safe calls leave everything unpainted.
        getLifecycleActivity()?.findViewById<BottomNavView>(R.id.bnNav)?.children?.forEach {
            it.setBackgroundColor(WHITE)
        }
    }

}
