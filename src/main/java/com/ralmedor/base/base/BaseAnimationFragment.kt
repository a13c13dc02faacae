package com.ralmedor.base.base

import android.os.Bundle
import android.view.View

/**
 * BaseFragment whose screen animations live in an animation manager. The manager gets the view
 * and the activity when the view is created, opens with it, follows onResume and is cleared with
 * the view.
 */
abstract class BaseAnimationFragment<AM : BaseAnimationManager> : BaseFragment() {

    abstract val animationManager: AM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationManager.view = view
        animationManager.activityContext = requireActivity()
        animationManager.onOpen()
    }

    override fun onResume() {
        super.onResume()
        animationManager.onResume()
    }

    override fun onDestroyView() {
        animationManager.onDestroy()
        super.onDestroyView()
    }
}
