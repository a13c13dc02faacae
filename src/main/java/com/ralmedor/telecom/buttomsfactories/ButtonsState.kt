/*
 * Holds the optional sheet and central button, and both flags have defaults.
 */
package com.ralmedor.telecom.buttomsfactories

import com.ralmedor.bottomsheettelecom.BottomSheetModel

data class ButtonsState(
    val buttons: BottomSheetModel?,
    val centralButton: CentralButtonModel?,
    val isOnlinePush: Boolean = false,
    val isShowButtons: Boolean = true
)
