/*
 * Stores a data amount as a count and a DataUnit, and converts between units through the kilobyte
 * total. The from factory and getInOptimalUnits pick the largest unit holding at least one whole
 * unit. format works out the exact decimal with BigDecimal and prints it with one shared UK number
 * format that rounds down. Parcels carry the count and then the unit name.
 */
package com.ralmedor.models

import android.os.Parcel
import android.os.Parcelable

import com.ralmedor.enums.DataUnit

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

data class BundleSize(val value: Long, val type: DataUnit) : Parcelable {

    val valueInKB: Long = value * type.multiple

    fun getInOptimalUnits() = when {
        // Integer division drops the remainder, so an amount just over one gigabyte becomes a
        // whole number of gigabytes.
        valueInKB >= DataUnit.GIGABYTE.multiple -> BundleSize(valueInKB / DataUnit.GIGABYTE.multiple, DataUnit.GIGABYTE)
        valueInKB >= DataUnit.MEGABYTE.multiple -> BundleSize(valueInKB / DataUnit.MEGABYTE.multiple, DataUnit.MEGABYTE)
        else -> BundleSize(valueInKB, DataUnit.KILOBYTE)
    }

    /**
     * Truncates too; asking for a larger unit than fits gives zero.
     */
    fun getIn(type: DataUnit) = BundleSize(valueInKB / type.multiple, type)

    fun format(outType: DataUnit, maximumFractionDigits: Int = MAXIMUM_FRACTION_DIGITS): String {
        val valueForType = value
                .toBigDecimal()
                .times(type.multiple.toBigDecimal())
                .divide(outType.multiple.toBigDecimal())

        // The shared formatter is changed on every call, so the digit limit always follows this
        // call's argument.
        decimalFormat.maximumFractionDigits = maximumFractionDigits

        return decimalFormat.format(valueForType)
    }

    fun toString(outType: DataUnit = type, maximumFractionDigits: Int = MAXIMUM_FRACTION_DIGITS) =
            "${format(outType, maximumFractionDigits)} " + outType.value

    override fun toString() = toString(maximumFractionDigits = MAXIMUM_FRACTION_DIGITS)

    /**
     * Whole number of times the given size fits into this one, remainder dropped.
     */
    infix fun div(bundle: BundleSize) = valueInKB / bundle.valueInKB

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel.
        out.writeLong(value)
        out.writeString(type.name)
    }


    companion object {
        private const val MAXIMUM_FRACTION_DIGITS = 10

        @JvmField val CREATOR = object : Parcelable.Creator<BundleSize> {
            override fun createFromParcel(parcel: Parcel) =
                    BundleSize(parcel.readLong(), DataUnit.valueOf(parcel.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<BundleSize?>(size)
        }

        fun from(value: Long, type: DataUnit) =
                BundleSize(value, type).getInOptimalUnits()

        // Shared UK number format that rounds down to the configured fraction digits
        private val decimalFormat by lazy {
            (NumberFormat.getNumberInstance(Locale.UK) as DecimalFormat).apply {
                applyPattern("###.##")
                // FLOOR cuts instead of rounding: 1.999 at two digits prints as 1.99.
                roundingMode = RoundingMode.FLOOR
            }
        }
    }
}
