package com.ralmedor.models.dzing_scenarios

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class FreeBundleOffer(
    val offerId: String,
    val offerCode:String,
    val bundleCode: String,
    val bundleValue: Long,
    val topUp: BigDecimal,
    val spend: BigDecimal
):Parcelable {

    // Written by hand: the build has no parcelize compiler plugin. Read order matches write order.
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(offerId)
        out.writeString(offerCode)
        out.writeString(bundleCode)
        out.writeLong(bundleValue)
        out.writeSerializable(topUp)
        out.writeSerializable(spend)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<FreeBundleOffer> {
            override fun createFromParcel(parcel: Parcel) = FreeBundleOffer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal
            )

            override fun newArray(size: Int) = arrayOfNulls<FreeBundleOffer?>(size)
        }
    }
}
