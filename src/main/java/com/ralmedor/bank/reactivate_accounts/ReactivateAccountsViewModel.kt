/*
 * Drives a screen that reactivates bank accounts one after another. It sets a partly highlighted
 * title once the view is created. On confirmation it activates the first account, then the second
 * only after the first succeeds, and finally makes the bank screen the new root. The progress bar
 * stays up across both calls and is hidden on every exit path. On a failure it shows a generic
 * error screen whose retry repeats only the step that failed.
 */
package com.ralmedor.bank.reactivate_accounts

import android.text.style.BackgroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import kotlinx.coroutines.launch

class ReactivateAccountsViewModel(
    private val dzingScenariosRepository: DzingScenariosRepository,
    private val accountInfo: Array<BankAccountInfo>,
) : BaseViewModel() {

    /**
     * Starts empty, so observers see a blank title until launchOnViewCreated sets the formatted
     * one.
     */
    val titleLiveData: MutableLiveData<CharSequence> = MutableLiveData("")

    override fun launchOnViewCreated() = viewModelScope.launch {
        // The highlighted string is passed as a format argument, so only that inserted part gets
        // the green background.
        titleLiveData.value = SpanFormatter.format(
            stringProvider.getString(R.string.reactivate_accounts_title_text),
            stringProvider.getString(R.string.reactivate_accounts_to_reactivate).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
            )
        )
    }

    fun onCancelClicked() {
        appRouter.exit()
    }

    fun onReactivateClicked() {
        // With no accounts the button does nothing and no progress bar is shown.
        if (accountInfo.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            showProgressBar(false, false)
            val response = dzingScenariosRepository.activateAccount(accountInfo[0].id)
            // Once the first account is active, continue with the second one
            response.doOnSuccess(coroutineContext) {
                reactivateSecondAccount()
            }.doOnError {
                hideProgressBar()
                openErrorSomethingWrong(
                    screenList.bankScreens.reactivateAccounts(accountInfo),
                    TypeOfNavigatingBack.BACK_TO,
                    {
                        // A failure here means nothing was activated, so retrying restarts the
                        // whole flow from the first account.
                        onReactivateClicked()
                    }
                )
            }
        }
    }

    private suspend fun reactivateSecondAccount() {
        // With a single account the flow ends here: progress is hidden and the bank screen
        // becomes the new root.
        if (accountInfo.size < 2) {
            hideProgressBar()
            appRouter.newRootScreen(
                screenList.bankScreens.bank()
            )
            return
        }
        // Only the first two entries are ever activated; any further accounts in the array are
        // ignored.
        val response = dzingScenariosRepository.activateAccount(accountInfo[1].id)
        response
            .doOnSuccess {
                hideProgressBar()
                appRouter.newRootScreen(
                    screenList.bankScreens.bank()
                )
            }.doOnError {
                hideProgressBar()
                openErrorSomethingWrong(
                    screenList.bankScreens.reactivateAccounts(accountInfo),
                    TypeOfNavigatingBack.BACK_TO,
                    {
                        // The retry callback cannot suspend, so it relaunches in viewModelScope
                        // and repeats only the second activation without redoing the first.
                        viewModelScope.launch {
                            reactivateSecondAccount()
                        }
                    }
                )
            }
    }

}
