/*
 * Builds the bottom sheet that lists add-on choices. Each DataToAdd becomes one add-data button
 * through the base factory's buttonAddData, and the buttons become the model's addDataButtons.
 */
package com.ralmedor.telecom.bs_factories

import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.BottomSheetTelecomModelFactoryBase
import com.ralmedor.models.DataToAdd
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider

class BottomSheetTelecomModelFactoryAddData(
    drawableProvider: DrawableProvider,
    stringProvider: StringProvider
): BottomSheetTelecomModelFactoryBase(
    drawableProvider,
    stringProvider
) {

    fun create(addDataToList: List<DataToAdd>): BottomSheetModel {

        return addDataToList.map {
            // The button id is the hash of addoneId, and the price label gets a leading plus, so
            // displayPrice "5" shows as "+5". An empty list gives a model with no add-data
            // buttons.
            buttonAddData(
                it.addoneId.hashCode(),
                it.displayName,
                "+${it.displayPrice}"
            )
        }.toMutableList()
            .let { BottomSheetModel(addDataButtons = it) }
    }
}
