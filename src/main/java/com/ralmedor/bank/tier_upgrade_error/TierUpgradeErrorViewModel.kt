/*
 * On upload-again, reads the cached customer info and, only when the tier is TIER_2, swaps this
 * screen for the tier-three upgrade screen; null info or any other tier leaves it in place.
 */
package com.ralmedor.bank.tier_upgrade_error

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.models.customer_info.Characteristics
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TierUpgradeErrorViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository
) : BaseViewModel() {

    /**
     * Returns the launched Job; the fragment ignores it.
     */
    fun onUploadFilesClicked(): Job = viewModelScope.launch {
        val customerInfo = customerScenariosRepository
            .getCustomerInfo(RequestType.CACHED).get()
        val tier = customerInfo?.tier

        if (tier == Characteristics.Tier.TIER_2) {
            appRouter.replaceScreen(screenList.bankScreens.upgradeToTierThree())
        }
    }
}
