/*
 * Shows the details of one exchange for a list of bank accounts and hands both to a view model
 * built by Koin. On view creation it sets the bottom view, starts the view model's work and then
 * watches a flag that asks for an alert. The alert shows a fixed message and, once confirmed,
 * hands navigation back to the view model. The back key reuses the click handling of the on-screen
 * back control.
 */
package com.ralmedor.bank.exchange.exchange_details

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentExchangeDetailsBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.dzing.DzingExchangeInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExchangeDetailsFragment(private val dzingExchangeInfo: DzingExchangeInfo, private val accounts: List<BankAccountInfo>) :
    NewBaseAnimationFragment<ExchangeDetailsViewModel, FragmentExchangeDetailsBinding, ExchangeDetailsAnimationManager>() {

    /**
     * The list is passed as an array, so the view model's matching parameter must take that type;
     * the view model is created on first access.
     */
    override val viewModel: ExchangeDetailsViewModel by viewModel { parametersOf(dzingExchangeInfo, accounts.toTypedArray()) }
    override val layoutId = R.layout.fragment_exchange_details
    override var animationManager = ExchangeDetailsAnimationManager()

    companion object {
        fun newInstance(dzingExchangeInfo: DzingExchangeInfo, accounts: List<BankAccountInfo>) =
            ExchangeDetailsFragment(dzingExchangeInfo, accounts)
    }

    /**
     * Back presses run through the same listener bound to tvBack.
     */
    override fun onBackPressed() = binding.tvBack.performClick()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        // Observers are attached after launch, but LiveData hands a new observer its latest value,
        // so a flag set here still reaches showAlert.
        viewModel.launchOnViewCreated()
        setupObservers()
    }

    override fun setupBinding(binding: FragmentExchangeDetailsBinding) {
        binding.viewModel = viewModel
    }

    private fun setupRelativeViews() {
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupObservers() {
        viewModel.showAlertLiveData.observe(viewLifecycleOwner) { needToShowAlert ->
            if (needToShowAlert) {
                showAlert()
            }
        }
    }

    private fun showAlert() {
        // The observer gets the latest value again whenever the view is recreated, so the view
        // model hears that the alert is open before it appears.
        viewModel.alertIsShown()
        // Not cancelable, so leaving the dialog means pressing OK, which always calls
        // navToExchange.
        AlertDialog.Builder(requireContext()).setCancelable(false)
            .setMessage(stringProvider.getString(R.string.exchange_inactive_long_time))
            .setPositiveButton(stringProvider.getString(R.string.bs_ok)) { dialog, _ ->
                dialog.dismiss()
                viewModel.navToExchange()
            }.show()
    }
}
