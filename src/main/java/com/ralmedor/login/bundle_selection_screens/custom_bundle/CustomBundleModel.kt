/*
 * Holds the order button's observable text, enabled flag and background color for data binding;
 * the button starts enabled and green.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.ralmedor.login.R
import com.ralmedor.resproviders.color.ColorProvider

import org.koin.core.context.GlobalContext

class CustomBundleModel {

    /**
     * Resolved from Koin's root scope when the model is built, so Koin must already be started.
     */
    private val colorProvider: ColorProvider = GlobalContext.get().scopeRegistry.rootScope.get()

    val orderBundleText = ObservableField<String>()
    val orderBundleIsEnabled = ObservableBoolean(true)
    val orderBundleBackgroundColor = ObservableInt(colorProvider.getColor(R.color.green_00FFD1))
}
