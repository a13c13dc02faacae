/*
 * Shows the account reactivation screen for a given array of bank accounts. The array reaches the
 * view model through Koin's parametersOf, the layout is bound to that view model, and once the
 * view exists the bottom view is registered before the view model's start routine runs.
 */
package com.ralmedor.bank.reactivate_accounts

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentReactivateAccountsBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReactivateAccountsFragment(private val accountInfo: Array<BankAccountInfo> = emptyArray()) :
    NewBaseAnimationFragment<ReactivateAccountsViewModel, FragmentReactivateAccountsBinding, ReactivateAccountsAnimationManager>() {
    companion object {
        fun newInstance(accountInfo: Array<BankAccountInfo>) = ReactivateAccountsFragment(accountInfo)
    }

    override var animationManager = ReactivateAccountsAnimationManager()
    /**
     * Koin builds the view model lazily and hands it the accountInfo array given to this fragment.
     */
    override val viewModel by viewModel<ReactivateAccountsViewModel> { parametersOf(accountInfo) }
    override val layoutId = R.layout.fragment_reactivate_accounts

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        // Runs last, after the base setup and bottom view registration.
        viewModel.launchOnViewCreated()
    }

    private fun setupRelativeViews() {
        setBottomRelativeView(binding.bottomRelativeView)
    }

    override fun setupBinding(binding: FragmentReactivateAccountsBinding) {
        binding.viewModel = viewModel
    }
}
