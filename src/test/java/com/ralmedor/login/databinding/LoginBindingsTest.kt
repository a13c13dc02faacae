/*
 * Inflates each login layout without a parent and binds it through its generated class, either a
 * data binding Impl constructor or a view binding's static bind. Reflection then checks that the
 * binding's root is the inflated view and that every public final View field was found. The phone
 * prefix tests bind a model to a row, force the binding to run, and read the text it shows. A
 * layout whose ids no longer match its binding fails here rather than at run time in the app.
 */
package com.ralmedor.login.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.ralmedor.login.R
import com.ralmedor.login.phone_prefix.PhonePrefixDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LoginBindingsTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    /** Each binding finds every one of its views, of its type, in the layout it is written for. */
    private fun assertBindsEveryView(binding: Any, root: View) {
        // Anything that is not a ViewDataBinding must be a ViewBinding, or the cast throws a
        // ClassCastException.
        val rootOfBinding = when (binding) {
            is ViewDataBinding -> binding.root
            else -> (binding as ViewBinding).root
        }
        // assertSame checks identity: the binding must wrap the exact view that was inflated, not
        // a copy or a child.
        assertSame(root, rootOfBinding)
        // fields lists public fields only, inherited ones included; the final View-typed ones are
        // the bound views. A null field fails with the message "Class.field".
        binding.javaClass.fields
            .filter { Modifier.isFinal(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
            .forEach { assertNotNull("${binding.javaClass.simpleName}.${it.name}", it.get(binding)) }
    }

    private fun check(layoutId: Int, bind: (View) -> Any) {
        // Inflating with a null parent ignores the root's layout params, which these checks never
        // read.
        val root = inflater.inflate(layoutId, null)
        assertBindsEveryView(bind(root), root)
    }

    @Test
    fun dataBindingLayoutsInflateThroughTheirBindings() {
        // Each Impl is built with null as its binding component and the inflated root, the same
        // arguments a generated inflate passes on.
        check(R.layout.delivery_status_payment_rejected) { DeliveryStatusPaymentRejectedBindingImpl(null, it) }
        check(R.layout.fragment_authorization_error) { FragmentAuthorizationErrorBindingImpl(null, it) }
        check(R.layout.fragment_backend_error) { FragmentBackendErrorBindingImpl(null, it) }
        check(R.layout.fragment_best_deal_onboarding) { FragmentBestDealOnboardingBindingImpl(null, it) }
        check(R.layout.fragment_card_sim_offer) { FragmentCardSimOfferBindingImpl(null, it) }
        check(R.layout.fragment_change_bundle_confirmation) { FragmentChangeBundleConfirmationBindingImpl(null, it) }
        check(R.layout.fragment_connectivity_error) { FragmentConnectivityErrorBindingImpl(null, it) }
        check(R.layout.fragment_contacts) { FragmentContactsBindingImpl(null, it) }
        check(R.layout.fragment_custom_bundle) { FragmentCustomBundleBindingImpl(null, it) }
        check(R.layout.fragment_delivery_tracking_logout) { FragmentDeliveryTrackingLogoutBindingImpl(null, it) }
        check(R.layout.fragment_enter_birthday_after_otp) { FragmentEnterBirthdayAfterOtpBindingImpl(null, it) }
        check(R.layout.fragment_enter_email) { FragmentEnterEmailBindingImpl(null, it) }
        check(R.layout.fragment_enter_order_number) { FragmentEnterOrderNumberBindingImpl(null, it) }
        check(R.layout.fragment_enter_otp) { FragmentEnterOtpBindingImpl(null, it) }
        check(R.layout.fragment_enter_phone_new) { FragmentEnterPhoneNewBindingImpl(null, it) }
        check(R.layout.fragment_enter_promo) { FragmentEnterPromoBindingImpl(null, it) }
        check(R.layout.fragment_free_bundle_confirmation) { FragmentFreeBundleConfirmationBindingImpl(null, it) }
        check(R.layout.fragment_free_plan_is_set_up) { FragmentFreePlanIsSetUpBindingImpl(null, it) }
        check(R.layout.fragment_insert_sim) { FragmentInsertSimBindingImpl(null, it) }
        check(R.layout.fragment_login) { FragmentLoginBindingImpl(null, it) }
        check(R.layout.fragment_msisdn_login_disabled) { FragmentMsisdnLoginDisabledBindingImpl(null, it) }
        check(R.layout.fragment_not_enough_funds) { FragmentNotEnoughFundsBindingImpl(null, it) }
        check(R.layout.fragment_order_details) { FragmentOrderDetailsBindingImpl(null, it) }
        check(R.layout.fragment_order_error) { FragmentOrderErrorBindingImpl(null, it) }
        check(R.layout.fragment_payment) { FragmentPaymentBindingImpl(null, it) }
        check(R.layout.fragment_payment_processing) { FragmentPaymentProcessingBindingImpl(null, it) }
        check(R.layout.fragment_payment_rejected) { FragmentPaymentRejectedBindingImpl(null, it) }
        check(R.layout.fragment_payment_rejected_try_again) { FragmentPaymentRejectedTryAgainBindingImpl(null, it) }
        check(R.layout.fragment_payment_successful) { FragmentPaymentSuccessfulBindingImpl(null, it) }
        check(R.layout.fragment_phone_prefix) { FragmentPhonePrefixBindingImpl(null, it) }
        check(R.layout.fragment_postcode_selection) { FragmentPostcodeSelectionBindingImpl(null, it) }
        check(R.layout.fragment_sim_activation_otp) { FragmentSimActivationOtpBindingImpl(null, it) }
        check(R.layout.fragment_sim_has_been_activated) { FragmentSimHasBeenActivatedBindingImpl(null, it) }
        check(R.layout.fragment_sim_status_error) { FragmentSimStatusErrorBindingImpl(null, it) }
        check(R.layout.fragment_spending_goal) { FragmentSpendingGoalBindingImpl(null, it) }
        check(R.layout.fragment_successful_docs_review) { FragmentSuccessfulDocsReviewBindingImpl(null, it) }
        check(R.layout.fragment_waiting) { FragmentWaitingBindingImpl(null, it) }
        check(R.layout.item_phone_prefix) { ItemPhonePrefixBindingImpl(null, it) }
    }

    @Test
    fun viewBindingLayoutsInflateThroughTheirBindings() {
        // A view binding's bind looks up each required view by id and throws if one is missing, so
        // a bad layout fails inside this lambda.
        check(R.layout.fragment_bottom_sheet_titles) { FragmentBottomSheetTitlesBinding.bind(it) }
        check(R.layout.fragment_mobile_recovery) { FragmentMobileRecoveryBinding.bind(it) }
        check(R.layout.fragment_promo_accepted) { FragmentPromoAcceptedBinding.bind(it) }
        check(R.layout.include_keyboard) { IncludeKeyboardBinding.bind(it) }
        check(R.layout.keyboard) { KeyboardBinding.bind(it) }
        check(R.layout.item_address) { ItemAddressBinding.bind(it) }
        check(R.layout.item_error) { ItemErrorBinding.bind(it) }
        check(R.layout.item_loader) { ItemLoaderBinding.bind(it) }
    }

    /** The text of a phone prefix row bound to the United Kingdom with [mask]. */
    private fun phonePrefixRowText(mask: String): String {
        // The binding is built directly on a freshly inflated row, so no earlier data is bound to
        // it.
        val binding = ItemPhonePrefixBindingImpl(null, inflater.inflate(R.layout.item_phone_prefix, null))

        binding.data = PhonePrefixDataModel.PhonePrefixModelItem(mask = mask, nameEn = "United Kingdom")
        // Without executePendingBindings the expression would run only on the next frame, and the
        // text read below would still be empty.
        binding.executePendingBindings()

        return binding.tvPhonePrefixView.text.toString()
    }

    @Test
    fun phonePrefixRowShowsTheDialCodeOfItsMaskBeforeTheCountryName() {
        // The text is the part of the mask before its first space, then a space, then the English
        // name: "+44 #### ######" gives "+44 United Kingdom".
        assertEquals("+44 United Kingdom", phonePrefixRowText("+44 #### ######"))
    }

    @Test
    fun phonePrefixRowShowsAWholeMaskWithoutASpaceBeforeTheCountryName() {
        // A mask with no space is used whole, and the single space before the name is kept.
        assertEquals("+44 United Kingdom", phonePrefixRowText("+44"))
    }
}
