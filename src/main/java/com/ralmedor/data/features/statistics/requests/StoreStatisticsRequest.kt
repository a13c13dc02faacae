/*
 * Holds one statistics event with its session, user and device details as strings, ready for Gson
 * to map to JSON.
 */
package com.ralmedor.data.features.statistics.requests

import com.google.gson.annotations.SerializedName

data class StoreStatisticsRequest(
    @SerializedName("eventId")
    val eventId: String,

    @SerializedName("eventTime")
    val eventTime: String,

    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("os")
    val os: String,
    @SerializedName("deviceType")
    val deviceType: String
)
