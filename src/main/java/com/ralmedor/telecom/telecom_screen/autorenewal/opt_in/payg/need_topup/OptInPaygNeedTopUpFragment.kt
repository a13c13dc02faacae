/*
 * Shows a balance title, a top-up title and a button label, which it reads from the view model's
 * LiveData. The price given to the constructor is passed to the view model through Koin
 * parameters. Back and top-up both play the close fade first, then either exit through the router
 * or hand off to the view model.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_in.payg.need_topup

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.onClickDebounce
import com.ralmedor.models.TrafficPrice
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentOptInPaygNeedTopUpBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OptInPaygNeedTopUpFragment(
    price: TrafficPrice
) : NewBaseAnimationFragment<OptInPaygNeedTopUpViewModel, FragmentOptInPaygNeedTopUpBinding, OptInPaygNeedTopUpAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_opt_in_payg_need_top_up

    override val animationManager: OptInPaygNeedTopUpAnimationManager = OptInPaygNeedTopUpAnimationManager()

    /**
     * The lambda captures the constructor's price, and Koin resolves the view model lazily when it
     * is first accessed.
     */
    override val viewModel: OptInPaygNeedTopUpViewModel by viewModel { parametersOf(price) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomRelativeView(binding.bottomRelativeView)
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.tvBack.onClickDebounce {
            animationManager.animateClose { appRouter.exit() }
        }

        binding.tvButtonTopUp.onClickDebounce {
            animationManager.animateClose { viewModel.onTopUpClicked() }
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.showDataLiveDate.observe(viewLifecycleOwner) { showData ->
            binding.tvTitleBalance.text = showData.balanceTitle
            binding.tvTitleTopUp.text = showData.topUpTitle
            binding.tvButtonTopUp.text = showData.topUpButton
        }
    }

    override fun onBackPressed(): Boolean {
        // Sending the system back press through the back button's click gives it the same debounce
        // and close fade before the exit. Returning true marks the press as handled.
        binding.tvBack.performClick()
        return true
    }

    companion object {
        fun newInstance(price: TrafficPrice): OptInPaygNeedTopUpFragment = OptInPaygNeedTopUpFragment(price)
    }
}
