/*
 * Loads the user's personal profile and turns it into display text, visibility flags and
 * navigation choices for a settings screen. `loadPersonalInfo` gathers applicant status, the
 * password flag, customer info, the phone prefix mask and a temporary email into one
 * `PersonalInfo` snapshot held in `personalInfoLiveData`. It then fills `model` with text and
 * visibility values. Every click handler reads that same snapshot to choose a route through
 * `appRouter`, so the choices depend on a successful load. Before a load succeeds, the small
 * getters fall back to `false`, `NONE`, an empty string or `null`. `verifyYourIdentityClicked`
 * instead asks `Tier2FlowInteractor` for the current flow status and maps it to a screen.
 */
package com.ralmedor.settings.personal_settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.email.EmailRepository
import com.ralmedor.data.features.phone.PhoneRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import com.ralmedor.data.features.sum_sub_scenarios.SumSubScenariosRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.formatAddress
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.customer_info.Characteristics.Tier
import com.ralmedor.models.customer_info.Characteristics.Tier.NONE
import com.ralmedor.models.customer_info.Characteristics.Tier.TIER_1
import com.ralmedor.models.customer_info.Characteristics.Tier.TIER_2
import com.ralmedor.models.customer_info.Characteristics.Tier.TIER_3
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.sealeds.Address
import com.ralmedor.models.sealeds.EditPersonalInfoState
import com.ralmedor.models.sub_sub_scerarios.GetApplicantStatus

import kotlinx.coroutines.launch

import org.threeten.bp.LocalDateTime

class PersonalSettingsViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val sumSubScenariosRepository: SumSubScenariosRepository,
    private val securityScenariosRepository: SecurityScenariosRepository,
    private val tier2FlowInteractor: Tier2FlowInteractor,
    private val phoneRepository: PhoneRepository,
    private val emailRepository: EmailRepository,
    dzingRepository: DzingRepository,
) : BaseViewModel() {

    /**
     * Holds the text and visibility values for the screen; nothing reads them back here, it is
     * written only through the `set...Text` and `setFieldVisibility` helpers.
     */
    val model = PersonalSettingsModel()

    /**
     * Takes the latest replayed client status without waiting for the flow; if nothing has been
     * emitted yet the cache is empty and the value becomes `true`.
     */
    private val isClientBlocked = dzingRepository.clientStatusFlow.replayCache.lastOrNull()?.isBlocked() ?: true

    val personalInfoLiveData = MutableLiveData<PersonalInfo>()
    /**
     * Emits a one-shot event when a load starts; hiding the loader goes through `hideProgressBar`
     * instead.
     */
    val showLoaderLiveData = MutableLiveData<Event<Unit>>()

    fun onBackClicked() {
        appRouter.exit()
    }

    /**
     * Applicant status and the password flag are awaited one after the other before customer info
     * is requested, so all three are ready when the snapshot is built.
     */
    fun loadPersonalInfo() = viewModelScope.launch {
        showLoaderLiveData.value = Unit.asEvent()
        val applicantStatus = sumSubScenariosRepository.getApplicantStatus().get()
        val isPasswordSet = securityScenariosRepository.isPasswordSet()
        customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_TIMING)
            .doOnSuccess(coroutineContext) {
                // The snapshot must be stored before `handleCustomerInfo` runs, because every text
                // and visibility helper reads `personalInfoLiveData.value` rather than taking
                // arguments; on error this is skipped and any earlier snapshot stays in place.
                personalInfoLiveData.value =
                    PersonalInfo(it, phoneRepository.getPhonePrefix(), emailRepository.getEmail(), applicantStatus, isPasswordSet)
                handleCustomerInfo()
                hideProgressBar()
            }.doOnError {
                hideProgressBar()
                openBackendError()
            }
    }

    /**
     * The progress bar is hidden before routing, so it never stays up after navigation. Statuses
     * not matched below fall into `else` and leave the user on this screen.
     */
    fun verifyYourIdentityClicked() = viewModelScope.launch {
        showProgressBar(false)
        val flowSatus = tier2FlowInteractor.processTier2FlowStatus()
        hideProgressBar()
        when (flowSatus) {
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_MISSING -> {
                appRouter.navigateTo(screenList.bankScreens.personalDataClarification())
            }

            is Tier2FlowInteractor.Tier2FlowStatus.KYC_INIT,
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_RETRY,
                -> {
                appRouter.navigateTo(screenList.bankScreens.sumSub())
            }

            is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_FINAL -> {
                appRouter.navigateTo(screenList.bankScreens.errorVerificationProcessFailed())
            }

            is Tier2FlowInteractor.Tier2FlowStatus.KYC_IN_PROCCESS,
            is Tier2FlowInteractor.Tier2FlowStatus.ORDER_IN_PROCESS,
                -> {
                appRouter.navigateTo(screenList.bankScreens.checkingInformation())
            }

            is Tier2FlowInteractor.Tier2FlowStatus.ORDER_ERROR -> {
                // The target screen for an order error is derived from the reported fail reason
                // rather than fixed.
                appRouter.navigateTo(processErrorStateForTier2(flowSatus.failReason))
            }

            else -> {}
        }
    }

    private fun handleCustomerInfo() {
        setCustomerInfo()
        setCustomerInfoVisibility()
    }

    /**
     * Branch order matters: tier is checked before the anonymous flag. For example, a `TIER_1`
     * customer with a bank product sees data plus the verify prompt. A `TIER_1` customer without a
     * bank product who is anonymous has personal fields hidden. If that customer is not anonymous,
     * the fields show without the prompt.
     */
    private fun setCustomerInfoVisibility() {
        val infoTier = getCustomerInfoTier()
        val isAnonymous = checkIsAnonymous()

        if (infoTier == TIER_1 && haveBankProduct()) {
            setFieldVisibility(showUserData = true, needVerify = true)
        } else if (infoTier == TIER_2 || infoTier == TIER_3) {
            setFieldVisibility(showUserData = true, needVerify = false)
        } else if (isAnonymous) {
            setFieldVisibility(showUserData = false, needVerify = false)
        } else {
            setFieldVisibility(showUserData = true, needVerify = false)
        }
    }

    /**
     * The login number and email rows are shown in every branch, whatever the tier or anonymity.
     */
    private fun setFieldVisibility(showUserData: Boolean, needVerify: Boolean) {
        model.isFullNameVisible.set(showUserData)
        model.isDateOfBirthVisible.set(showUserData)
        model.isDeliveryAddressVisible.set(showUserData)
        model.isBillingAddressVisible.set(showUserData)
        model.isVerifyIdentityVisible.set(needVerify)
        model.isLoginNumberVisible.set(true)
        model.isEmailVisible.set(true)
    }

    private fun setCustomerInfo() {
        setFullNameText()
        setDateOfBirthText()
        setBillingAddressText()
        setDeliveryAddressText()
        setEmailText()
        setLoginNumberText()
    }

    /**
     * These readers return defaults when no snapshot has loaded yet, so click handlers called
     * early act as if the customer has no bank product and tier `NONE`.
     */
    private fun checkIsAnonymous(): Boolean = personalInfoLiveData.value?.customerInfo?.isAnonymous ?: false
    private fun haveBankProduct(): Boolean = personalInfoLiveData.value?.customerInfo?.haveBankProduct ?: false
    private fun isPasswordSet(): Boolean = personalInfoLiveData.value?.isPasswordSet ?: false
    private fun getCustomerInfoTier(): Tier = personalInfoLiveData.value?.customerInfo?.tier ?: NONE
    private fun getCurrentEmail(): String = personalInfoLiveData.value?.customerInfo?.roles?.email?.email ?: ""
    private fun getTempEmail(): String? = personalInfoLiveData.value?.tempEmail
    private fun isKycVerified(): Boolean? = personalInfoLiveData.value?.customerInfo?.isKycVerified
    private fun isEmailVerified(): Boolean? = personalInfoLiveData.value?.customerInfo?.isEmailVerified
    private fun getApplicantStatus() = personalInfoLiveData.value?.applicantStatus

    /**
     * Joins first and last name with a single space.
     */
    private fun fullNameText(): String {
        val mainRole = personalInfoLiveData.value?.customerInfo?.main
        return "${mainRole?.firstName} ${mainRole?.lastName}"
    }

    // Fills the digit and '_' placeholders of the prefix mask with the phone number, keeping other mask chars
    private fun loginNumberText(): String? {
        val mainPhoneNumber = personalInfoLiveData.value?.customerInfo?.main?.mainPhoneNumber ?: return null
        val dashedPrefix = personalInfoLiveData.value?.phonePrefix ?: return null
        var phoneNumber = ""
        var numberIndex = 0

        // Worked example: mask `+7 ___-__` with number `7912345` gives `+7 912-34`, because the
        // leading 7 is a digit and is overwritten too. The spare `5` is dropped, and if the number
        // were shorter, the leftover placeholders would become empty.
        dashedPrefix.forEach { char ->
            phoneNumber += if (char.isDigit() || char == '_') {
                mainPhoneNumber.getOrNull(numberIndex++)?.toString() ?: ""
            } else {
                char
            }
        }

        return phoneNumber
    }

    /**
     * Prefers the non-blank email from the customer roles, then a non-blank temporary email, else
     * an empty string; blank values count as absent at both steps.
     */
    private fun emailText(): String {
        val emailRole = personalInfoLiveData.value?.customerInfo?.roles?.email?.email?.let {
            if (it.isNotBlank()) it else null
        }
        return if (emailRole != null) {
            emailRole
        } else {
            getTempEmail()?.let {
                if (it.isNotBlank()) it else null
            } ?: ""
        }
    }

    private fun dateOfBirthText() = getDateOfBirth(personalInfoLiveData.value?.customerInfo?.main?.dateOfBirth)

    private fun setFullNameText() {
        model.fullNameText.set(fullNameText())
    }

    private fun setDateOfBirthText() {
        model.dateOfBirthText.set(dateOfBirthText())
    }

    private fun setDeliveryAddressText() {
        model.deliveryAddressText.set(deliveryAddressText())
    }

    private fun setBillingAddressText() {
        model.billingAddressText.set(billingAddressText())
    }

    private fun setLoginNumberText() {
        model.loginNumberText.set(loginNumberText())
    }

    private fun setEmailText() {
        model.emailText.set(emailText())
    }

    /**
     * Builds the edit-screen payload from the delivery address, mapping `town` to `city` and every
     * missing part to an empty string.
     */
    private fun getFullDeliveryAddress(): Address {
        val customerAddress = personalInfoLiveData.value?.customerInfo?.roles?.deliveryAddress
        return Address(
            postcode = customerAddress?.postCode ?: "",
            address1 = customerAddress?.address1 ?: "",
            address2 = customerAddress?.address2 ?: "",
            address3 = customerAddress?.address3 ?: "",
            city = customerAddress?.town ?: "",
        )
    }

    private fun getFullBillingAddress(): Address {
        val customerAddress = personalInfoLiveData.value?.customerInfo?.roles?.billingAddress
        return Address(
            postcode = customerAddress?.postCode ?: "",
            address1 = customerAddress?.address1 ?: "",
            address2 = customerAddress?.address2 ?: "",
            address3 = customerAddress?.address3 ?: "",
            city = customerAddress?.town ?: "",
        )
    }

    /**
     * Concatenates each part after `formatAddress` in the order address lines, town, country.
     * Unlike the edit payload, this text includes country and leaves out postcode.
     */
    private fun deliveryAddressText() = StringBuilder().apply {
        val customerAddress = personalInfoLiveData.value?.customerInfo?.roles?.deliveryAddress
        append(formatAddress(customerAddress?.address1 ?: ""))
        append(formatAddress(customerAddress?.address2 ?: ""))
        append(formatAddress(customerAddress?.address3 ?: ""))
        append(formatAddress(customerAddress?.town ?: ""))
        append(formatAddress(customerAddress?.country ?: ""))
    }.toString()

    private fun billingAddressText() = StringBuilder().apply {
        val customerAddress = personalInfoLiveData.value?.customerInfo?.roles?.billingAddress
        append(formatAddress(customerAddress?.address1 ?: ""))
        append(formatAddress(customerAddress?.address2 ?: ""))
        append(formatAddress(customerAddress?.address3 ?: ""))
        append(formatAddress(customerAddress?.town ?: ""))
        append(formatAddress(customerAddress?.country ?: ""))
    }.toString()

    /**
     * An address is editable in-app when the customer has no bank product, or is `TIER_1` with no
     * applicant status yet. For example, a `TIER_2` customer with a bank product is sent to the
     * support screen. The same rule is repeated in the delivery, birth date and full name
     * handlers, so a change here likely belongs in all four.
     */
    fun billingAddressClick() {
        when {
            !haveBankProduct() || (getCustomerInfoTier() == TIER_1 && getApplicantStatus() == null) -> {
                appRouter.navigateTo(
                    screenList.settingsScreens.editPersonalInfo(
                        EditPersonalInfoState.EditAddressState(getFullBillingAddress())
                    )
                )
            }
            else -> appRouter.navigateTo(screenList.settingsScreens.updateDetailsViaSupport())
        }
    }

    fun deliveryAddressClick() {
        when {
            !haveBankProduct() || (getCustomerInfoTier() == TIER_1 && getApplicantStatus() == null) -> {
                appRouter.navigateTo(
                    screenList.settingsScreens.editPersonalInfo(
                        EditPersonalInfoState.EditAddressState(getFullDeliveryAddress())
                    )
                )
            }
            else -> appRouter.navigateTo(screenList.settingsScreens.updateDetailsViaSupport())
        }
    }

    fun dateOfBirthClick() {
        when {
            !haveBankProduct() || (getCustomerInfoTier() == TIER_1 && getApplicantStatus() == null) -> {
                appRouter.navigateTo(
                    screenList.bankScreens.enterBirthday(true)
                )
            }
            else -> appRouter.navigateTo(screenList.settingsScreens.updateDetailsViaSupport())
        }
    }

    fun fullNameClick() {
        when {
            !haveBankProduct() || (getCustomerInfoTier() == TIER_1 && getApplicantStatus() == null) -> {
                appRouter.navigateTo(
                    screenList.settingsScreens.editPersonalInfo(EditPersonalInfoState.EditFullNameState(fullNameText()))
                )
            }
            else -> appRouter.navigateTo(screenList.settingsScreens.updateDetailsViaSupport())
        }
    }

    fun loginPhoneClick() {
        appRouter.navigateTo(screenList.settingsScreens.changePhoneNumber())
    }

    /**
     * A blank role email together with a non-blank temporary email means confirmation is still
     * pending, so the confirmation flow starts. Otherwise editing opens with the current role
     * email, which may be empty, and a `null` verification flag counts as not verified.
     */
    fun emailClick() {
        when {
            getCurrentEmail().isBlank() && !getTempEmail().isNullOrBlank() -> {
                appRouter.navigateTo(screenList.emailConfirmation.startEmailConfirmation())
            }
            else -> {
                appRouter.navigateTo(
                    screenList.bankScreens.emailEditing(
                        isEmailVerified = isEmailVerified() == true,
                        currentEmail = getCurrentEmail(),
                    )
                )
            }
        }
    }

    /**
     * Expects a `year-month-day` string: the year is the text before the first dash, the month
     * sits between the first and second dash, and the day is the last two characters. For example,
     * `1990-07-04` gives midnight on 4 July 1990, formatted with `ddMMMMyyyy`. A non-numeric
     * segment makes `toInt` throw `NumberFormatException`, and an impossible date makes
     * `LocalDateTime.of` throw.
     */
    private fun getDateOfBirth(dateOfBirth: String?): String {
        if (dateOfBirth.isNullOrBlank()) return ""
        val year = dateOfBirth.substringBefore("-").toInt()
        val monthOfYear = dateOfBirth.substringAfter("-").substringBefore("-").toInt()
        val dayOfMonth = dateOfBirth.takeLast(2).toInt()

        val date = LocalDateTime.of(
            year,
            monthOfYear, dayOfMonth, 0, 0,
        )
        return date.formatWithPattern(DateExtensions.ddMMMMyyyy)
    }

    /**
     * One consistent snapshot from a single load. `phonePrefix` is the mask consumed by
     * `loginNumberText`, and `tempEmail` is the repository email used as a fallback when the
     * customer roles have none.
     */
    data class PersonalInfo(
        val customerInfo: CustomerInfo,
        val phonePrefix: String,
        val tempEmail: String?,
        val applicantStatus: GetApplicantStatus?,
        val isPasswordSet: Boolean,
    )

}
