/*
 * Picks the single next screen after the user chooses a traffic price, using the profile and
 * customer records passed in together with the selected price, offer and flags held by the view
 * model. The handler is a function object: it reads state from the view model and hands one
 * destination to the view model's router. The branches are tested in a fixed order: promo offers,
 * then a pending free-bundle offer, then too little balance, then the stored free-telecom
 * scenario, and finally a plain confirmation.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.enums.ChangeBundleScreenMode
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.profile_info.ProfileInfo

/**
 * Implementing the function type lets an instance be passed wherever a callback taking the profile
 * and customer pair is expected.
 */
internal class ChangeStateNavigationHandler(private val viewModel: CustomBundleViewModel) :
    (Pair<ProfileInfo, CustomerInfo>) -> Unit {
    override fun invoke(pair: Pair<ProfileInfo, CustomerInfo>) {
        val (profileInfo, customerInfo) = pair
        // Missing roles or missing free-telecom data both count as disabled.
        val isFreeTelecomEnabled: Boolean = customerInfo.roles?.freeTelecom?.enabled ?: false
        // A profile with no bundle is treated as PAYG, because isPayg defaults to true.
        val isPayg = profileInfo.bundle?.isPAYG() ?: true
        viewModel.appRouter.run {
            when {
                // Any one of these offer flags wins over every later branch, including the balance
                // check, so such a customer reaches the promo screen even when the balance is
                // below the price.
                customerInfo.hasOfferBundle10GB || customerInfo.hasOfferBundle10GB_8GBP || customerInfo.hasOfferBundle80GB || customerInfo.hasOfferBundle10GB_10GBP || customerInfo.hasOfferBundle16GB_10GBP || customerInfo.hasOfferBundle20GB_8GBP -> {
                    navigateTo(
                        viewModel.screenList.telecomScreens.changingPromoBundle(
                            profileInfo.balance,
                            viewModel.selectedTrafficPrice,
                            isFreeTelecomEnabled,
                            isPayg,
                            viewModel.isSwitchBundle,
                        )
                    )
                }

                viewModel.freeBundleOffer != null -> {
                    when {
                        // The price name is turned into a number by trafficPriceToInt, which is
                        // called inside the view model's scope. A value at or below freeThreshold
                        // leads to FREE mode whatever the balance is.
                        with(viewModel) { selectedTrafficPrice.name.trafficPriceToInt() } <= viewModel.freeThreshold -> {
                            viewModel.run {
                                navigateToConfirmation(
                                    mode = ChangeBundleScreenMode.FREE,
                                    order = freeBundleOffer
                                )
                            }
                        }

                        // A balance equal to the price counts as enough, matching the non-offer
                        // branch.
                        profileInfo.balance >= viewModel.selectedTrafficPrice.price.amount -> {
                            viewModel.run {
                                navigateToConfirmation(
                                    mode = ChangeBundleScreenMode.BALANCE,
                                    order = freeBundleOffer
                                )
                            }
                        }

                        else -> {
                            navigateTo(
                                viewModel.screenList.changeBundleScreens.notEnoughFunds(
                                    balance = profileInfo.balance,
                                    trafficPrice = viewModel.selectedTrafficPrice,
                                    isFreeTelecomEnabled = isFreeTelecomEnabled,
                                    isPayg = isPayg,
                                    isSwitchBundle = viewModel.isSwitchBundle
                                )
                            )
                        }
                    }
                }

                // The comparison is strict, so a balance of 10 against a price of 10 does not stop
                // here and falls through to the next branches.
                profileInfo.balance < viewModel.selectedTrafficPrice.price.amount -> {
                    navigateTo(
                        viewModel.screenList.changeBundleScreens.notEnoughFunds(
                            balance = profileInfo.balance,
                            trafficPrice = viewModel.selectedTrafficPrice,
                            isFreeTelecomEnabled = isFreeTelecomEnabled,
                            isPayg = isPayg,
                            isSwitchBundle = viewModel.isSwitchBundle
                        )
                    )
                }

                // This flag comes from customerScenariosStorage rather than from the roles read
                // into isFreeTelecomEnabled above, so the two can disagree.
                viewModel.customerScenariosStorage.isFreeTelecomEnabled -> {
                    // переход, если у клиента есть бесплатный трафик
                    viewModel.run {
                        navigateToConfirmation(
                            mode = ChangeBundleScreenMode.BALANCE,
                            order = filterFreeBundleOrderWithoutDzspend()
                        )
                    }
                }

                else -> {
                    // This is reached with enough balance, no offers and no free-telecom scenario,
                    // and the screen receives only the price and the switch flag.
                    navigateTo(
                        viewModel.screenList.telecomScreens.switchBundleConfirmation(
                            price = viewModel.selectedTrafficPrice,
                            isSwitchBundle = viewModel.isSwitchBundle
                        )
                    )
                }
            }
        }
    }
}
