/*
 * Gives subclasses the drawable and string providers and a helper that builds add-data buttons.
 */
package com.ralmedor.bottomsheettelecom

import com.ralmedor.bottomsheettelecom.bselement.AddDataButton
import com.ralmedor.bottomsheettelecom.bselement.BSEmodel
import com.ralmedor.bottomsheettelecom.bselement.Mode
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider

open class BottomSheetTelecomModelFactoryBase(val drawableProvider: DrawableProvider,
                                              val stringProvider: StringProvider) {
   /**
    * The price becomes the model's description and the default mode is HALF_WIDTH, so the button
    * takes one grid column.
    */
   protected fun buttonAddData(id: Int, name: String, price: String) =
           AddDataButton(BSEmodel(description = price, defaultMode = Mode.HALF_WIDTH), name, id)
}
