package com.ralmedor.bank.deposit_money

import com.ralmedor.adapter.RvModelBase
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer

/**
 * The overrides only call ArrayList, so this behaves like a plain list of offers.
 */
class FreeGBDataModel :
    ArrayList<FreeBundleOffer>() {

    override fun contains(element: FreeBundleOffer): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: FreeBundleOffer): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FreeBundleOffer): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: FreeBundleOffer): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): FreeBundleOffer {
        return super.removeAt(index)
    }

    /**
     * Элемент списка; тип холдера передаётся в [RvModelBase]
     * как [ordinal] значения из [ItemType]
     **/
    data class FreeGBDataModelItem(
        /** Данные предложения бесплатного пакета **/
        val freeBundleOffer: FreeBundleOffer/** Ниже вводим информацию об типе нашего холдера **/
    ) : RvModelBase(itemType = ItemType.FREE_GB_ITEM.ordinal) {
        /**
         * Типы холдеров
         **/
        enum class ItemType {
            /**
             * Its ordinal (0) is passed as itemType, so adding constants before it changes that
             * value.
             */
            FREE_GB_ITEM
        }
    }
}
