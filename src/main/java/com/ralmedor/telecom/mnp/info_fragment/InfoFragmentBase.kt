/*
 * Holds what the completed and declined screens share: the info layout, a Koin-supplied view model
 * and the four request values. On view creation it copies those values into their text views,
 * hands the top and bottom views to the base class, and attaches the debounced back listener.
 * Subclasses call super first and then restyle on top of this.
 */
package com.ralmedor.telecom.mnp.info_fragment

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentInfoBinding
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.viewModel

abstract class InfoFragmentBase(private val requestDate: String,
                                private val pac: String,
                                private val msdin: String,
                                private val newNumber: String)
    : NewBaseAnimationFragment<InfoViewModel, FragmentInfoBinding, InfoAnimationManager>() {
    override val animationManager = InfoAnimationManager()
    /**
     * Resolved lazily through Koin on first access, with an owner object that wraps this fragment.
     */
    override val viewModel: InfoViewModel by getKoin().viewModel(owner = InfoFragmentBaseSpecialViewModelOwner(this))
    override val layoutId = R.layout.fragment_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupRelativeViews()
        setupListeners()
    }

    private fun setupView() {
        binding.tvRequestDate.text = requestDate
        binding.tvPacCode.text = pac
        binding.tvMsdin.text = msdin
        binding.tvNewNumber.text = newNumber
    }

    private fun setupRelativeViews() {
        binding.topRelativeView.let {
            setTopRelativeView(it)
        }
        binding.bottomRelativeView.let {
            setBottomRelativeView(it)
        }
    }

    private fun setupListeners() {
        binding.tvBack.setOnClickListener(InfoBackClickListener(800L, this))
    }

    /**
     * Routes the system back press through the same debounced listener as the back control, so
     * both reach the telecom screen.
     */
    override fun onBackPressed(): Boolean {
        binding.tvBack.performClick()
        return true
    }
}
