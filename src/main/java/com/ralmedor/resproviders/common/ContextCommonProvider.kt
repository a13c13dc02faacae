/*
 * Implements CommonProvider by delegating each call to the wrapped Context and mapping the
 * configuration's raw densityDpi onto Density buckets. Nothing is cached, so each call reads the
 * Context's current state.
 */
package com.ralmedor.resproviders.common

import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.provider.Settings
import android.util.DisplayMetrics
import androidx.biometric.BiometricManager

class ContextCommonProvider(val context: Context) : CommonProvider {
    override fun getDeviceId(): String {
        // Reads Settings.Secure.ANDROID_ID via the Context's content resolver.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun getBiometricManager(): BiometricManager {
        return BiometricManager.from(context)
    }

    override fun getContentResolver(): ContentResolver {
        return context.contentResolver
    }

    override fun getResources(): Resources {
        return context.resources
    }

    // Each bucket covers all densities up to and including its nominal value
    override fun getScreenDensity(): Density {
        val densityDpi = context.resources.configuration.densityDpi
        // Checks run top down, so their order matters: 420 dpi passes LDPI (120), MDPI (160),
        // TVDPI (213), HDPI (240) and XHDPI (320), then lands in XXHDPI because it is at most 480;
        // anything above 480 becomes XXXHDPI.
        return when {
            densityDpi == Configuration.DENSITY_DPI_UNDEFINED -> Density.UNDEFINED

            densityDpi <= DisplayMetrics.DENSITY_LOW -> Density.LDPI

            densityDpi <= DisplayMetrics.DENSITY_MEDIUM -> Density.MDPI

            densityDpi <= DisplayMetrics.DENSITY_TV -> Density.TVDPI

            densityDpi <= DisplayMetrics.DENSITY_HIGH -> Density.HDPI

            densityDpi <= DisplayMetrics.DENSITY_XHIGH -> Density.XHDPI

            densityDpi <= DisplayMetrics.DENSITY_XXHIGH -> Density.XXHDPI

            else -> Density.XXXHDPI
        }
    }
}
