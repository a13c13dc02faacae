/*
 * ViewModel for the registration password screens and for changing an existing password.
 * validatePassword checks each rule, publishes the result to its LiveData and keeps the password
 * only when every rule passes. confirmPassword then compares the second entry with that kept
 * value, so validatePassword must succeed first. setNewPassword fetches customer info and either
 * creates the bank before setting the password or sets it directly. Each branch reports success
 * through onSetUserPassSuccessLiveData and failure through a backend or bank-creation error
 * screen.
 */
package com.ralmedor.bank.registration.create_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.utils.isContainsSpecialCharacter
import com.ralmedor.common.Event
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import com.ralmedor.domain.interactors.GetTokenAndLoginInteractor
import com.ralmedor.enums.OrderStatus
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.WaitingFor
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.customer_info.CustomerInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

class CreatePasswordViewModel(
    private val securityScenariosRepository: SecurityScenariosRepository,
    private val orderRepository: OrderRepository,
    private val getTokenAndLoginInteractor: GetTokenAndLoginInteractor,
    private val dzingScenariosRepository: DzingScenariosRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
    registrationRepository: RegistrationRepository,
) : BaseViewModel() {

    /**
     * Read once from the repository when the ViewModel is constructed.
     */
    val registrationType = registrationRepository.registrationType

    val isNeedToHidePasswordLiveData = MutableLiveData<Boolean>()
    val haveOneUppercaseLiveData = MutableLiveData<Boolean>()
    val haveOneLowercaseLiveData = MutableLiveData<Boolean>()
    val haveOneNumberLiveData = MutableLiveData<Boolean>()
    val haveOneSpecialLiveData = MutableLiveData<Boolean>()
    val haveEightSymbolsLiveData = MutableLiveData<Boolean>()
    val passwordScreenStateLiveData = MutableLiveData<Event<CreatePasswordStep>>()
    val isPasswordConfirmedLiveData = MutableLiveData<Boolean>()
    val onSetUserPassSuccessLiveData = MutableLiveData<Unit>()

    /**
     * Last password that passed every rule. It stays empty until validatePassword succeeds and is
     * cleared again by setInitialState.
     */
    private var password = ""

    fun setNeedToHidePassword(passHidden: Boolean) {
        isNeedToHidePasswordLiveData.value = passHidden
    }

    fun validatePassword(password: String): Boolean {
        // Blank input returns early without updating the rule LiveData, so the indicators keep
        // their previous values.
        if (password.isBlank()) return false

        val haveEightSymbols = password.length >= 8
        var haveOneUppercase = false
        var haveOneLowercase = false
        var haveOneNumber = false
        var haveOneSpecial = false

        for (i in password.indices) {
            val c = password[i]
            // Because `when` takes only the first matching branch, each character counts toward
            // one rule. The special-character check is reached only for characters that are not
            // upper case, lower case or digits. For example, in "Abcdef1!" the length is 8, 'A'
            // sets upper case, "bcdef" sets lower case and '1' sets number; '!' sets special only
            // if isContainsSpecialCharacter accepts it.
            when {
                c.isUpperCase() -> haveOneUppercase = true
                c.isLowerCase() -> haveOneLowercase = true
                c.isDigit() -> haveOneNumber = true
                isContainsSpecialCharacter(c.toString()) -> haveOneSpecial = true
            }

        }
        haveEightSymbolsLiveData.value = haveEightSymbols
        haveOneUppercaseLiveData.value = haveOneUppercase
        haveOneLowercaseLiveData.value = haveOneLowercase
        haveOneNumberLiveData.value = haveOneNumber
        haveOneSpecialLiveData.value = haveOneSpecial

        // A failing attempt leaves the previously stored password untouched.
        return (haveEightSymbols &&
                haveOneUppercase &&
                haveOneLowercase &&
                haveOneNumber &&
                haveOneSpecial)
            .also { if (it) this.password = password }
    }

    fun confirmPassword(password: String): Boolean {
        // Empty input returns false without changing isPasswordConfirmedLiveData.
        if (password.isEmpty()) {
            return false
        }
        // If no password has passed validation, the stored value is empty, so any non-empty
        // confirmation fails.
        isPasswordConfirmedLiveData.value = (this.password == password)
        return this.password == password
    }

    private fun setInitialState() {
        // Null puts each rule indicator back into a state that is neither met nor unmet.
        haveEightSymbolsLiveData.value = null
        haveOneUppercaseLiveData.value = null
        haveOneLowercaseLiveData.value = null
        haveOneNumberLiveData.value = null
        haveOneSpecialLiveData.value = null
        isNeedToHidePasswordLiveData.value = true
        password = ""
    }

    fun setCreatePasswordState() {
        // Returning to the create step also wipes the stored password, so the user must validate a
        // password again before confirming.
        Analytics.sendAmplitudeEvent("fn_c_confirm_new_password_backButton")
        setInitialState()
        passwordScreenStateLiveData.value = CreatePasswordStep.CREATE_PASSWORD.asEvent()
    }

    fun setConfirmPasswordState() {
        // Password masking is turned back on each time the confirm step opens.
        isNeedToHidePasswordLiveData.value = true
        passwordScreenStateLiveData.value = CreatePasswordStep.CONFIRM_PASSWORD.asEvent()
    }

    fun pinOnYesClick() {
        appRouter.navigateTo(screenList.pinCode.createPinCodeBanking())
    }

    fun pinOnSkipClick() {
        appRouter.newRootScreen(
            screenList.authScreens.waiting(WaitingFor.BANK_CREATION)
        )
    }

    private suspend fun checkDzingStatus() =
        orderRepository.getDzingOrderByShortCode(orderRepository.getOrderShortCode())

    fun setNewPassword(password: String) {
        viewModelScope.launch {
            // Waits 500 ms before showing the progress bar and starting the requests.
            delay(500)
            showProgressBar()
            customerScenariosRepository
                .getCustomerInfo(RequestType.FROM_API_TIMING)
                .doOnSuccess(Dispatchers.IO) { customerInfo ->
                    if (!customerInfo.haveBankProduct) {
                        createBank(customerInfo, password)
                    } else {
                        setUserPass(password)
                            .doOnSuccess(coroutineContext) {
                                // The login result is taken before terms are accepted, so the two
                                // calls run in this order.
                                getTokenAndLoginInteractor.execute().get()
                                customerScenariosRepository.acceptTermsAndConditions()
                                    .get()
                                hideProgressBar()
                                onSetUserPassSuccessLiveData.postValue(Unit)
                            }
                    }
                }.doOnError {
                    hideProgressBar()
                    openBackendError()
                }
        }
    }

    private suspend fun createBank(customerInfo: CustomerInfo, password: String) {
        dzingScenariosRepository
            .createBank(customerInfo.id)
            .doOnError(Dispatchers.Main) {
                hideProgressBar()
                appRouter.navigateTo(screenList.bankScreens.errorCreatingBank())
            }
            .doOnSuccess(Dispatchers.IO) { createBankResponse ->
                when (createBankResponse.orderStatus) {
                    OrderStatus.IN_PROCESS.name -> {
                        setUserPass(password)
                            .doOnSuccess {
                                hideProgressBar()
                                orderRepository.setOrderShortCodeSuspend(
                                    createBankResponse.orderShortCode
                                )
                                onSetUserPassSuccessLiveData.postValue(Unit)
                            }
                    }

                    OrderStatus.COMPLETED.name -> {
                        setUserPass(password)
                            .doOnSuccess(coroutineContext) {
                                getTokenAndLoginInteractor.execute().get()
                                customerScenariosRepository.acceptTermsAndConditions()
                                    .get()
                                hideProgressBar()
                                onSetUserPassSuccessLiveData.postValue(Unit)
                            }
                    }

                    OrderStatus.ERROR.name -> {
                        hideProgressBar()
                        appRouter.navigateTo(screenList.bankScreens.errorCreatingBank())
                    }
                }

            }
    }

    /**
     * The old password is sent as an empty string for a new account. The error handler is attached
     * here, and the result is returned so that callers can chain doOnSuccess.
     */
    private suspend fun setUserPass(password: String) =
        securityScenariosRepository
            .setUserPass(
                oldPassword = "",
                newPassword = password
            )
            .doOnError {
                hideProgressBar()
                openBackendError()
            }

    /**
     * Returns the launched Job. Unlike the registration path, success is set with value rather
     * than postValue.
     */
    fun changePassword(
        oldPassword: String,
        newPassword: String
    ) = viewModelScope.launch {
        delay(500)
        showProgressBar()
        securityScenariosRepository
            .setUserPass(
                oldPassword = oldPassword,
                newPassword = newPassword
            )
            .doOnSuccess(coroutineContext) {
                hideProgressBar()
                onSetUserPassSuccessLiveData.value = Unit
            }
            .doOnError {
                hideProgressBar()
                openBackendError()
            }
    }
}
