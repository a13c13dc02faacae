/*
 * Holds an item's id, display name, price text, hidden flag, decimal price and size, and writes
 * them to a Parcel so they can be passed between Android components.
 */
package com.ralmedor.models

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

@SuppressWarnings("BooleanLiteralArgument")
data class DataToAdd(
	val addoneId: String = "",
	val displayName: String = "",
	val displayPrice: String = "",
	val isHidden: Boolean = false,
	val price: BigDecimal = BigDecimal.ZERO,
	val size: Int = 0) : Parcelable {
	
	override fun describeContents() = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(addoneId)
		writeString(displayName)
		writeString(displayPrice)
		writeInt((if (isHidden) 1 else 0))
		writeSerializable(price)
		writeInt(size)
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DataToAdd> = object : Parcelable.Creator<DataToAdd> {
			// Reads the values in exactly the order writeToParcel writes them, so reordering
			// either side shifts every later value; the !! calls throw if a string was written as
			// null.
			override fun createFromParcel(source: Parcel): DataToAdd = DataToAdd(
					source.readString()!!,
					source.readString()!!,
					source.readString()!!,
					source.readInt() != 0,
					source.readSerializable() as BigDecimal,
					source.readInt()
			)
			override fun newArray(size: Int): Array<DataToAdd?> = arrayOfNulls(size)
		}
	}
}
