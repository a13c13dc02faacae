/*
 * Suspending callable that fetches MSISDN info from the telephony scenarios repository with false
 * as the only argument, returning the NetResult unchanged.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.common.NetResult
import com.ralmedor.models.msisdn_info.MsisdnInfo
import kotlinx.coroutines.CoroutineScope

class MsisdnInfoFetcher(private val model: TopUpPaymentViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): NetResult<MsisdnInfo> {
        return model.telephonyScenariosRepository.fetchMSISDNInfo(false)
    }
}
