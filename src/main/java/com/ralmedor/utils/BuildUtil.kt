/*
 * Reads device identity from android.os.Build and classifies the device as "huawei" or "android"
 * for callers.
 */
package com.ralmedor.utils

object BuildUtil {
    val manufacturer: String
        get() = android.os.Build.MANUFACTURER

    val model: String
        get() = android.os.Build.MODEL

    val brand: String
        get() = android.os.Build.BRAND

    /**
     * True if any one of manufacturer, model or brand contains "huawei" ignoring case, so a device
     * matches even when only one field names it.
     */
    private fun checkIfHuawei(): Boolean {
        val isHuaweiManufacturer = manufacturer.contains("huawei", true)
        val isHuaweiModel = model.contains("huawei", true)
        val isHuaweiBrand = brand.contains("huawei", true)
        return isHuaweiManufacturer || isHuaweiModel || isHuaweiBrand
    }

    fun getHuaweiOrAndroidDevice(): String {
        return if (checkIfHuawei()) "huawei" else "android"
    }


    val version: String
        get() = android.os.Build.VERSION.RELEASE
}
