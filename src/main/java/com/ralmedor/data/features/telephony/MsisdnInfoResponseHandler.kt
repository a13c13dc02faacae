/*
 * Stores each MSISDN info response on the repository as JSON, using the Gson instance resolved
 * from the global Koin container.
 */
package com.ralmedor.data.features.telephony

import com.google.gson.Gson
import com.ralmedor.data.features.telephony.responses.msisdn_info.MsisdnInfoResponse
import org.koin.core.context.GlobalContext
import timber.log.Timber

internal class MsisdnInfoResponseHandler(private val repository: TelephonyScenariosRepository) :
    (MsisdnInfoResponse) -> Unit {
    override fun invoke(response: MsisdnInfoResponse) {
        repository.msisdnInfoResponse = (try {
            GlobalContext.get().get<Gson>().toJson(response)
        } catch (e: Exception) {
            Timber.e(e)
            ""
        })
    }
}
