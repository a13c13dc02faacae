/*
 * Schedules local notifications through the android-job library. Builder packs the title, text,
 * deep link, icon, color and auto-cancel flag into a job's extras and sets an exact delay, and
 * schedule() hands that request to the library. When the job fires, the private Job worker reads
 * the extras back, builds a notification and posts it. register must run first, because the
 * companion's other functions use JobManager.instance() and only a registered creator turns a tag
 * into a worker.
 */
package com.ralmedor.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.ralmedor.core.R
import java.util.concurrent.TimeUnit

/**
 * Holds one built JobRequest; the private constructor means only Builder creates instances.
 */
class LocalPush private constructor(
    private val jobRequest: JobRequest
) {

    companion object {

        // Private extra values
        private const val EXTRA_TEXT_TITLE = "com.evernote.android.job.extra.TEXT_TITLE"
        private const val EXTRA_TEXT = "com.evernote.android.job.extra.TEXT"
        private const val EXTRA_DEEP_LINK = "com.evernote.android.job.extra.EXTRA_DEEP_LINK"
        private const val EXTRA_SMALL_ICON = "com.evernote.android.job.extra.EXTRA_SMALL_ICON"
        private const val EXTRA_COLOR = "com.evernote.android.job.extra.EXTRA_COLOR"
        private const val EXTRA_AUTO_CANCEL = "com.evernote.android.job.extra.EXTRA_AUTO_CANCEL"

        // Functions

        fun register(context: Context) {
            // Returns a worker only for tag strings that name a Tag constant and null for any
            // other tag; Tag.parse prints a stack trace for the unknown ones.
            JobManager.create(context).addJobCreator { tag ->
                when (Tag.parse(tag)) {
                    null -> null
                    else -> Job()
                }
            }
        }

        fun clearLocalPushByTag(tag: Tag) {
            JobManager.instance().cancelAllForTag(tag.name)
        }

        fun clearAllLocalPushes() {
            // Cancels tag by tag, so jobs whose tags are not Tag constants stay scheduled.
            Tag.values().forEach(::clearLocalPushByTag)
        }

        fun containsJobByTag(tag: Tag): Boolean {
            // True while at least one request with this tag's name is known to JobManager.
            return JobManager.instance().getAllJobRequestsForTag(tag.name).isNotEmpty()
        }

    }

    // Builder

    class Builder {

        private var title: String? = null
        private var text: String? = null
        private var deepLink: String? = null

        @DrawableRes private var smallIcon: Int? = null
        @ColorInt private var color: Int? = null

        /**
         * Defaults: auto-cancel on, the INTERNAL_PUSH tag, and a delay of 0 counted in hours,
         * which build replaces.
         */
        private var isAutoCancel = true
        private var tag = Tag.INTERNAL_PUSH
        private var delay: Long = 0
        private var delayUnit: TimeUnit = TimeUnit.HOURS

        fun setTag(tag: Tag) = apply { this.tag = tag }

        /**
         * set notification content title
         */
        fun setTitle(title: String) = apply { this.title = title }

        /**
         * set notification content text
         * use new line '\n' to make multiline notification
         */
        fun setText(text: String) = apply { this.text = text }

        /**
         * set deep link on notification tap
         */
        fun setDeepLink(deepLink: String) = apply { this.deepLink = deepLink }

        fun setDelay(delay: Long) = apply { this.delay = delay }

        fun setDelayUnit(delayUnit: TimeUnit) = apply { this.delayUnit = delayUnit }

        fun setSmallIcon(@DrawableRes smallIcon: Int) = apply { this.smallIcon = smallIcon }

        fun setColor(@ColorInt color: Int) = apply { this.color = color }

        fun setAutoCancel(isAutoCancel: Boolean) = apply { this.isAutoCancel = isAutoCancel }

        fun build(): LocalPush {

            // A zero or negative delay becomes 10 seconds whatever unit was set, e.g. setDelay(0)
            // with HOURS fires after 10 s.
            if (this.delay <= 0) {
                this.delay = 10
                this.delayUnit = TimeUnit.SECONDS
            }

            // The enum name is the job tag that register's creator later parses back into a Tag.
            val jobBuilder = JobRequest.Builder(this.tag.name)
            val bundle = PersistableBundleCompat().apply {
                // Unset strings are stored as null; the worker reads them with an empty default
                // and maps blank values back to null.
                putString(EXTRA_TEXT_TITLE, this@Builder.title)
                putString(EXTRA_TEXT, this@Builder.text)
                putString(EXTRA_DEEP_LINK, this@Builder.deepLink)
                putBoolean(EXTRA_AUTO_CANCEL, this@Builder.isAutoCancel)
            }

            // Icon and color go in only when set, so the worker's fallbacks (ic_alert and the
            // black_23262C color) apply otherwise.
            smallIcon?.let { bundle.putInt(EXTRA_SMALL_ICON, it) }
            color?.let { bundle.putInt(EXTRA_COLOR, it) }

            // The delay is converted to milliseconds for an exact run, e.g. setDelay(2) with the
            // default HOURS gives 7,200,000 ms.
            val jobRequest = jobBuilder
                .setExtras(bundle)
                .setExact(this.delayUnit.toMillis(this.delay))
                .build()

            return LocalPush(jobRequest)

        }

    }

    // Methods

    fun schedule() {
        jobRequest.schedule()
    }

    // Common

    enum class Tag {
        INTERNAL_PUSH,
        TEST_BUNDLE,
        WELCOME_PUSH_AFTER_ACTIVATION,
        TRUST_PILOT_PUSH_AFTER_ACTIVATION,
        FREE_RENEWAL_BUNDLE,
        PORT_IN_BONUS;

        companion object {

            /**
             * Yields null instead of throwing for names that match no constant.
             */
            fun parse(value: String) = try {
                Tag.valueOf(value)
            } catch (error: IllegalArgumentException) {
                error.printStackTrace()
                null
            }

        }

    }

    // Workers

    private class Job : com.evernote.android.job.Job() {

        /**
         * Empty or blank extras become null, so those fields are left out of the notification.
         */
        override fun onRunJob(params: Params): com.evernote.android.job.Job.Result {

            notify(
                text = params.extras.getString(EXTRA_TEXT, "")
                    .let { if (it.isNotBlank()) it else null },
                title = params.extras.getString(EXTRA_TEXT_TITLE, "")
                    .let { if (it.isNotBlank()) it else null },
                deepLink = params.extras.getString(EXTRA_DEEP_LINK, "")
                    .let { if (it.isNotBlank()) it else null },
                smallIcon = params.extras.getInt(EXTRA_SMALL_ICON, R.drawable.ic_alert),
                color = params.extras.getInt(EXTRA_COLOR, ContextCompat.getColor(context, R.color.black_23262C)),
                isAutoCancel = params.extras.getBoolean(EXTRA_AUTO_CANCEL, true)
            )

            return com.evernote.android.job.Job.Result.SUCCESS

        }

        private fun notify(
            text: String?,
            title: String?,
            deepLink: String?,
            @DrawableRes smallIcon: Int,
            @ColorInt color: Int,
            isAutoCancel: Boolean
        ) {

            // A view intent on the deep link URI; with no deep link the intent carries no data.
            val intent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .setData(deepLink?.let { Uri.parse(it) })
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // Elapsed time since boot, cut to Int, serves as both the notification id and the
            // PendingIntent request code, so pushes posted at different milliseconds neither
            // replace each other nor share an intent.
            val notificationId = SystemClock.elapsedRealtime().toInt()

            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            // Text with at least one line break gets an InboxStyle with one trimmed line per
            // segment, e.g. "a\n b" gives "a" and "b"; single-line text leaves the style null.
            val style = text
                ?.split("\n")
                ?.takeIf { it.size > 1 }
                ?.let {
                    val inboxStyle = NotificationCompat.InboxStyle()
                    it.forEach { line ->
                        inboxStyle.addLine(line.trim())
                    }
                    inboxStyle
                }

            // This channel id has to match the channel the notificationManager getter creates.
            val builder = NotificationCompat.Builder(
                context,
                context.getString(R.string.main_push_channel_id)
            )
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(isAutoCancel)
                .setContentIntent(pendingIntent)
                .setSmallIcon(smallIcon)
                .setColor(color)
                .setContentTitle(title)
                .setStyle(style)
                .setContentText(text)

            notificationManager.notify(notificationId, builder.build())

        }

        /**
         * Evaluated on each access; on Android 8 and later it creates the channel before returning
         * the manager, so the channel exists before notify posts to it.
         */
        private val notificationManager: NotificationManager
            get() {
                val service: NotificationManager = context.getSystemService(
                    Service.NOTIFICATION_SERVICE
                ) as NotificationManager

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    service.createNotificationChannel(NotificationChannel(
                        context.getString(R.string.main_push_channel_id),
                        context.getString(R.string.main_push_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    ))
                return service

            }

    }

}
