package com.ralmedor.launcher

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.ralmedor.backend.Backend
import java.io.File
import java.time.Duration
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.random.Random
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivity
import org.robolectric.util.ReflectionHelpers

/**
 * The host, not a test (surefire's name patterns pass it by): starts the backend stand-in, runs the app
 * as a phone would (Robolectric creates the manifest's Application, then the launcher activity goes
 * through its activity controller) and carries out the steps of a text file, one a line:
 * `tap ID-or-text`, `type ID TEXT` ({code} is the last code a text message or e-mail brought, {card} the
 * delivered card's last four digits), `clear ID`, `swipe ID left|right|up|down`, `back`, `wait MS`, `away MS`, `restart`, `rotate`,
 * `link URI` ({code} too), `push JSON`, `sms TEXT`, `support TEXT`, `grant PERMISSION`, `pick FILE`, `shot FILE.png`. After each
 * step it prints the fragment on top and the texts that show; at the end it saves the window to target/start.png.
 * README: "Start the app".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [ShadowCancellableCountDownTimer::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class Launcher {
    // A phone has its ANDROID_ID (64 random bits, in hex) before any app starts: here before the next line creates the Application.
    init { Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "%016x".format(Random.nextLong())) }
    private val app = RuntimeEnvironment.getApplication()
    private val received = ConcurrentLinkedQueue<Pair<String, String>>()
    private var code = ""
    private var card = ""
    private var answered: ShadowActivity.PermissionsRequest? = null
    private var drawn = listOf<View>()
    private lateinit var controller: ActivityController<out Activity>
    private lateinit var backend: Backend

    @Test
    fun run() {
        val steps = File(System.getProperty("launcher.steps")).readLines().map { it.trim() }
            .filter { it.isNotEmpty() && !it.startsWith("#") }
        Backend().start().use { backend ->
            this.backend = backend
            backend.state.onSms = { received.add("text message" to it) }
            backend.state.onEmail = { received.add("e-mail" to it) }
            backend.state.onCard = { received.add("card" to it) }
            if (!launch()) return println("The manifest names no launcher activity.")
            settle()
            println("== start\n" + screen())
            steps.forEach { step ->
                perform(step)
                settle()
                println("== $step\n" + screen())
            }
            shot(File("target/start.png"))
        }
    }

    /** The manifest's launcher activity, started through its activity controller. */
    private fun launch(): Boolean {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: return false
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        return true
    }

    private fun perform(step: String) {
        val (command, arg) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (command) {
            "tap" -> tap(arg)
            "type" -> arg.split(' ', limit = 2).let { (id, text) -> type(id, text.replace("{code}", code).replace("{card}", card)) }
            "clear" -> field(arg)?.setText("")
            "swipe" -> arg.split(' ').let { (id, way) -> swipe(id, way) }
            "back" -> back()
            // One clock: the app's and the backend stand-in's.
            "wait" -> passTime(arg.toLong())
            "away" -> { controller.pause().stop(); away(arg.toLong()); controller.restart().resume() }
            "restart" -> { controller.get().finish(); controller.pause().stop().destroy(); launch() }
            // The phone turned to the other orientation: the system recreates the activity from its saved state, as its manifest entry
            // handles no such change, and shows its new window.
            "rotate" -> { RuntimeEnvironment.setQualifiers(if (app.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "+port" else "+land"); controller.configurationChange().visible() }
            "link" -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(arg.replace("{code}", code))).setClass(app, controller.get().javaClass))
            "push" -> push(arg)
            "sms" -> sms(arg)
            "support" -> backend.chat.operatorSays(arg)
            "grant" -> grant(if ('.' in arg) arg else "android.permission.$arg")
            "pick" -> pick(File(arg).absoluteFile)
            "install" -> shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = arg })
            "shot" -> shot(File(arg))
            else -> println("unknown step: $step")
        }
    }

    /** The app runs, its clock keeping pace with the real one and its frames drawn, until what shows holds still for 0.7 s (10 s at most). */
    private fun settle() {
        var last = ""
        var since = System.currentTimeMillis()
        val end = since + 10_000
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            draw()
            generateSequence { received.poll() }.forEach { (kind, text) ->
                println("$kind from the backend: $text")
                when (kind) {
                    "text message" -> sms(text)
                    "e-mail" -> code = Regex("\\d{4,}").find(text)?.value ?: code
                    "card" -> card = text.filter { it.isDigit() }.takeLast(4)
                }
            }
            val now = screen()
            if (now != last) { last = now; since = System.currentTimeMillis() }
            else if (System.currentTimeMillis() - since >= 700) break
        }
    }

    /** The user is away MS in real time (the app reads the wall clock for its return), while the app idles stopped. */
    private fun away(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Every window's root view, the top one last. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { global ->
        global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
    }.filter { it.visibility == View.VISIBLE }

    private fun views(view: View): Sequence<View> = sequence {
        if (view.visibility != View.VISIBLE) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun screen(): String {
        val top = (controller.get() as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull { it.isVisible }
        // Only what is drawn: a faded view or one outside the window (a pager's other page, a slid-off level) is not.
        val drawn = { view: View -> view.getGlobalVisibleRect(Rect()) && generateSequence(view) { it.parent as? View }.all { it.alpha > 0f } }
        val shown = roots().flatMap { views(it).toList() }.filter(drawn).mapNotNull { view ->
            val id = if (view.id > 0) runCatching { "[" + view.resources.getResourceEntryName(view.id) + "] " }.getOrDefault("") else ""
            when {
                view is TextView && view.text.isNotBlank() -> id + view.text.trim()
                view is EditText -> id + "(" + (view.hint ?: "") + ")"
                view.isClickable && view.contentDescription != null -> id + "<" + view.contentDescription + ">"
                else -> null
            }
        }
        val notes = notifications().map {
            "notification: " + it.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + it.extras.getCharSequence(Notification.EXTRA_TEXT)
        }
        return (listOf("fragment: " + top?.javaClass?.name) + shown.map { "  $it" } + notes).joinToString("\n")
    }

    /** The shown view with this id, else with this text or description, else containing this text; top window first. */
    private fun find(key: String): View? {
        val id = app.resources.getIdentifier(key, "id", app.packageName)
        val all = roots().reversed().flatMap { views(it).toList() }
        return all.firstOrNull { id != 0 && it.id == id }
            ?: all.firstOrNull { (it as? TextView)?.text?.toString()?.trim().equals(key, true) || it.contentDescription?.toString().equals(key, true) }
            ?: all.firstOrNull { (it as? TextView)?.text?.contains(key, true) == true }
    }

    /** A finger's touch, down and up, on the view, clickable or not; a disabled button (the view or its clickable parent) does nothing. */
    private fun tap(key: String) {
        val view = find(key)
        if (view != null) {
            if (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.isEnabled == false) return println("disabled: $key")
            if (!touch(view, listOf(0.5f, 0.5f, 0.5f, 0.5f))) println("nothing takes a touch: $key")
            return
        }
        // A notification is tapped by its title or text: the system hands its intent to the activity.
        val notification = notifications().lastOrNull { n ->
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).any { n.extras.getCharSequence(it)?.toString().equals(key, true) }
        } ?: return println("nothing to tap: $key")
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
    }

    /** The field, or the first field inside the view. */
    private fun field(key: String): TextView? {
        val view = find(key) ?: return null.also { println("no field: $key") }
        return (views(view).firstOrNull { it is EditText } ?: view) as? TextView ?: null.also { println("not a text field: $key") }
    }

    /**
     * Types as a keyboard does, one character at a time at the cursor: a field that has no focus yet is tapped at the end
     * of its text first, a focused one keeps the cursor where the app put it (a mask that pads the text keeps it before its
     * padding); on the app's own keypad (a view holding no field), a tap on each character's key.
     */
    private fun type(key: String, text: String) {
        val keypad = find(key)?.takeIf { it !is TextView && views(it).none { v -> v is EditText } }
        if (keypad != null) return text.forEach { c -> views(keypad).firstOrNull { (it as? TextView)?.text?.toString() == "$c" }?.let { touch(it, listOf(0.5f, 0.5f, 0.5f, 0.5f)); settle() } }
        val field = field(key) ?: return
        if (!field.hasFocus()) { field.requestFocus(); (field as? EditText)?.setSelection(field.length()) }
        text.forEach { c ->
            val edit = field.editableText ?: return@forEach field.append("$c")
            val start = maxOf(minOf(field.selectionStart, field.selectionEnd), 0)
            val end = maxOf(field.selectionStart, field.selectionEnd, 0)
            // The keyboard of the field's input type has no key for what its key listener refuses (a number pad has no '/').
            if ((field.keyListener as? InputFilter)?.filter("$c", 0, 1, edit, start, end)?.isEmpty() == true) return@forEach println("no key: $c")
            edit.replace(start, end, "$c")
        }
    }

    /** A finger across the view, from one edge to the other (left, right, up or down), as a slow drag: a move each 1% of the way. */
    private fun swipe(key: String, way: String) {
        val view = find(key) ?: return println("nothing to swipe: $key")
        val along = (1..99).map { it / 100f }.let { if (way == "left" || way == "up") it.reversed() else it }
        touch(view, along.flatMap { if (way == "left" || way == "right") listOf(it, 0.5f) else listOf(0.5f, it) })
    }

    /**
     * Down at the first point (fractions of the view's size), a move to each next one, up at the last, 10 ms apart as the app's
     * clock runs on, and a frame drawn after each, as a phone draws while a finger moves. As the window hands on a touch, a down
     * that the view does not take goes to its parent, and so on up; the view that takes it gets the rest. False if none takes it.
     */
    private fun touch(view: View, points: List<Float>): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        val last = points.size / 2 - 1
        var target: View? = null
        (0..last).forEach { i ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; last -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // The point, as the view v reads it: from v's own corner in the window.
            val send = { v: View ->
                val to = IntArray(2).also { v.getLocationInWindow(it) }
                val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    at[0] - to[0] + points[2 * i] * view.width, at[1] - to[1] + points[2 * i + 1] * view.height, 0)
                v.dispatchTouchEvent(event).also { event.recycle() }
            }
            if (i == 0) target = generateSequence(view) { it.parent as? View }.firstOrNull(send) else target?.let(send)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            draw()
        }
        return target != null
    }

    private fun back() {
        val dialog = (controller.get() as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.lastOrNull { it is DialogFragment && it.dialog?.isShowing == true } as DialogFragment?
        if (dialog != null) dialog.dialog!!.onBackPressed() else controller.get().onBackPressed()
    }

    /** A data message to the messaging service the manifest names, as the push service hands it on. */
    private fun push(json: String) {
        val name = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .firstOrNull()?.serviceInfo?.name ?: return println("The manifest names no messaging service.")
        val data = Bundle()
        JsonParser.parseString(json).asJsonObject.entrySet().forEach { (k, v) -> data.putString(k, if (v.isJsonPrimitive) v.asString else v.toString()) }
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(name) as Class<FirebaseMessagingService>).create().get().onMessageReceived(RemoteMessage(data))
    }

    /** A text message as the SMS retriever delivers it: its broadcast to the app. */
    private fun sms(text: String) {
        code = Regex("\\d{4,}").find(text)?.value ?: code
        app.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app.packageName)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text)
        )
    }

    /** The phone grants the permission; a request that asked for it gets its answer once all it asked for is granted. */
    private fun grant(permission: String) {
        shadowOf(app).grantPermissions(permission)
        val activity = controller.get()
        val asked = shadowOf(activity).lastRequestedPermission ?: return
        if (asked === answered || asked.requestedPermissions.any { activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }) return
        answered = asked
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
    }

    /** The picker or camera that the app started last returns the file: the camera writes it where it was asked to. */
    private fun pick(file: File) {
        val activity = controller.get()
        // Newest first; a permission request is started for a result too, and grant answers it.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .firstOrNull { it.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" } ?: return println("no picker or camera was started")
        val output = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        output?.let { uri -> app.contentResolver.openOutputStream(uri)!!.use { file.inputStream().copyTo(it) } }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, if (output != null) Intent() else Intent().setData(Uri.fromFile(file)))
    }

    /** The app's clock and the backend stand-in's run on by [ms]. */
    private fun passTime(ms: Long) {
        backend.state.advance(ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** The windows as a picture, through Robolectric's native graphics. */
    private fun shot(file: File) {
        // Frames as the phone draws them, 50 ms apart for half a second: what waits for a frame (a list's layout animation) runs to its end.
        repeat(10) { frame(); passTime(50) }
        val bitmap = frame()
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("shot: $file")
    }

    /** A frame, drawn as the phone draws one: when a view has changed since the last, or a window is new (a slider takes its value as it draws). */
    private fun draw() {
        val now = roots()
        if (now != drawn || now.any { it.isDirty }) { drawn = now; frame() }
    }

    /** The windows drawn once, as the phone draws a frame: a view's own animation (a list's layout animation) reads the frame's time. */
    private fun frame(): Bitmap {
        val decor = controller.get().window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots().forEach { root ->
            // The frame's time, which a view's own animation reads, as the phone's frame sets it.
            ReflectionHelpers.getField<Any?>(root, "mAttachInfo")?.let { ReflectionHelpers.setField(it, "mDrawingTime", SystemClock.uptimeMillis()) }
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    companion object {
        /** Arguments: the steps file. */
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("launcher.steps", args[0])
            val result = JUnitCore.runClasses(Launcher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
