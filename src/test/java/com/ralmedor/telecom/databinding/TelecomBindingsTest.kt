/*
 * Inflates each telecom layout under a Material theme and builds its generated binding
 * implementation through reflection. It then checks every public View field declared on the
 * binding's superclass against the view found by the id with the same name. The map below pairs
 * each layout name with its Impl class, whose constructor takes a DataBindingComponent, passed as
 * null, and the root View. A failed check reports the layout and the field name.
 */
package com.ralmedor.telecom.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/**
 * Each telecom layout inflates through its binding, and every view field of the binding holds the
 * view of the layout with the id of the same name: a slot or a tag out of step fails here.
 */
@RunWith(RobolectricTestRunner::class)
class TelecomBindingsTest {

    /**
     * Keys are layout resource names looked up at runtime, and values are the generated Impl
     * classes that bind them; entries are checked in map order.
     */
    private val bindings: Map<String, Class<out ViewDataBinding>> = mapOf(
        "dialog_add_data" to DialogAddDataBindingImpl::class.java,
        "fragment_add_data_to_bundle" to FragmentAddDataToBundleBindingImpl::class.java,
        "fragment_changing_promo_bundle" to FragmentChangingPromoBundleBindingImpl::class.java,
        "fragment_data_added_to_bundle_success" to FragmentDataAddedToBundleSuccessBindingImpl::class.java,
        "fragment_fill_in" to FragmentFillInBindingImpl::class.java,
        "fragment_free_sim_onboarding" to FragmentFreeSimOnboardingBindingImpl::class.java,
        "fragment_free_sim_order_success" to FragmentFreeSimOrderSuccessBindingImpl::class.java,
        "fragment_info" to FragmentInfoBindingImpl::class.java,
        "fragment_mnp_onboarding" to FragmentMnpOnboardingBindingImpl::class.java,
        "fragment_not_enough_funds_to_add_data" to FragmentNotEnoughFundsToAddDataBindingImpl::class.java,
        "fragment_opt_in" to FragmentOptInBindingImpl::class.java,
        "fragment_opt_in_payg" to FragmentOptInPaygBindingImpl::class.java,
        "fragment_opt_in_payg_need_top_up" to FragmentOptInPaygNeedTopUpBindingImpl::class.java,
        "fragment_opt_out_open_bank" to FragmentOptOutOpenBankBindingImpl::class.java,
        "fragment_opt_out_sign_up" to FragmentOptOutSignUpBindingImpl::class.java,
        "fragment_opt_out_tier1_verify" to FragmentOptOutTier1VerifyBindingImpl::class.java,
        "fragment_reactivate_renewals" to FragmentReactivateRenewalsBindingImpl::class.java,
        "fragment_sim_order" to FragmentSimOrderBindingImpl::class.java,
        "fragment_switch_bundle_confirmation" to FragmentSwitchBundleConfirmationBindingImpl::class.java,
        "fragment_switch_bundle_success" to FragmentSwitchBundleSuccessBindingImpl::class.java,
        "fragment_telecom" to FragmentTelecomBindingImpl::class.java,
        "fragment_top_up" to FragmentTopUpBindingImpl::class.java,
        "fragment_top_up_success" to FragmentTopUpSuccessBindingImpl::class.java,
        "fragment_usage_calls" to FragmentUsageCallsBindingImpl::class.java,
        "fragment_usage_custom_period" to FragmentUsageCustomPeriodBindingImpl::class.java,
        "fragment_usage_data" to FragmentUsageDataBindingImpl::class.java,
        "fragment_usage_history_details" to FragmentUsageHistoryDetailsBindingImpl::class.java,
        "fragment_usage_history_overview" to FragmentUsageHistoryOverviewBindingImpl::class.java,
        "fragment_usage_misc" to FragmentUsageMiscBindingImpl::class.java,
        "fragment_usage_payments" to FragmentUsagePaymentsBindingImpl::class.java,
        "fragment_usage_report" to FragmentUsageReportBindingImpl::class.java,
        "fragment_usage_successful_report" to FragmentUsageSuccessfulReportBindingImpl::class.java,
        "item_usage_payment" to ItemUsagePaymentBindingImpl::class.java,
        "item_usage_payments_date" to ItemUsagePaymentsDateBindingImpl::class.java,
        "view_ttm_usage_in_period" to ViewTtmUsageInPeriodBindingImpl::class.java,
    )

    @Test
    fun everyViewFieldHoldsTheViewWithItsId() {
        // The telecom tab's fab needs a material theme, as the activity gives it in the app.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        for ((layout, type) in bindings) {
            // Inflating with a null parent returns the layout's own root view, which is what the
            // binding constructor receives.
            val root = LayoutInflater.from(context)
                .inflate(context.resources.getIdentifier(layout, "layout", context.packageName), null)
            // Found by reflection because the classes are listed by type, not called directly; the
            // component argument is null.
            val binding = type.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root)
            // The view fields are declared on the generated abstract binding class that the Impl
            // extends, so the superclass's declared fields are read. Only public fields of a View
            // type are compared.
            binding.javaClass.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                .forEach { field ->
                    val id = context.resources.getIdentifier(field.name, "id", context.packageName)
                    assertSame("$layout: ${field.name}", root.findViewById<View>(id), field.get(binding))
                }
        }
    }
}
