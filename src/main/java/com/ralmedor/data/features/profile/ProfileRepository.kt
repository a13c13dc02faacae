/*
 * Keeps the user's profile as a Gson JSON string in ProfileStorage and refreshes it from the
 * telephony scenarios repository. fetchProfileInfo returns the stored profile when caching is
 * allowed; otherwise it fetches MSISDN info, saves the MSISDN and the new profile, then returns
 * that profile. addBalanceToProfileInfo reads, changes and writes back the stored profile.
 */
package com.ralmedor.data.features.profile

import com.google.gson.Gson
import com.ralmedor.common.NetResult
import com.ralmedor.common.asFailure
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.models.profile_info.ProfileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import timber.log.Timber
import kotlin.coroutines.coroutineContext

class ProfileRepository(
        private val profileStorage: ProfileStorage,
        private val telephonyScenariosRepository: TelephonyScenariosRepository
)  {

    suspend fun setProfileInfo(profileInfo: ProfileInfo?) {
        withContext(Dispatchers.IO) {
            // A null profile, or one that fails to serialize, is stored as an empty string, which
            // getProfileInfo reads back as null.
            profileStorage.profileInfo = profileInfo?.let {
                try {
                    GlobalContext.get().get<Gson>().toJson(profileInfo)
                } catch (e: Exception) {
                    Timber.e(e)
                    ""
                }
            } ?: ""
        }
    }

    suspend fun addBalanceToProfileInfo(balance: Double) {
        withContext(Dispatchers.IO) {
            val newProfileInfo = getProfileInfo()?.also {
                // Going through toString keeps the decimal as printed, so adding 0.1 adds exactly
                // 0.1 rather than the double's long binary expansion; with nothing stored, null is
                // written back and storage stays empty.
                it.balance = it.balance.add(balance.toString().toBigDecimal())
            }
            setProfileInfo(newProfileInfo)
        }
    }

    private suspend fun getProfileInfo(): ProfileInfo? {
        return withContext(Dispatchers.IO) {
            profileStorage.profileInfo.let {
                try {
                    if (it.isNullOrEmpty()) null
                    else GlobalContext.get().get<Gson>().fromJson(it, ProfileInfo::class.java)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            }
        }
    }

    suspend fun fetchProfileInfo(cached: Boolean = true): NetResult<ProfileInfo> {
        val cachedResult = getProfileInfo()

        // The cache is skipped when cached is false or nothing is stored, and the same flag is
        // passed on to getMSISDNInfo.
        if (cachedResult != null && cached) {
            cachedResult.asSuccess()?.let {
                return it
            }
        }

        return telephonyScenariosRepository.
                getMSISDNInfo(cached).
                doOnSuccess(coroutineContext) {telephonyScenariosRepository.saveMSISDN(it.msisdn)
                val profileInfo = ProfileInfo(it.balance, it.bundle, it.dataLeft)
                setProfileInfo(profileInfo)}.
                get()?.let {
            val profileInfo = ProfileInfo(it.balance, it.bundle, it.dataLeft)
            profileInfo.asSuccess()
        } ?: run {
            "Failed to get ProfileInfo".asFailure()
        }
    }
}
