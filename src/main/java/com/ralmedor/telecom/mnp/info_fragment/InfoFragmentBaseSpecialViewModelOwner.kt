/*
 * Gives Koin a ViewModelOwner that uses one fragment as both its view-model store and its
 * saved-state registry.
 */
package com.ralmedor.telecom.mnp.info_fragment

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class InfoFragmentBaseSpecialViewModelOwner(private val viewModelFragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(viewModelFragment, viewModelFragment)
    }
}
