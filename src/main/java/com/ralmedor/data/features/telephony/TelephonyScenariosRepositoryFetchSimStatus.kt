/*
 * Forwards a fetched SIM status to the repository's saveSimStatus.
 */
package com.ralmedor.data.features.telephony

import com.ralmedor.enums.SimStatus

private suspend fun TelephonyScenariosRepository.saveSimStatusOnFetch(status: SimStatus) {
    saveSimStatus(status)
}
