/*
 * Contract for device-level helpers: the secure device ID, a biometric manager, content resolver,
 * resources and a bucketed screen density.
 */
package com.ralmedor.resproviders.common

import android.content.ContentResolver
import android.content.res.Resources
import androidx.biometric.BiometricManager

interface CommonProvider {
    fun getDeviceId(): String
    fun getBiometricManager(): BiometricManager

    fun getContentResolver(): ContentResolver

    fun getResources(): Resources

    fun getScreenDensity(): Density
}
