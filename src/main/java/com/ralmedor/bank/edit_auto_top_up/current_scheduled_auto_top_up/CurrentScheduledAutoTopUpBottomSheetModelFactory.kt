/*
 * Builds the bottom sheet of actions for a scheduled top-up: a green edit button and a red cancel
 * button. Each button takes up half the width. Their icons and labels are resolved through the
 * injected drawable and string providers, so the factory itself holds no resources.
 */
package com.ralmedor.bank.edit_auto_top_up.current_scheduled_auto_top_up

import com.ralmedor.bank.R
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.bselement.BSEmodel
import com.ralmedor.bottomsheettelecom.bselement.Button
import com.ralmedor.bottomsheettelecom.bselement.Mode
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider

class CurrentScheduledAutoTopUpBottomSheetModelFactory(
    private val drawableProvider: DrawableProvider,
    private val stringProvider: StringProvider,
) {
    /**
     * Each call builds and returns a new model. Edit is added before cancel, so it comes first in
     * the model's order.
     */
    fun create(): BottomSheetModel =
        BottomSheetModel().apply {
            // The remainderId is what marks this button as the edit action. Its green color and
            // half-width mode pair it with the cancel button.
            add(
                Button(
                    remainderId = BSElement.RemainderId.BUTTON_EDIT_SCHEDULED,
                    model = BSEmodel(
                        icon = drawableProvider.getDrawable(R.drawable.ic_edit),
                        description = stringProvider.getString(R.string.scheduled_edit),
                        defaultMode = Mode.HALF_WIDTH
                    ),
                    colorButton = BSElement.Colors.GREEN
                )
            )
            // The cancel action reuses the shared bs_cancel label rather than a string for this
            // screen. The delete icon and red color set it apart from edit.
            add(
                Button(
                    remainderId = BSElement.RemainderId.BUTTON_CANCEL_SCHEDULED,
                    model = BSEmodel(
                        icon = drawableProvider.getDrawable(R.drawable.ic_delete_key),
                        description = stringProvider.getString(R.string.bs_cancel),
                        defaultMode = Mode.HALF_WIDTH
                    ),
                    colorButton = BSElement.Colors.RED
                )
            )
        }
}
