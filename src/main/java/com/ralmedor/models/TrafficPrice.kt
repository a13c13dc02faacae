/*
 * Represents one data bundle offer and makes it Parcelable so Android can pass it between
 * components. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two must always change together. The price travels through
 * Java serialization, and booleans travel as the ints 1 or 0.
 */
package com.ralmedor.models

import android.os.Parcel
import android.os.Parcelable

import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.DataUnit

import java.math.BigDecimal

data class TrafficPrice(
    val name: String,
    val bundleSize: BundleSize,
    val price: CurrencyAmount,
    val priceString: String,
    val gbAmount: Int,
    val bundleId: String,
    val isIndexed: Boolean,
    val isOfferBundle: Boolean,
    val isMobile: Boolean,
    val isTrialBundle: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrafficPrice> = object : Parcelable.Creator<TrafficPrice> {
            // Each read mirrors a write in writeToParcel; the !! fails with a NullPointerException
            // if the parcel holds a null string at that position.
            override fun createFromParcel(parcel: Parcel): TrafficPrice {
                return TrafficPrice(
                    name = parcel.readString()!!,
                    bundleSize = BundleSize.CREATOR.createFromParcel(parcel),
                    price = parcel.readSerializable() as CurrencyAmount,
                    priceString = parcel.readString()!!,
                    gbAmount = parcel.readInt(),
                    bundleId = parcel.readString()!!,
                    isIndexed = parcel.readInt() != 0,
                    isOfferBundle = parcel.readInt() != 0,
                    isMobile = parcel.readInt() != 0,
                    isTrialBundle = parcel.readInt() != 0
                )
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<TrafficPrice?> {
                return arrayOfNulls(size)
            }
        }

        // Builds a zero-priced entry for a custom amount of gigabytes, with no bundle id.
        fun getCustomTrafficPrice(gbAmount: Int): TrafficPrice {
            // For example, gbAmount 5 yields the name "5 GB", a 5-gigabyte BundleSize, a price of
            // 0 GBP, an empty priceString and all flags false.
            return TrafficPrice(
                "$gbAmount GB",
                BundleSize(gbAmount.toLong(), DataUnit.GIGABYTE),
                CurrencyAmount(BigDecimal.valueOf(0L), CurrencyCode.GBP),
                "",
                gbAmount,
                "",
                isIndexed = false,
                isOfferBundle = false,
                isMobile = false,
                isTrialBundle = false
            )
        }
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // BundleSize writes its fields inline here, so createFromParcel must call
        // BundleSize.CREATOR at the same position.
        bundleSize.writeToParcel(parcel, flags)
        parcel.writeSerializable(price)
        parcel.writeString(priceString)
        parcel.writeInt(gbAmount)
        parcel.writeString(bundleId)
        parcel.writeInt(if (isIndexed) 1 else 0)
        parcel.writeInt(if (isOfferBundle) 1 else 0)
        parcel.writeInt(if (isMobile) 1 else 0)
        parcel.writeInt(if (isTrialBundle) 1 else 0)

    }
}
