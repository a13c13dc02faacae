/*
 * Immutable dialog content; every field has a default, and dismissal is off unless set.
 */
package com.ralmedor.base.screens.dialogs

data class DialogModel(
    val title: String = "",
    val ukraineHint: String = "",
    val textButton1: String = "",
    val textButton2: String = "",
    val isDismissAllowed : Boolean = false,
)
