/*
 * Maps each entry of the ScreenList.OrderScreens contract to a fragment of the login, address,
 * contacts, promo, payment or delivery-tracking flows, and wraps that fragment in a Screen for the
 * navigation layer. Callers ask the singleton for a destination and pass the result on to whatever
 * consumes Screen values. The object holds no state, so each call runs the fragment's newInstance
 * factory again and builds a new Screen. Only customBundle, addressSelection and payment forward
 * arguments, and they pass them through unchanged; every other entry takes none.
 */
package com.ralmedor

import com.ralmedor.base.navigation.Screen
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.login.address_selection.address_selection_fragment.AddressSelectionFragment
import com.ralmedor.login.address_selection.edit_manually_address_screen.EditManuallyAddressFragment
import com.ralmedor.login.address_selection.manually_address_screen.ManuallyAddressFragment
import com.ralmedor.login.address_selection.postcode_selection_screen.PostcodeSelectionFragment
import com.ralmedor.login.bundle_selection_screens.custom_bundle.CustomBundleFragment
import com.ralmedor.login.contacts_screen.contacts.ContactsFragment
import com.ralmedor.login.contacts_screen.edit_contacts.EditContactsFragment
import com.ralmedor.login.delivery_tracking_screens.deeplink_logout.DeliveryTrackingLogoutFragment
import com.ralmedor.login.delivery_tracking_screens.enter_order_number.EnterOrderNumberFragment
import com.ralmedor.login.delivery_tracking_screens.order_error.OrderErrorFragment
import com.ralmedor.login.delivery_tracking_screens.payment_processing.PaymentProcessingFragment
import com.ralmedor.login.delivery_tracking_screens.payment_rejected.PaymentRejectedFragment
import com.ralmedor.login.delivery_tracking_screens.sim_has_been_activated.SimHasBeenActivatedFragment
import com.ralmedor.login.login_screen.LoginFragment
import com.ralmedor.login.order_details_screen.enter_promo.EnterPromoFragment
import com.ralmedor.login.order_details_screen.order_details.OrderDetailsFragment
import com.ralmedor.login.order_details_screen.promo_accepted.PromoAcceptedFragment
import com.ralmedor.login.payment_screens.payment_fragment.PaymentFragment
import com.ralmedor.login.payment_screens.payment_successful.PaymentSuccessfulFragment
import com.ralmedor.models.sealeds.BundleSelectingState

/**
 * Объект [ScreenListImplOrderScreens] предоставляет доступ к логическим экранам модуля order.
 * Содержит функции для инициализации фрагментов.
 */
object ScreenListImplOrderScreens : ScreenList.OrderScreens {
    /**
     * Where a method has no explicit return type, as here, the type is inferred from the
     * Screen(...) expression, so it still matches the interface.
     */
    override fun loginScreen() = Screen(LoginFragment.newInstance())

    /**
     * Both arguments go straight to the fragment factory; this object does not check the bundle
     * state or the switch flag.
     */
    override fun customBundle(
        bundleSelectingState: BundleSelectingState,
        isSwitchBundle: Boolean
    ) = Screen(CustomBundleFragment.newInstance(bundleSelectingState, isSwitchBundle))

    override fun contacts(): Screen = Screen(ContactsFragment.newInstance())

    override fun enterPromo(): Screen = Screen(EnterPromoFragment.newInstance())

    override fun promoAccepted(): Screen = Screen(PromoAcceptedFragment.newInstance())

    override fun editContacts() = Screen(EditContactsFragment.newInstance())

    override fun postcodeSelection(): Screen = Screen(PostcodeSelectionFragment.newInstance())

    /**
     * The postcode string is forwarded exactly as given, so an empty or unchecked value reaches
     * the fragment unchanged.
     */
    override fun addressSelection(postcode: String): Screen = Screen(AddressSelectionFragment.newInstance(postcode))

    override fun manuallyAddress(): Screen = Screen(ManuallyAddressFragment.newInstance())

    override fun editManuallyAddress(): Screen = Screen(EditManuallyAddressFragment.newInstance())

    override fun orderDetails(): Screen = Screen(OrderDetailsFragment.newInstance())

    /**
     * Takes another Screen as the return target, so entries can be nested. For example,
     * payment("42", orderDetails()) builds the order-details Screen first, then hands it to the
     * payment fragment along with order id "42".
     */
    override fun payment(orderId: String, returnScreen: Screen): Screen = Screen(PaymentFragment.newInstance(orderId, returnScreen))

    override fun paymentSuccessful(): Screen = Screen(PaymentSuccessfulFragment.newInstance())

    override fun enterOrderNumberScreen() = Screen(EnterOrderNumberFragment.newInstance())

    override fun simHasBeenActivated(): Screen = Screen(SimHasBeenActivatedFragment.newInstance())

    override fun paymentProcessing(): Screen = Screen(PaymentProcessingFragment.newInstance())

    override fun orderError(): Screen = Screen(OrderErrorFragment.newInstance())

    override fun paymentRejected(): Screen = Screen(PaymentRejectedFragment.newInstance())

    override fun deliveryTrackingLogout(): Screen = Screen(DeliveryTrackingLogoutFragment.newInstance())
}
