/*
 * Wraps the telephony endpoints of TelephonyScenariosAPI and keeps the current MSISDN,
 * SIM-activation MSISDN, SIM status, selected bundle id and a cached MSISDN-info JSON in
 * SharedPreferences. Most methods switch to Dispatchers.IO, make one API call and convert the
 * response with toModel, a list conversion or a primitive conversion. Some calls also chain a step
 * through doOnSuccess, such as storing the SIM status or handing a validated OTP result to
 * handleValidateOtp. getMSISDNInfo builds its request from the MSISDN that saveMSISDN stored, and
 * fetchMSISDNInfo adds saveMsisdnInfoAndProfile on top of it.
 */
package com.ralmedor.data.features.telephony

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ralmedor.common.NetResult
import com.ralmedor.common.SharedPreferencesDelegate
import com.ralmedor.common.asSuccess
import com.ralmedor.common.primitiveToRemoteInteractorResult
import com.ralmedor.common.toListRemoteInteractorResult
import com.ralmedor.common.toModel
import com.ralmedor.constants.Constants
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.profile.ProfileRepository
import com.ralmedor.data.features.telephony.requests.AddDataToBundleRequest
import com.ralmedor.data.features.telephony.requests.OfferIdRequest
import com.ralmedor.data.features.telephony.requests.PortInRequest
import com.ralmedor.data.features.telephony.requests.SendMainPhoneOTPRequest
import com.ralmedor.data.features.telephony.requests.SendOTPRequest
import com.ralmedor.data.features.telephony.requests.SendSimActivationOTPRequest
import com.ralmedor.data.features.telephony.requests.TopUpInfoRequest
import com.ralmedor.data.features.telephony.requests.ValidateActivateSimOtpRequest
import com.ralmedor.data.features.telephony.requests.ValidateMainPhoneNumberOtpRequest
import com.ralmedor.data.features.telephony.requests.ValidateOtpRequest
import com.ralmedor.data.features.telephony.responses.msisdn_info.MsisdnInfoResponse
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.SimStatus
import com.ralmedor.models.msisdn_info.MsisdnInfo
import com.ralmedor.utils.BuildUtil
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.threeten.bp.LocalDate
import timber.log.Timber

/**
 * The four constructor dependencies are passed in directly, while the profile and order
 * repositories are resolved from Koin, which is why the class implements KoinComponent.
 */
