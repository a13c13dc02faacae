/*
 * Carries one offer's IDs, codes and bundle value, plus topUp and spend amounts, as a value that
 * can be put into a Parcel.
 */
package com.ralmedor.models.dzing_scenarios

import android.annotation.SuppressLint
import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the lint warning about a missing CREATOR is
 * suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class FreeBundleOffer(
    val offerId: String,
    val offerCode:String,
    val bundleCode: String,
    val bundleValue: Long,
    val topUp: BigDecimal,
    val spend: BigDecimal
):Parcelable
