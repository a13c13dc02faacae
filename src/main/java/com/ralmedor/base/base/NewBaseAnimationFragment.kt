package com.ralmedor.base.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * NewBaseFragment whose screen animations live in an animation manager. The manager gets the
 * binding and the activity when the view is created, opens with it, follows onResume and is
 * cleared with the view.
 */
abstract class NewBaseAnimationFragment<VM : BaseViewModel, DB : ViewDataBinding, AM : NewBaseAnimationManager<DB>> :
    NewBaseFragment<VM, DB>() {

    abstract val animationManager: AM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationManager.binding = binding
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
