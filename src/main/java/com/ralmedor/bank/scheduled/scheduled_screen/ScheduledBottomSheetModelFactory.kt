/*
 * Builds the action bottom sheet for a scheduled payment, with a green edit button and a red
 * cancel button. Each button is half width and takes its icon and label from the injected
 * providers. Every call to create builds a new BottomSheetModel, so callers never share one
 * instance.
 */
package com.ralmedor.bank.scheduled.scheduled_screen

import com.ralmedor.bank.R
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.bselement.BSEmodel
import com.ralmedor.bottomsheettelecom.bselement.Button
import com.ralmedor.bottomsheettelecom.bselement.Mode
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider

class ScheduledBottomSheetModelFactory(
    private val drawableProvider: DrawableProvider,
    private val stringProvider: StringProvider
) {
    fun create() = BottomSheetModel().apply {
        // The edit button is added first, ahead of the cancel button. Its remainder id,
        // BUTTON_EDIT_SCHEDULED, is what sets it apart from the cancel button, since both use the
        // same half-width mode.
        add(
            Button(
                remainderId = BSElement.RemainderId.BUTTON_EDIT_SCHEDULED,
                model = BSEmodel(
                    drawableProvider.getDrawable(R.drawable.ic_edit),
                    description = stringProvider.getString(R.string.scheduled_edit),
                    defaultMode = Mode.HALF_WIDTH
                ),
                colorButton = BSElement.Colors.GREEN
            )
        )
        // The cancel button uses the delete-key icon and the general bs_cancel label, not a label
        // specific to scheduled payments.
        add(
            Button(
                remainderId = BSElement.RemainderId.BUTTON_CANCEL_SCHEDULED,
                model = BSEmodel(
                    drawableProvider.getDrawable(R.drawable.ic_delete_key),
                    description = stringProvider.getString(R.string.bs_cancel),
                    defaultMode = Mode.HALF_WIDTH
                ),
                colorButton = BSElement.Colors.RED
            )
        )
    }
}
