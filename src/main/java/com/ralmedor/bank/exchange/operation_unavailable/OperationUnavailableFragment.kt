/*
 * Hosts the fragment_operation_unavailable layout and passes the constructor's descriptionType and
 * accountInfo to its view model through Koin parameters. Once the view exists, the fragment hands
 * the binding's top and bottom relative views to the base class, then has the view model fill the
 * title. setupBinding gives the layout the view model.
 */
package com.ralmedor.bank.exchange.operation_unavailable

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentOperationUnavailableBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OperationUnavailableFragment(
    private val accountInfo: Array<BankAccountInfo> = arrayOf(),
    descriptionType: Int,
) : NewBaseAnimationFragment<OperationUnavailableViewModel, FragmentOperationUnavailableBinding, OperationUnavailableAnimationManager>() {

    /**
     * Koin gets the parameters in this order, descriptionType then accountInfo; the view model is
     * built lazily on first access.
     */
    override val viewModel: OperationUnavailableViewModel by viewModel { parametersOf(descriptionType, accountInfo) }
    override var animationManager = OperationUnavailableAnimationManager()
    override val layoutId: Int = R.layout.fragment_operation_unavailable

    companion object {
        /**
         * Both values go straight to the constructor and are not stored in fragment arguments.
         */
        fun newInstance(accountInfo: Array<BankAccountInfo>, descriptionType: Int) =
            OperationUnavailableFragment(accountInfo, descriptionType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The relative views are assigned before launchOnViewCreated publishes the title.
        setupRelativeViews()
        viewModel.launchOnViewCreated()
    }

    override fun setupBinding(binding: FragmentOperationUnavailableBinding) {
        binding.viewModel = viewModel
    }

    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }
}
