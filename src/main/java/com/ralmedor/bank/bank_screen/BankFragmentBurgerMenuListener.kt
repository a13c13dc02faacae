/*
 * Debounced burger-menu click handler that logs an analytics event, then asks the view model to
 * handle the fab click, passing a callback to the fragment.
 */
package com.ralmedor.bank.bank_screen

import android.view.View

import com.ralmedor.analytics.Analytics
import com.ralmedor.base.extensions.show

import org.threeten.bp.Instant

class BankFragmentBurgerMenuListener(
    private val delayMs: Long,
    private val fragment: BankFragment
) : View.OnClickListener {
    private var lastTime: Long = 0
    override fun onClick(view: View) {
        if ((Instant.now().toEpochMilli() - lastTime) > delayMs) {
            lastTime = Instant.now().toEpochMilli()
            Analytics.sendAppsFlyerEvent("click_main_finance_burger_menu")
            // When onFabClick returns false, the fab icon is cleared and the loading animation is
            // shown and played in its place.
            if (!fragment.viewModel.onFabClick(BankFragmentFabClickAction(fragment))) {
                fragment.binding.fab.setImageDrawable(null)
                fragment.binding.lavLoadingFab.show()
                fragment.binding.lavLoadingFab.playAnimation()
            }
        }
    }

}
