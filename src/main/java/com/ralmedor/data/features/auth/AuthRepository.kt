/*
 * Runs the sign-in and sign-out side effects and announces them to the rest of the app. Logout
 * wipes push registration, analytics user properties, PIN and fingerprint settings, stored telecom
 * credentials and both preference stores, then closes three Koin scopes and emits on the logout
 * flow. Login closes the auth scope, registers for push and emits on the login flow; a failed
 * token refresh is only broadcast. None of the flows replays, so a value emitted while nobody
 * collects is lost.
 */
package com.ralmedor.data.features.auth

import com.amplitude.api.Amplitude
import com.ralmedor.data.SharedPreferencesCleaner
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.notifications.NotificationServiceRepository
import com.ralmedor.data.features.token.TokenStorage
import com.ralmedor.data.features.token.models.TelecomAuthHolder
import com.ralmedor.enums.ClientStatus
import com.ralmedor.extensions.authScope
import com.ralmedor.extensions.bankScope
import com.ralmedor.extensions.cardsBufferScope
import com.ralmedor.push.LocalPush
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

@Suppress("TooManyFunctions")
class AuthRepository(
    private val appRepository: AppRepository,
    private val tokenStorage: TokenStorage,
    private val authStorage: AuthStorage,
    private val sharedPreferencesCleaner: SharedPreferencesCleaner,
    private val notificationServiceRepository: NotificationServiceRepository
) : KoinComponent {
    /**
     * Created with no replay and no buffer, so emit suspends until the current collectors take the
     * value.
     */
    private val mutableLogoutFlow by lazy { MutableSharedFlow<Boolean>() }
    private val mutableLoginFlow by lazy { MutableSharedFlow<Boolean>() }
    private val mutableRefreshTokenFailedFlow by lazy { MutableSharedFlow<Boolean>() }

    /**
     * Resolved lazily from Koin on first use instead of through the constructor.
     */
    private val dzingRepository: DzingRepository by inject()

    val logoutFlow: SharedFlow<Boolean>
        get() = mutableLogoutFlow.asSharedFlow()

    val loginFlow: SharedFlow<Boolean>
        get() = mutableLoginFlow.asSharedFlow()

    val refreshTokenFailedFlow: SharedFlow<Boolean>
        get() = mutableRefreshTokenFailedFlow.asSharedFlow()

    @Suppress("LongMethod")
    suspend fun logout(withNotify: Boolean = true, isFromInterceptor: Boolean = false) {
        withContext(Dispatchers.IO) {
            dzingRepository.deletePushToken()
            dzingRepository.clientStatusFlow.emit(ClientStatus.UNKNOWN)

            LocalPush.clearAllLocalPushes()
            Amplitude.getInstance().clearUserProperties()
            notificationServiceRepository.pushUnregister(isFromInterceptor)

            appRepository.setFingerPrintEnabled(false)
            appRepository.didUserSkipSettingPinDuringLogin = false
            appRepository.setPinCode(null)

            // Credentials are overwritten with an empty holder rather than set to null.
            tokenStorage.telecomAuthHolder = TelecomAuthHolder("", "", "")

            sharedPreferencesCleaner.clearDefaultSP()
            sharedPreferencesCleaner.clearEncryptedSP()

            // Scopes close only after stored data is cleared, and the event comes last, so
            // listeners react to an already emptied state.
            getKoin().authScope().close()
            getKoin().bankScope().close()
            getKoin().cardsBufferScope().close()
            if (withNotify) mutableLogoutFlow.emit(true)

            Timber.e("LOGOUT:: logout()")
        }
    }

    suspend fun refreshTokenFailed() {
        mutableRefreshTokenFailedFlow.emit(true)
    }

    suspend fun login() {
        // Closing the auth scope before registering drops any auth-scoped instances left from
        // before login.
        getKoin().authScope().close()
        notificationServiceRepository.pushRegister()
        mutableLoginFlow.emit(true)
    }

    fun onTermsAndConditionsAccepted() {
        authStorage.wasTermsAndConditionsAccepted = true
    }

    fun wasTermsAndConditionsAccepted(): Boolean {
        return authStorage.wasTermsAndConditionsAccepted
    }
}
