/*
 * Decides which screen the app opens on by walking an ordered chain of checks: telecom
 * authorization and connectivity, accepted terms, the user profile, customer info, and then the
 * stored registration type. The first check that matches picks the screen. Every return path wraps
 * its screen with asSuccess, and each failed repository call is turned into an error screen by
 * checkError instead of being passed on. The card and SIM branches may also reset
 * registrationRepository.registrationType to null, and that changes what later calls return.
 */
package com.ralmedor.domain.interactors

import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.FirstScreen
import com.ralmedor.enums.OrderStatus.ERROR
import com.ralmedor.enums.OrderStatus.ORDER_ERROR
import com.ralmedor.enums.OrderStatus.PAYING
import com.ralmedor.enums.OrderStatus.PAYMENT_DECLINED
import com.ralmedor.enums.RegistrationType
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.WaitingFor
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.order_status.OrderStatus
import com.ralmedor.models.security_scenarios.UserProfileInfo
import com.ralmedor.utils.connectivity.ConnectivityMonitor

class GetFirstScreenInteractor(
    private val tokenRepository: TokenRepository,
    private val appRepository: AppRepository,
    private val authRepository: AuthRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val securityScenariosRepository: SecurityScenariosRepository,
    private val orderRepository: OrderRepository,
    private val registrationRepository: RegistrationRepository,
    private val connectivityMonitor: ConnectivityMonitor,
) {

    /**
     * Callers always receive a success result, so network and auth failures reach them only as
     * FirstScreen values.
     */
    suspend fun execute(): NetResult<FirstScreen> {
        if (!tokenRepository.isTelecomAuthorized()) {
            // Connectivity is consulted only for users who are not telecom-authorized: with no
            // connection the result is NetworkError, otherwise LoginScreen.
            return if (!connectivityMonitor.hasConnection()) {
                FirstScreen.NetworkError.asSuccess()
            } else {
                FirstScreen.LoginScreen.asSuccess()
            }
        }

        // A telecom-authorized user who has not accepted the terms is still sent to the login
        // screen.
        if (!authRepository.wasTermsAndConditionsAccepted()) {
            return FirstScreen.LoginScreen.asSuccess()
        }

        val profileInfoResult = securityScenariosRepository.getUserProfile()
        if (profileInfoResult.isError) return checkError(profileInfoResult).asSuccess()
        // The non-null assertion relies on get() holding a value whenever isError is false.
        val profileInfo = profileInfoResult.get()!!

        // Users who already have a password skip the registration checks entirely, so customer
        // info is never fetched for them.
        if (profileInfo.hasPassword) {
            return checkPassword(profileInfo).asSuccess()
        }

        val customerInfoResult = customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_TIMING)
        if (customerInfoResult.isError) return checkError(customerInfoResult).asSuccess()
        val customerInfo = customerInfoResult.get()!!

        // Any registration type other than the three listed, including null, ends on the Telecom
        // screen.
        return when (registrationRepository.registrationType) {
            RegistrationType.CARD_AND_SIM, RegistrationType.ONLY_CARD -> processCardFlow(customerInfo, profileInfo).asSuccess()

            RegistrationType.ONLY_SIM -> processSimFlow(customerInfo)

            else -> FirstScreen.Telecom.asSuccess()
        }
    }

    /**
     * The branches form an ordered checklist, and the first unmet step picks the screen. For
     * example, an anonymous customer with a verified email still gets EnterPersonalDetails,
     * because that branch is tested first.
     */
    private fun processCardFlow(
        customerInfo: CustomerInfo,
        userProfileInfo: UserProfileInfo,
    ) = when {
        customerInfo.isAnonymous || !customerInfo.haveEmail ->
            FirstScreen.EnterPersonalDetails

        !customerInfo.isEmailVerified ->
            FirstScreen.EmailConfirmation

        !userProfileInfo.hasPassword ->
            FirstScreen.CreatePassword

        !registrationRepository.wasBankCreationConfirmed ->
            FirstScreen.Waiting(WaitingFor.BANK_CREATION)

        !registrationRepository.wasDocsReviewConfirmedOrCanceled ->
            FirstScreen.Waiting(WaitingFor.DOCS_REVIEW)

        else -> {
            registrationRepository.registrationType = null
            FirstScreen.Bank
        }
    }

    /**
     * A customer who already holds a basic mobile product goes straight to Telecom, and no orders
     * are requested.
     */
    private suspend fun processSimFlow(customerInfo: CustomerInfo): NetResult<FirstScreen> {
        if (customerInfo.haveBasicMobileProduct) {
            // Clearing the type means a later execute that reaches the registration switch takes
            // its else branch and returns Telecom.
            registrationRepository.registrationType = null
            return FirstScreen.Telecom.asSuccess()
        }

        val customerOrdersResult = orderRepository.getCustomerOrders()
        if (customerOrdersResult.isError) return checkError(customerOrdersResult).asSuccess()

        val customerOrders = customerOrdersResult.get()!!
        // No mobile order still in progress: the user has yet to pick a bundle
        if (customerOrders.none { order ->
                order.orderType == OrderStatus.OrderType.PROVIDE &&
                        order.productType.equals("MOBILE", true) &&
                        order.orderStatus.equals("IN_PROCESS", true) &&
                        order.data.status != ORDER_ERROR &&
                        order.data.status != ERROR &&
                        order.data.status != PAYMENT_DECLINED &&
                        order.data.status != PAYING
            }
        ) {
            // Example: if the only order is PROVIDE, MOBILE and IN_PROCESS but its data status is
            // PAYING, it does not qualify, so the user gets ChooseBundle. The string comparisons
            // ignore case.
            return FirstScreen.ChooseBundle.asSuccess()
        }

        // At least one qualifying mobile order is still in progress, so the user is sent to login.
        return FirstScreen.LoginScreen.asSuccess()
    }

    private fun checkPassword(
        userProfileInfo: UserProfileInfo,
    ) = when {
        // The block flag is checked before PIN availability, so a blocked user never reaches the
        // PIN screen.
        userProfileInfo.blockPass ->
            FirstScreen.LoginDisabled

        appRepository.isPinCodeAvailable() ->
            FirstScreen.PinCode

        else ->
            FirstScreen.EnterPassword
    }

    /**
     * Only NetworkError and AuthError get their own screens; any other result, including other
     * error subtypes, maps to SomethingWentWrong.
     */
    private fun checkError(result: NetResult<*>) = when (result) {
        is NetResult.Error.NetworkError -> FirstScreen.NetworkError
        is NetResult.Error.AuthError -> FirstScreen.AuthError
        else -> FirstScreen.SomethingWentWrong
    }
}
