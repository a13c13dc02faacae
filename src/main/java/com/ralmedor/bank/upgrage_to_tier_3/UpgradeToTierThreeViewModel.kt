/*
 * Runs a chained upload-then-upgrade flow. uploadPoF supplies an upload URL, putFilesToBack sends
 * the items' URIs to it, and upgradeToTier3 then calls tierUpgrade. Each step starts only when the
 * one before succeeds. One progress bar spans the chain: it is shown at the start and hidden on
 * the final success or on any error.
 */
package com.ralmedor.bank.upgrage_to_tier_3

import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.upgrage_to_tier_3.adapter.UploadedItem
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.models.customer_info.UploadPoF
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

class UpgradeToTierThreeViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val dzingScenariosRepository: DzingScenariosRepository
) : BaseViewModel() {

    fun uploadClicked(
        documentItems: List<UploadedItem>,
        directory: String
    ) = viewModelScope.launch {
        showProgressBar(false, false)
        customerScenariosRepository.uploadPoF()
            .doOnSuccess(coroutineContext) {
                putFilesToBack(documentItems, directory, it)
            }
            .doOnError {
                hideProgressBar()
                openErrorSomethingWrong(
                    screenList.bankScreens.upgradeToTierThree(),
                    TypeOfNavigatingBack.BACK_TO,
                    {
                        // Retry reruns the whole flow, so a fresh upload URL is requested before
                        // files are resent.
                        reloadFiles(documentItems, directory)
                    }
                )
            }
    }

    private suspend fun putFilesToBack(
        documentItems: List<UploadedItem>,
        directory: String,
        uploadPoF: UploadPoF
    ) {
        customerScenariosRepository.putFilesToBack(
            directory,
            uploadPoF.uploadURL,
            documentItems.map { it.uri })
            .doOnSuccess(coroutineContext) {
                upgradeToTier3()
            }
            .doOnError {
                hideProgressBar()
                openErrorSomethingWrong(
                    screenList.bankScreens.upgradeToTierThree(),
                    TypeOfNavigatingBack.BACK_TO,
                    {
                        reloadFiles(documentItems, directory)
                    }
                )
            }
    }

    private suspend fun upgradeToTier3() {
        // A fixed identifier is sent as-is; the call runs only after the files were uploaded.
        dzingScenariosRepository.tierUpgrade("8789cfdb-f51b-4b63-b434-25366670977a")
            .doOnSuccess {
                hideProgressBar()
                // replaceScreen swaps out the current screen instead of stacking the success
                // screen on top of it.
                appRouter.replaceScreen(screenList.bankScreens.successfulUploadedDocuments())
            }
            .doOnError {
                hideProgressBar()
                openErrorSomethingWrong(
                    screenList.bankScreens.upgradeToTierThree(),
                    TypeOfNavigatingBack.BACK_TO,
                    {
                        // Retry repeats only the upgrade call, because the files were already
                        // uploaded.
                        tryAgainUpgrade()
                    }
                )
            }
    }

    fun reloadFiles(documentItems: List<UploadedItem>, directory: String) {
        uploadClicked(documentItems, directory)
    }

    /**
     * Starts a new coroutine because upgradeToTier3 suspends, and shows the progress bar again
     * since the error path hid it.
     */
    private fun tryAgainUpgrade() = viewModelScope.launch {
        showProgressBar(false, false)
        upgradeToTier3()
    }

}
