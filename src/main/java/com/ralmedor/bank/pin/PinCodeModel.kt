/*
 * Holds observable display state for a data-binding layout: a title, two hints each with a
 * visibility flag and alpha, and visibility for several controls, changed in place through each
 * holder.
 */
package com.ralmedor.bank.pin

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * copy() shares these same observable holders; all controls start hidden (GONE or false), with
 * both hint alphas at 0.
 */
data class PinCodeModel(
    val titleTop: ObservableField<CharSequence> = ObservableField(""),
    val isHintCreateVisible: ObservableBoolean = ObservableBoolean(false),
    val isHintConfirmVisible: ObservableBoolean = ObservableBoolean(false),
    val hintCreateAlpha: ObservableField<Float> = ObservableField(0f),
    val hintConfirmAlpha: ObservableField<Float> = ObservableField(0f),

    val backVisibility: ObservableInt = ObservableInt(View.GONE),
    val cancelVisibility: ObservableInt = ObservableInt(View.GONE),
    val logoVisibility: ObservableInt = ObservableInt(View.GONE),
    val forgotPinVisibility: ObservableBoolean = ObservableBoolean(false),
    val logoutVisibility: ObservableInt = ObservableInt(View.GONE)
)