class TelephonyScenariosRepository(
    internal val tokenRepository: TokenRepository,
    internal val authRepository: AuthRepository,
    private val telephonyScenariosAPI: TelephonyScenariosAPI,
    private val sharedPreferences: SharedPreferences
) : KoinComponent {

    /**
     * Resolved lazily by Koin on first access, not at construction.
     */
    internal val profileRepository: ProfileRepository by inject()
    internal val orderRepository: OrderRepository by inject()

    /**
     * Starts as an empty string and only saveMSISDN writes it; it is not seeded from preferences,
     * so collectors see "" until saveMSISDN runs on this instance.
     */
    private val msisdnFlow = MutableStateFlow("")

    suspend fun sendMainPhoneNumberOTPViaEmail() =
        withContext(Dispatchers.IO) {
            telephonyScenariosAPI.otpMainPhoneNumberViaEmail().toModel()
        }

    suspend fun sendMainPhoneNumberOTP() =
        withContext(Dispatchers.IO) {
            telephonyScenariosAPI.sendMainPhoneNumberOTP(SendMainPhoneOTPRequest(Constants.SMS_RETRIEVER_HASH))
                .toModel()
        }

    suspend fun validateMainPhoneNumberOTP(otp: String) =
        withContext(Dispatchers.IO) {
            telephonyScenariosAPI.validateMainPhoneNumberOTP(ValidateMainPhoneNumberOtpRequest(otp))
                .toModel()
        }

    suspend fun validateOTPChangeMainPhoneNumber(otp: String, msisdn: String) =
            withContext(Dispatchers.IO) {
                telephonyScenariosAPI.validateOTPChangeMainPhoneNumber(ValidateOtpRequest(msisdn,otp))
                        .toModel()
            }

    suspend fun sendOTP(msisdn: String) =
        withContext(Dispatchers.IO) {
            telephonyScenariosAPI.sendOTP(SendOTPRequest(msisdn, false, Constants.SMS_RETRIEVER_HASH))
                .toModel()
        }

    suspend fun sendOTPChangeMainPhoneNumber(msisdn: String) =
            withContext(Dispatchers.IO) {
                telephonyScenariosAPI.sendOTPChangeMainPhoneNumber(SendOTPRequest(msisdn, false, Constants.SMS_RETRIEVER_HASH))
                        .toModel()
            }

    suspend fun validateOTP(msisdn: String, otp: String) =
        withContext(Dispatchers.IO) {
            // On success the token and ids are stored and the login event follows, all inside the
            // success callback.
            telephonyScenariosAPI.validateOTP(
                ValidateOtpRequest(
                    msisdn,
                    otp
                )
            ).toModel().doOnSuccess(coroutineContext) {
                    // The context passed to doOnSuccess is the IO context of the enclosing
                    // withContext, so the suspend handler runs there.
                    handleValidateOtp(it)
                }
        }

    suspend fun sendSimActivationOTP() =
        withContext(Dispatchers.IO) {
            telephonyScenariosAPI.sendActivateSimOTP(SendSimActivationOTPRequest(Constants.SMS_RETRIEVER_HASH))
                .toModel()
        }

    suspend fun validateSimActivationOTP(otp: String) =
        withContext(Dispatchers.IO) {
            // Returns the API response as it is, with no toModel conversion, so callers receive
            // the API's own result type.
            telephonyScenariosAPI.validateActivateSimOTP(ValidateActivateSimOtpRequest(otp))
        }

    suspend fun getMSISDNInfo(cached: Boolean): NetResult<MsisdnInfo> =
        withContext(Dispatchers.IO) {
            // An empty stored string means there is no cache. Malformed JSON is logged and treated
            // as null, so the code falls through to the network instead of failing.
            val cachedResponse =
                msisdnInfoResponse.takeIf { it.isNotEmpty() }?.let {
                    try {
                        // Gson is taken from the global Koin context rather than through this
                        // component's injection.
                        GlobalContext.get().get<Gson>().fromJson(it, MsisdnInfoResponse::class.java)
                    } catch (e: Exception) {
                        Timber.e(e)
                        null
                    }
                }
            // With cached true, a readable cache entry returns a success at once with no network
            // call. A miss or a parse failure fetches from the API using getMSISDN. For example,
            // if "MsisdnInfo" holds "", a request is sent for the stored MSISDN. With cached
            // false, the API is always called.
            if (cached) cachedResponse?.toModel()?.let { asSuccess(it) } ?: telephonyScenariosAPI.getMsisdnInfo(
                getMSISDN()
            ).doOnSuccess {
                // Only a success overwrites the cache, so a failed fetch leaves the previous entry
                // in place.
                MsisdnInfoResponseHandler(this@TelephonyScenariosRepository)(it)
            }
                .toModel() else telephonyScenariosAPI.getMsisdnInfo(getMSISDN()).doOnSuccess {
                    // Same success handler as the cached branch, so both paths refresh the cache
                    // in the same way.
                    MsisdnInfoResponseHandler(this@TelephonyScenariosRepository)(it)
                }
                .toModel()
        }

    /**
     * Backed by the preference key "MsisdnInfo" with default "", which getMSISDNInfo reads as "no
     * cache".
     */
    internal var msisdnInfoResponse : String by SharedPreferencesDelegate(sharedPreferences, "MsisdnInfo", "")


    /**
     * saveMsisdnInfoAndProfile runs after every successful getMSISDNInfo, whether the value came
     * from the cache or the network. It gets the caller's coroutine context, because this method
     * does not switch dispatchers itself.
     */
    suspend fun fetchMSISDNInfo(cached: Boolean): NetResult<MsisdnInfo> =
            getMSISDNInfo(cached).doOnSuccess(coroutineContext) {
                saveMsisdnInfoAndProfile(it)
            }

    suspend fun changeOffer(msisdn: String, offerId: String) =
        withContext(Dispatchers.IO) {
            telephonyScenariosAPI.changeOffer(msisdn, OfferIdRequest(offerId), BuildUtil.getHuaweiOrAndroidDevice(), "").toModel()
        }

    suspend fun getMSISDN(): String =
        withContext(Dispatchers.IO) {
            // Because the default is non-null, a missing key yields "" rather than null, and the
            // request is then sent with an empty MSISDN.
            sharedPreferences.getString(MSISDN_PREFS, "")!!
        }
    suspend fun saveMSISDN(msisdn: String) =
        withContext(Dispatchers.IO) {
            // The flow is updated before the preferences write. apply() updates the in-memory
            // preferences at once and persists them in the background, so a following getMSISDN
            // already sees the new value.
            msisdnFlow.value = msisdn
            sharedPreferences.edit().putString(MSISDN_PREFS, msisdn).apply()
        }

    suspend fun getSimActivationMsisdn(): String =
        withContext(Dispatchers.IO) {
            sharedPreferences.getString(SIM_ACTIVATION_MSISDN_PREFS, "")!!
        }
    suspend fun saveSimActivationMsisdn(msisdn: String) =
        withContext(Dispatchers.IO) {
            sharedPreferences.edit().putString(SIM_ACTIVATION_MSISDN_PREFS, msisdn).apply()
        }

    suspend fun fetchSimStatus(msisdn: String) =
        withContext(Dispatchers.IO) {
            // Only a successful fetch overwrites the stored status, so a failure keeps the last
            // known SimStatus.
            telephonyScenariosAPI.fetchSimStatus(msisdn).toModel().doOnSuccess(coroutineContext) { result ->
                    saveSimStatus(result)
                }
        }

    internal suspend fun saveSimStatus(status: SimStatus) =
        withContext(Dispatchers.IO) {
            // Stored as the enum's toString, so getSimStatus can only restore it if
            // SimStatus.parse accepts that same text.
            sharedPreferences.edit().putString(SIM_STATUS_PREFS, status.toString()).apply()
        }
    suspend fun getSimStatus() =
        withContext(Dispatchers.IO) {
            // A missing key is parsed as "", so the result for "never saved" depends on how
            // SimStatus.parse handles an empty string.
            SimStatus.parse(sharedPreferences.getString(SIM_STATUS_PREFS, "") ?: "")
        }

    /**
     * Unlike its siblings, this read does not switch to Dispatchers.IO and runs on the caller's
     * dispatcher.
     */
    suspend fun getSelectedBundleId() =
        sharedPreferences.getString(SELECTED_BUNDLEID_PREFS, "")!!
    suspend fun saveBundleId(bundleId: String) =
        withContext(Dispatchers.IO) {
            sharedPreferences.edit().putString(SELECTED_BUNDLEID_PREFS, bundleId).apply()
        }

    /**
     * Returns the same MutableStateFlow instance, not a read-only view of it.
     */
    suspend fun getMSISDNFlow() = msisdnFlow

    suspend fun getPostcodes(partialPostcode: String) =
        withContext(Dispatchers.IO) {
            // Postcode suggestions for a partial input are turned into a list result; getAddresses
            // does the same for a full postcode.
            telephonyScenariosAPI.getPostcodes(partialPostcode).toListRemoteInteractorResult()
        }

    suspend fun getAddresses(postcode: String) =
        withContext(Dispatchers.IO) {
            telephonyScenariosAPI.getAddresses(postcode).toListRemoteInteractorResult()
        }

    suspend fun getTopUpPaymentInfo(
        msisdn: String,
        amount: String,
        saveCard: Boolean,
        initRecurring: Boolean,
        newOfferId: String
    ) = withContext(Dispatchers.IO) {
        telephonyScenariosAPI.getTopUpPaymentInfo(
            msisdn,
            TopUpInfoRequest(
                amount,
                saveCard,
                initRecurring,
                newOfferId
            ), BuildUtil.getHuaweiOrAndroidDevice(), ""
        ).toModel()
    }

    suspend fun portIn(newMsisdn: String, pac: String, date: LocalDate, mobileOperator: String) =
        withContext(Dispatchers.IO) {
            // LocalDate.toString gives ISO form (year-month-day), which is the text sent in the
            // request. The response is turned into a result with primitiveToRemoteInteractorResult
            // rather than toModel.
            telephonyScenariosAPI.portIn(PortInRequest(newMsisdn, pac, date.toString(), mobileOperator), BuildUtil.getHuaweiOrAndroidDevice(), "")
                .primitiveToRemoteInteractorResult()
        }

    suspend fun addDataToBundle(offerId: String) =
        withContext(Dispatchers.IO) {
            // Like validateSimActivationOTP, this returns the raw API response with no conversion.
            telephonyScenariosAPI.addDataToBundle(AddDataToBundleRequest(offerId), BuildUtil.getHuaweiOrAndroidDevice(), "")
        }

    /**
     * These strings are the keys actually written to SharedPreferences. SELECTED_BUNDLEID_PREFS
     * stores under "SELECTED_BUNDLE_ID_PREFS", so changing any value would leave previously saved
     * data unread.
     */
    companion object {
        const val MSISDN_PREFS = "MSISDN_PREFS"
        const val SIM_ACTIVATION_MSISDN_PREFS = "SIM_ACTIVATION_MSISDN_PREFS"
        const val SIM_STATUS_PREFS = "SIM_STATUS_PREFS"
        const val SELECTED_BUNDLEID_PREFS = "SELECTED_BUNDLE_ID_PREFS"
    }
}
