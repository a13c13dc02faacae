/*
 * Exposes this screen's bottom-sheet model, built from the providers that BaseViewModel holds.
 */
package com.ralmedor.bank.edit_auto_top_up.current_scheduled_auto_top_up

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.bottomsheettelecom.BottomSheetModel

class CurrentScheduledAutoTopUpViewModel : BaseViewModel() {

    /**
     * Being a getter, it builds a new model on every read.
     */
    val bottomSheetModel: BottomSheetModel get() = CurrentScheduledAutoTopUpBottomSheetModelFactory(drawableProvider, stringProvider).create()
}
