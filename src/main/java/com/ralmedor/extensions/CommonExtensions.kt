/*
 * Shared Android helpers: a main-thread check, Gson conversion between JSON and objects, forced
 * popup-menu icons, optional OkHttp headers, clipboard copying and vibration. The JSON helpers
 * fetch Gson, and for raw resources the Application, from Koin's global container, so Koin must be
 * started before they run. Each JSON helper turns any exception into a logged null or empty string
 * rather than throwing. copyToClipboard calls vibrate when asked and passes its duration through.
 */
package com.ralmedor.extensions

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.Vibrator
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import okhttp3.Request
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * From API 23, Looper.isCurrentThread answers directly, while older versions compare the current
 * thread with the main looper's thread; the receiver itself is ignored.
 */
fun Any.isMainThread(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    Looper.getMainLooper().isCurrentThread
} else {
    Thread.currentThread() == Looper.getMainLooper().thread
}

inline fun <reified T> fromJsonToObject(idRes: Int): T? {
    return try {
        // Any failure here, such as a missing resource id, unreadable JSON or Koin not being
        // started, lands in the catch and yields null.
        val gson = GlobalContext.get().get<Gson>()
        // use closes the raw resource stream once its whole text has been read as UTF-8.
        val source: String? =
            GlobalContext.get().get<Application>().resources
                .openRawResource(idRes)
                .use { it.bufferedReader(Charsets.UTF_8).readText() }
        gson.fromJson(source, T::class.java)
    } catch (e: Exception) {
        null.also { Timber.e(e) }
    }
}

inline fun <reified T> fromJsonToObject(json: String?): T? {
    return try {
        // Null or empty input returns null without touching Gson or Koin.
        if (json == null || json.isEmpty()) null else GlobalContext.get().get<Gson>().fromJson(json, T::class.java)
    } catch (e: Exception) {
        null.also { Timber.e(e) }
    }
}

fun <T> fromObjectToJson(value: T?): String {
    // Null maps to an empty string, and so does a serialisation failure, so the result alone
    // cannot tell the two apart.
    return if (value == null) "" else try {
        GlobalContext.get().get<Gson>().toJson(value)
    } catch (e: Exception) {
        "".also { Timber.e(e) }
    }
}

// Uses reflection so the popup shows the icons of its menu items.
fun PopupMenu.enableForceShowIcon() {
    try {
        // Only fields declared on the runtime class are checked. The first one named mPopup is
        // read and its helper gets setForceShowIcon(true) by reflection, then the loop stops. Any
        // reflection failure is printed and the popup stays as it was.
        val popup = javaClass.declaredFields
        for (field in popup) {
            if ("mPopup" == field.name) {
                field.isAccessible = true
                val menuPopupHelper =
                    field[this]
                val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                val setForceIcons = classPopupHelper.getMethod(
                    "setForceShowIcon",
                    Boolean::class.javaPrimitiveType
                )
                setForceIcons.invoke(menuPopupHelper, true)
                break
            }
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

fun Request.Builder.applyHeader(key: String, name: String?) {
    // Null or blank values add nothing, and addHeader appends, so a repeated key gives repeated
    // headers.
    name?.let {
        if (name.isNotBlank()) {
            addHeader(key, name)
        }
    }
}

fun Context.copyToClipboard(
    clipboardText: CharSequence,
    toastMessageText: String? = null,
    withVibration: Boolean = false,
    vibrationDuration: Long = 50L
) {
    // If the clipboard service is null the copy is skipped, but the toast and vibration still
    // happen.
    val clipboardManager = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    val clipboardContent: ClipData = ClipData.newPlainText("", clipboardText)
    clipboardManager?.setPrimaryClip(clipboardContent)
    toastMessageText?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    if (withVibration) {
        vibrate(vibrationDuration)
    }
}

@Suppress("DEPRECATION")
fun Context.vibrate(
    vibrationDuration: Long = 50L,
    vibrationEffect: VibrationEffect = VibrationEffect.EFFECT_TICK
) {
    // On API 26 and above, the duration and the effect's value go to createOneShot, with the value
    // used as the amplitude; older versions use the duration-only call. A missing or non-Vibrator
    // service does nothing.
    getSystemService(Context.VIBRATOR_SERVICE)?.let { service ->
        (service as? Vibrator)?.let { vibrator ->
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    android.os.VibrationEffect.createOneShot(
                        vibrationDuration,
                        vibrationEffect.value
                    )
                )
            } else {
                vibrator.vibrate(vibrationDuration)
            }
        }
    }
}
