/*
 * Backs the bound layout: the title comes from descriptionFactory for descriptionType, back exits
 * through appRouter, and reactivation opens the reactivate-accounts screen with the held accounts.
 */
package com.ralmedor.bank.exchange.operation_unavailable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import kotlinx.coroutines.launch

class OperationUnavailableViewModel(
    private val descriptionType: Int,
    private val descriptionFactory: DescriptionFactory,
    private val accountInfo: Array<BankAccountInfo> = arrayOf(),
) : BaseViewModel() {

    /**
     * Starts empty so the title has a value before launchOnViewCreated sets the description.
     */
    val titleLiveData = MutableLiveData<CharSequence>("")

    /**
     * viewModelScope runs on the main dispatcher, so value can be set directly.
     */
    override fun launchOnViewCreated() = viewModelScope.launch {
        titleLiveData.value = descriptionFactory.create(descriptionType)
    }

    fun onBackClicked() {
        appRouter.exit()
    }

    fun onReactivateAllAccountsClicked() {
        appRouter.navigateTo(screenList.bankScreens.reactivateAccounts(accountInfo))
    }
}
