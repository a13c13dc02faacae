/*
 * Routes the user to the next screen once OTP entry succeeds, based on the repository's
 * registration type, the customer's profile flags and their order list. It is a function object
 * that takes customer info paired with orders, always hides the model's progress bar first, then
 * chooses a branch by registration type. Inside each branch the conditions are checked top to
 * bottom and the first match wins. Unfinished steps use replaceScreen, while the waiting, bank and
 * telecom screens use newRootScreen.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import com.ralmedor.enums.RegistrationType
import com.ralmedor.enums.WaitingFor
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.order_status.OrderStatus
import com.ralmedor.models.sealeds.BundleSelectingState

internal class NavigationToHomeHandler(
    private val model: EnterOTPViewModel
) : (Pair<CustomerInfo, List<OrderStatus>>) -> Unit {
    /**
     * Hiding the progress bar before the `when` means every branch, including the fallback, leaves
     * it hidden.
     */
    override fun invoke(data: Pair<CustomerInfo, List<OrderStatus>>) {
        model.hideProgressBar()
        val customerInfo = data.first
        val ordersList = data.second
        when (model.registrationRepository.registrationType) {
            // The order of these checks matters: an anonymous customer whose email is also
            // unverified goes to personal details, not to the email check.
            RegistrationType.CARD_AND_SIM, RegistrationType.ONLY_CARD -> when {
                customerInfo.isAnonymous -> {
                    model.appRouter
                        .replaceScreen(model.screenList.bankScreens.enterPersonalDetails())
                }
                customerInfo.isEmailVerified.not() -> {
                    val screen = model.screenList.emailConfirmation.emailCheck()
                    model.appRouter.replaceScreen(screen)
                }
                customerInfo.haveBankProduct.not() -> {
                    model.appRouter.replaceScreen(model.screenList.bankScreens.createPassword())
                }
                // Checked before docs review, so bank-creation waiting wins while both are
                // unconfirmed.
                !model.registrationRepository.wasBankCreationConfirmed -> {
                    val screen = model.screenList.authScreens.waiting(WaitingFor.BANK_CREATION)
                    model.appRouter.newRootScreen(screen)
                }
                // This check is reached only once bank creation is confirmed.
                !model.registrationRepository.wasDocsReviewConfirmedOrCanceled -> {
                    val screen = model.screenList.authScreens.waiting(WaitingFor.DOCS_REVIEW)
                    model.appRouter.newRootScreen(screen)
                }
                else -> model.appRouter.newRootScreen(model.screenList.bankScreens.bank())
            }

            RegistrationType.ONLY_SIM -> when {
                // An in-process mobile PROVIDE order sends the user to telecom even without a
                // basic mobile product. Product type and status are compared ignoring case, so
                // "mobile" and "in_process" also match. The order is skipped if its data status is
                // ORDER_ERROR, ERROR, PAYMENT_DECLINED or PAYING.
                ordersList.any {
                    it.orderType == OrderStatus.OrderType.PROVIDE
                            && it.productType.equals("MOBILE", ignoreCase = true)
                            && it.orderStatus.equals("IN_PROCESS", ignoreCase = true)
                            && it.data.status != com.ralmedor.enums.OrderStatus.ORDER_ERROR
                            && it.data.status != com.ralmedor.enums.OrderStatus.ERROR
                            && it.data.status != com.ralmedor.enums.OrderStatus.PAYMENT_DECLINED
                            && it.data.status != com.ralmedor.enums.OrderStatus.PAYING
                } -> model.appRouter.newRootScreen(model.screenList.telecomScreens.telecom())

                // With no qualifying order and no basic mobile product, bundle selection opens in
                // Add state.
                customerInfo.haveBasicMobileProduct.not() -> {
                    val bundleState = BundleSelectingState.Add
                    val screen = model.screenList.orderScreens.customBundle(bundleState)
                    model.appRouter.replaceScreen(screen)
                }
                else -> {
                    model.appRouter.newRootScreen(model.screenList.telecomScreens.telecom())
                }
            }
            else -> model.appRouter.newRootScreen(model.screenList.bankScreens.bank())
        }
    }
}
