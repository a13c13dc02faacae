/*
 * Persists fetched MSISDN info: it saves the number first, then sets the profile from its balance,
 * bundle and dataLeft.
 */
package com.ralmedor.data.features.telephony

import com.ralmedor.models.msisdn_info.MsisdnInfo
import com.ralmedor.models.profile_info.ProfileInfo

internal suspend fun TelephonyScenariosRepository.saveMsisdnInfoAndProfile(msisdnInfo: MsisdnInfo) {
    saveMSISDN(msisdnInfo.msisdn)
    profileRepository.setProfileInfo(msisdnInfo.run { ProfileInfo(balance, bundle, dataLeft) })
}
