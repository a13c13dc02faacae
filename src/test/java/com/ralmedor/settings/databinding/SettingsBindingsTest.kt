/*
 * Inflates every listed layout of the settings module and binds it with its generated BindingImpl,
 * with no activity or fragment involved. For each binding it checks three things. The root must be
 * the inflated view. Each public View field must hold the view whose id matches the field's name.
 * No bindings may remain pending once the main looper idles. The map pairs each layout id with a
 * function from root to binding, so a new layout joins the check with one entry.
 */
package com.ralmedor.settings.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ralmedor.settings.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsBindingsTest {

    /**
     * Ids and layouts are looked up in the app's package through this context's resources.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each layout inflates, its binding takes it, and every view field holds the view of the same
     * id: a view numbered or typed otherwise than its BindingImpl maps it fails here.
     */
    @Test
    fun eachLayoutBindsTheViewsOfItsIds() {
        // The null first argument is the binding's DataBindingComponent, and none is supplied.
        val bindings: Map<Int, (View) -> ViewDataBinding> = mapOf(
            R.layout.fragment_attention_for_disabling_pin to { v -> FragmentAttentionForDisablingPinBindingImpl(null, v) },
            R.layout.fragment_auto_top_up to { v -> FragmentAutoTopUpBindingImpl(null, v) },
            R.layout.fragment_auto_top_up_changed to { v -> FragmentAutoTopUpChangedBindingImpl(null, v) },
            R.layout.fragment_auto_top_up_disabled to { v -> FragmentAutoTopUpDisabledBindingImpl(null, v) },
            R.layout.fragment_auto_top_up_enabled to { v -> FragmentAutoTopUpEnabledBindingImpl(null, v) },
            R.layout.fragment_card_removed to { v -> FragmentCardRemovedBindingImpl(null, v) },
            R.layout.fragment_card_settings to { v -> FragmentCardSettingsBindingImpl(null, v) },
            R.layout.fragment_delete_card_confirmation to { v -> FragmentDeleteCardConfirmationBindingImpl(null, v) },
            R.layout.fragment_delete_card_finances to { v -> FragmentDeleteCardFinancesBindingImpl(null, v) },
            R.layout.fragment_disable_auto_top_up to { v -> FragmentDisableAutoTopUpBindingImpl(null, v) },
            R.layout.fragment_edit_personal_info to { v -> FragmentEditPersonalInfoBindingImpl(null, v) },
            R.layout.fragment_email_otp to { v -> FragmentEmailOtpBindingImpl(null, v) },
            R.layout.fragment_enter_auto_top_up to { v -> FragmentEnterAutoTopUpBindingImpl(null, v) },
            R.layout.fragment_enter_email_otp to { v -> FragmentEnterEmailOtpBindingImpl(null, v) },
            R.layout.fragment_finance to { v -> FragmentFinanceBindingImpl(null, v) },
            R.layout.fragment_finance_auto_top_up_cancel to { v -> FragmentFinanceAutoTopUpCancelBindingImpl(null, v) },
            R.layout.fragment_free_bundle_disable to { v -> FragmentFreeBundleDisableBindingImpl(null, v) },
            R.layout.fragment_free_bundle_is_set_up to { v -> FragmentFreeBundleIsSetUpBindingImpl(null, v) },
            R.layout.fragment_free_bundle_opt_out_success to { v -> FragmentFreeBundleOptOutSuccessBindingImpl(null, v) },
            R.layout.fragment_login_number to { v -> FragmentLoginNumberBindingImpl(null, v) },
            R.layout.fragment_login_number_changed_success to { v -> FragmentLoginNumberChangedSuccessBindingImpl(null, v) },
            R.layout.fragment_notifications to { v -> FragmentNotificationsBindingImpl(null, v) },
            R.layout.fragment_personal_settings to { v -> FragmentPersonalSettingsBindingImpl(null, v) },
            R.layout.fragment_pin_and_password_security to { v -> FragmentPinAndPasswordSecurityBindingImpl(null, v) },
            R.layout.fragment_pin_changed_success to { v -> FragmentPinChangedSuccessBindingImpl(null, v) },
            R.layout.fragment_pin_created_success to { v -> FragmentPinCreatedSuccessBindingImpl(null, v) },
            R.layout.fragment_pin_forgot to { v -> FragmentPinForgotBindingImpl(null, v) },
            R.layout.fragment_pin_has_been_disabled to { v -> FragmentPinHasBeenDisabledBindingImpl(null, v) },
            R.layout.fragment_privacy_and_security to { v -> FragmentPrivacyAndSecurityBindingImpl(null, v) },
            R.layout.fragment_settings to { v -> FragmentSettingsBindingImpl(null, v) },
            R.layout.fragment_setup_auto_top_up to { v -> FragmentSetupAutoTopUpBindingImpl(null, v) },
            R.layout.fragment_share_code to { v -> FragmentShareCodeBindingImpl(null, v) },
            R.layout.fragment_subscription to { v -> FragmentSubscriptionBindingImpl(null, v) },
            R.layout.fragment_successful_delete_card to { v -> FragmentSuccessfulDeleteCardBindingImpl(null, v) },
            R.layout.fragment_successful_finance_auto_top_up_cancel to { v -> FragmentSuccessfulFinanceAutoTopUpCancelBindingImpl(null, v) },
            R.layout.fragment_successful_update_details to { v -> FragmentSuccessfulUpdateDetailsBindingImpl(null, v) },
            R.layout.fragment_top_up_card_added_success to { v -> FragmentTopUpCardAddedSuccessBindingImpl(null, v) },
            R.layout.fragment_update_details_via_support to { v -> FragmentUpdateDetailsViaSupportBindingImpl(null, v) }
        )
        // The layouts are checked one after another, and the first failing layout stops the test.
        bindings.forEach { (layout, bind) ->
            val root = LayoutInflater.from(context).inflate(layout, null)
            val binding = bind(root)
            assertSame(root, binding.root)
            // getFields returns public fields, inherited ones included, and only View-typed fields
            // are checked. A field tvSavedCard tries tvSavedCard, then tv_saved_card; the first id
            // that exists wins. A field with neither id throws NoSuchElementException.
            binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }.forEach { field ->
                // The binding names a snake_case id in camelCase.
                val id = listOf(field.name, field.name.replace(Regex("([A-Z])"), "_$1").lowercase())
                    .map { context.resources.getIdentifier(it, "id", context.packageName) }.first { it != 0 }
                // The root may carry the field's id itself, so it is matched directly before its
                // children are searched.
                val expected = if (root.id == id) root else root.findViewById<View>(id)
                // Compared by identity. The message names the layout and field as layout.field.
                assertSame("${context.resources.getResourceEntryName(layout)}.${field.name}", expected, field.get(binding))
            }
            // Idling runs any binding work posted to the main looper, after which nothing may stay
            // pending.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(binding.hasPendingBindings())
        }
    }
}
