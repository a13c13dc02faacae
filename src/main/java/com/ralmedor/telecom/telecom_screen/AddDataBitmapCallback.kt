/*
 * Opens the add-data dialog once a bitmap is available, using the bitmap as the dialog background
 * and routing the dialog's two callbacks to the fragment's view model.
 */
package com.ralmedor.telecom.telecom_screen

import android.graphics.Bitmap
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.telecom.add_data_dialog.AddDataDialog

internal class AddDataBitmapCallback(
    private val remainderId: BSElement.RemainderId,
    private val fragment: TelecomFragment
) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        // A fresh dialog is created on every call, and a chosen switch id reaches onItemClicked
        // with position -1.
        AddDataDialog().showWithBackground(
            remainderId,
            bitmap,
            fragment.childFragmentManager,
            fragment.viewModel.bottomSheetAddDataModel.addDataButtons,
            { switchId: BSElement.RemainderId ->
                fragment.viewModel.onItemClicked(switchId, -1)
            },
            { position: Int ->
                fragment.viewModel.addDataItemClicked(position, true)
            }
        )
    }
}
