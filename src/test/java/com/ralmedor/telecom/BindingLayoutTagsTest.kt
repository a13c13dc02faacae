/*
 * Checks that the root element of each listed telecom layout carries the android:tag value the
 * binding mapper matches. For each name it resolves the layout id in the compiled resources and
 * opens an XML pull parser. It skips to the first start tag, which is the root, and compares that
 * tag's value with layout/NAME_0, naming the layout when the check fails.
 */
package com.ralmedor.telecom

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser

/**
 * The telecom DataBinderMapperImpl binds a layout only when its root is tagged "layout/NAME_0" and
 * throws otherwise; read from the compiled XML, so views not yet in the build do not matter.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutTagsTest {

    private val layouts = listOf(
        "dialog_add_data", "fragment_add_data_to_bundle", "fragment_changing_promo_bundle",
        "fragment_data_added_to_bundle_success", "fragment_fill_in", "fragment_free_sim_onboarding",
        "fragment_free_sim_order_success", "fragment_info", "fragment_mnp_onboarding",
        "fragment_not_enough_funds_to_add_data", "fragment_opt_in", "fragment_opt_in_payg",
        "fragment_opt_in_payg_need_top_up", "fragment_opt_out_open_bank", "fragment_opt_out_sign_up",
        "fragment_opt_out_tier1_verify", "fragment_reactivate_renewals", "fragment_request_submitted",
        "fragment_sim_order", "fragment_switch_bundle_confirmation", "fragment_switch_bundle_success",
        "fragment_telecom", "fragment_top_up", "fragment_top_up_success", "fragment_usage_calls",
        "fragment_usage_custom_period", "fragment_usage_data", "fragment_usage_history_details",
        "fragment_usage_history_overview", "fragment_usage_misc", "fragment_usage_payments",
        "fragment_usage_report", "fragment_usage_successful_report", "item_usage_payment",
        "item_usage_payments_date", "view_ttm_usage_in_period",
    )

    @Test
    fun everyBoundLayoutRootCarriesTheTagTheMapperChecks() {
        val resources = RuntimeEnvironment.getApplication().resources
        for (name in layouts) {
            // getIdentifier returns 0 for an unknown name and getLayout then throws, so a layout
            // missing from the build fails the test instead of being skipped.
            val id = resources.getIdentifier(name, "layout", "com.ralmedor.mobile")
            val parser = resources.getLayout(id)
            // Skips START_DOCUMENT and any other leading events; the first START_TAG is the
            // layout's root view.
            while (parser.next() != XmlPullParser.START_TAG) Unit
            val tag = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tag")
            assertEquals(name, "layout/${name}_0", tag)
        }
    }
}
