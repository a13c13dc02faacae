/*
 * Holds the settings screen's observable state: a visibility flag for each optional row and the
 * version text. A default-built instance has every flag false and versionCode null. Each field is
 * a bindable observable, so a change to it reaches any bound view.
 */
package com.ralmedor.settings.settings_fragment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

data class SettingsModel(
    val isCardEntryVisible: ObservableBoolean = ObservableBoolean(),
    val isNotificationsVisible: ObservableBoolean = ObservableBoolean(),
    val isFinanceVisible: ObservableBoolean = ObservableBoolean(),
    val isFreeBundleRenewalVisible: ObservableBoolean = ObservableBoolean(),
    val isDzingTokenEnableVisible: ObservableBoolean = ObservableBoolean(),
    val versionCode: ObservableField<String> = ObservableField()
)
