/*
 * Turns each incoming Firebase Cloud Messaging data payload into a tappable notification that
 * opens MainActivity, and hands every refreshed registration token to TokenRepository. The
 * repository is pulled from Koin's global context while the service is constructed, while the
 * string provider is resolved only when a message arrives without a title. The payload keys title,
 * alert, target and maskedPan become the notification title, the notification body, the intent's
 * data URI and an extra under MASKED_PAN_EXTRAS_KEY.
 */
package com.ralmedor.firebase

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralmedor.bank.R
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.resproviders.string.StringProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.context.GlobalContext
import timber.log.Timber

class FirebaseCloudMessagingService : FirebaseMessagingService() {
    companion object {
        const val CHANNEL_ID = "mainchannel"
        /**
         * Fixed id used with a null tag, so a new message replaces any notification from this
         * service still on screen instead of stacking beside it.
         */
        private const val GENERIC_NOTIFICATIONS = 1000
        const val MASKED_PAN_EXTRAS_KEY = "MASKED_PAN_EXTRAS_KEY"
    }

    /**
     * Resolved eagerly at construction, so Koin must already be started when the system creates
     * this service.
     */
    private val tokenRepository: TokenRepository = GlobalContext.get().get()
    private val stringProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<StringProvider>() }

    init {
        Timber.d("init")
    }

    @SuppressLint("MissingPermission")
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.tag("FCMService").d("onMessageReceived -> $message")
        // Missing keys fall back: the title to a resource string, and the body, target and
        // maskedPan to empty strings, so none of them is null.
        val title = message.data["title"] ?: stringProvider.getString(R.string.firebase_default_title)
        val text = message.data["alert"] ?: ""

        val target = message.data["target"] ?: ""
        val maskedPan = message.data["maskedPan"] ?: ""
        val noticeIntent = Intent(applicationContext, MainActivity::class.java).apply {
            data = Uri.parse(target)
            putExtra(MASKED_PAN_EXTRAS_KEY, maskedPan)
        }
        // FLAG_IMMUTABLE keeps the wrapped intent from being changed by whoever fires it, and
        // FLAG_ONE_SHOT lets it be sent only once.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            noticeIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        NotificationManagerCompat.from(this).notify(
            null,
            GENERIC_NOTIFICATIONS,
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .build()
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        tokenRepository.setFirebaseToken(token)
        Timber.tag("FCMService").d("onNewToken -> $token")
    }

}
