/*
 * Drives the settings screen. When the view is created, it fills the shared SettingsModel with a
 * version string and visibility flags. These come from stored tokens, cached customer info, saved
 * cards and password state. It also publishes the free-bundle and token toggle states as one-shot
 * events. Click handlers navigate to another screen and send an analytics event, and logout wraps
 * the repository call in a progress bar. The four availability checks run as child coroutines of a
 * single launch on workDispatcher, so they are cancelled together with viewModelScope.
 */
package com.ralmedor.settings.settings_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.customer.CustomerScenariosStorage
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.payment.PaymentManagementRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.asEvent
import com.ralmedor.settings.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val workDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val paymentManagementRepository: PaymentManagementRepository,
    private val tokenRepository: TokenRepository,
    private val authRepository: AuthRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val securityScenariosRepository: SecurityScenariosRepository,
    private val customerScenariosStorage: CustomerScenariosStorage,
    private val dzingRepository: DzingRepository
) : BaseViewModel() {

    /**
     * Each read and write goes straight to tokenRepository, so nothing is cached in this
     * ViewModel.
     */
    var isDzingTokenEnabled: Boolean
        get() = tokenRepository.isDzingTokenEnabled()
        set(value) {
            tokenRepository.setDzingTokenEnabled(value)
        }

    val model = SettingsModel()
    val ldFreeBundleRenewalStatus = MutableLiveData<Event<Boolean>>()
    val dzingTokenEnabledLiveData = MutableLiveData<Event<Boolean>>()

    /**
     * The async results are never awaited. They only update model fields, and they still run as
     * children of this launched job.
     */
    override fun launchOnViewCreated() = viewModelScope.launch(workDispatcher) {

        model.versionCode.set(stringProvider.getString(R.string.version_number, "3.1.9"))

        async {
            checkAvailabilityNotifications()
        }
        async {
            checkAvailabilitySavedCard()
        }
        async {
            checkAvailabilityFinance()
        }
        async {
            checkFreeBundleVisibility()
        }

        // With the default Main dispatcher, the async bodies are only dispatched at this point, so
        // these synchronous steps run before any availability check starts.
        checkFreeBundleRenewalEnable()
        dzingTokenEnabledLiveData.value = isDzingTokenEnabled.asEvent()
        // The token toggle is hidden whatever the stored flag is, while the event emitted above
        // still carries that stored value.
        model.isDzingTokenEnableVisible.set(false)
    }

    private fun checkFreeBundleRenewalEnable() {
        ldFreeBundleRenewalStatus.value = customerScenariosStorage.isFreeTelecomEnabled.asEvent()
    }

    suspend fun checkAvailabilityFinance() {
        // The && short-circuits, so the password is only checked when cached customer info reports
        // a bank product. Missing customer info counts as no product.
        model.isFinanceVisible.set(haveProductBank() && havePassword())
    }

    suspend fun checkFreeBundleVisibility() {
        model.isFreeBundleRenewalVisible.set(haveSim())
    }

    fun checkAvailabilityNotifications() {
        model.isNotificationsVisible.set(tokenRepository.isTelecomAuthorized())
    }

    fun onPrivacyAndSecurityClicked() {
        appRouter.navigateTo(screenList.settingsScreens.privacyAndSecurity())
        Analytics.sendAmplitudeEvent("c_security")
    }

    fun cardClicked() {
        Analytics.sendAmplitudeEvent("c_add_card")
        appRouter.navigateTo(screenList.settingsScreens.cardSettings())
    }

    fun onNotificationsClicked() {
        appRouter.navigateTo(screenList.settingsScreens.notifications())
        Analytics.sendAmplitudeEvent("c_notofications")
    }

    fun onLegalClicked() {
        appRouter.navigateTo(screenList.documentsScreen.legal())
        Analytics.sendAmplitudeEvent("c_legal")
    }

    /**
     * MainScope is not tied to viewModelScope, so logout keeps running even if the ViewModel is
     * cleared mid-call.
     */
    fun onLogOutClick() = MainScope().launch {
        Analytics.sendAmplitudeEvent("c_log_out")
        showProgressBar(false)
        authRepository.logout()
        hideProgressBar()
    }

    suspend fun checkAvailabilitySavedCard() {
        // Cards are requested only when a non-blank token exists. A null result, or no external
        // cards after filtering, gives false.
        val isDzingCard = if (tokenRepository.getDzingToken().isNotBlank())
            dzingRepository.getCards().get()?.filterByExternal()?.isNotEmpty() ?: false
        else
            false

        val isTelecomCard = if (tokenRepository.getTelecomToken().isNotBlank())
            paymentManagementRepository.getCustomerSavedCard(true).get()?.isNotNull ?: false
        else
            false
        // The flag is only ever set to true, so when neither source has a card it keeps its
        // previous value. notifyChange makes observers rebind even if the value was already true.
        if (isDzingCard || isTelecomCard) {
            model.isCardEntryVisible.set(true)
            model.isCardEntryVisible.notifyChange()
        }
    }

    /**
     * Returns the unwrapped result, which may be null; both callers turn null into false.
     */
    private suspend fun getCustomerInfo(requestType: RequestType) =
            customerScenariosRepository.getCustomerInfo(requestType).get()

    private suspend fun haveProductBank() =
            getCustomerInfo(requestType = RequestType.CACHED)?.haveBankProduct ?: false

    /**
     * Uses the cached customer info, like haveProductBank, so it does not force a fresh request.
     */
    private suspend fun haveSim(): Boolean =
            getCustomerInfo(requestType = RequestType.CACHED)?.haveBasicMobileProduct ?: false

    private suspend fun havePassword(): Boolean =
            securityScenariosRepository.isPasswordSet()
}
