/*
 * Starts the app inside Robolectric's simulated Android and drives it from standard input.
 * Start.main runs the single JUnit method AppSession.run and passes the optional deep link through
 * a system property. AppSession reads one command per line, hands it to a Driver, then settles the
 * app and prints the screen. Driver builds DefaultActivity against the shared GameServer and runs
 * the main looper until network calls and short delays are finished. It also follows activities
 * the app starts, and renders the visible views and dialogs as text and as target/screen.png. The
 * tests use Driver in the same order: build it, tap or type, settle, then read screen() or find().
 */
package com.melvilix.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.melvilix.shared.view.DefaultActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.GameServer
import unnamed.NetworkManager
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

/** Starts the app under Robolectric against the stand-in server and drives it from standard input. */
object Start {
    /**
     * The exit status is 0 when the run passes and 1 otherwise, and each failure trace is printed
     * before exiting.
     */
    @JvmStatic
    fun main(args: Array<String>) {
        // JUnit creates AppSession itself with no arguments, so a system property is the only way
        // to hand it the link. With no argument the property stays unset and Driver receives null.
        args.firstOrNull()?.let { System.setProperty("melvilix.deepLink", it) }
        // Request.method runs only AppSession.run. The RobolectricTestRunner declared on that
        // class is what sets up the simulated Android environment around it.
        val result = JUnitCore().run(Request.method(AppSession::class.java, "run"))
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * NATIVE graphics mode makes View.draw paint real pixels, which screenshot() needs for a usable
 * PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppSession {
    @Test
    fun run() {
        val app = Driver(System.getProperty("melvilix.deepLink"))
        app.show()
        val input = System.`in`.bufferedReader()
        while (true) {
            // End of input returns null, which ends the loop and lets the test finish
            // successfully.
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            println("> $line")
            // The limit of 3 keeps spaces in typed text: "type feedbackMessage Too hard" splits
            // into type, feedbackMessage and "Too hard".
            val parts = line.split(" ", limit = 3)
            // tap takes everything after the first space, so "tap Play now" looks for "Play now".
            // A wait with a missing or non-numeric count advances 0 ms. show does nothing of its
            // own because every command ends with a redraw.
            when (parts[0]) {
                "tap" -> app.tap(line.substringAfter(" "))
                "type" -> app.type(parts.getOrNull(1) ?: "", parts.getOrNull(2) ?: "")
                "back" -> app.activity.onBackPressed()
                "wait" -> app.advance(parts.getOrNull(1)?.toLongOrNull() ?: 0)
                // leave the app and come back; restart() also starts it, as Android's performRestart(true) does
                "home" -> app.controller.pause().stop().restart().resume()
                "show" -> {}
                else -> println("commands: tap <id or text>, type <id> <text>, back, home, wait <ms>, show")
            }
            // Every line, including an unknown command, is followed by settle() and a fresh screen
            // dump.
            app.settle()
            app.show()
        }
    }
}

/** Runs DefaultActivity against a new stand-in server, as the start and the tests use it. */
class Driver(deepLink: String? = null) {
    /**
     * Every Driver returns the one companion server, so users and server state carry over from one
     * Driver, and from one test, to the next.
     */
    val server: GameServer get() = shared
    /**
     * followStartedActivity() replaces this when the app launches another DefaultActivity.
     * activity always reads the current controller.
     */
    lateinit var controller: ActivityController<DefaultActivity>
    val activity: DefaultActivity get() = controller.get()
    /**
     * Lets screen() report a toast only when its text differs from the one reported before.
     */
    private var lastToast: CharSequence? = null

    /**
     * The order matters: the AndroidX factory is cleared first, server.url is published before
     * NetworkManager.init, and the activity is built last. settle() then lets the constructor
     * return with the first screen already loaded.
     */
    init {
        // AndroidX keeps the first application in a static factory; each run of the app here is a new application
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        System.setProperty("melvilix.baseUrl", server.url)
        NetworkManager.init(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), DefaultActivity::class.java)
        deepLink?.let { intent.data = Uri.parse(it) }
        // setup() takes the activity through create, start, resume and visible. A deep link, if
        // one is given, arrives as the intent's data.
        controller = Robolectric.buildActivity(DefaultActivity::class.java, intent).setup()
        settle()
    }

    companion object {
        /** One server for the JVM: the app's network client keeps the first base URL it is given. */
        val shared: GameServer by lazy { GameServer.start() }
    }

    /**
     * The activity's decor comes first, then each dialog that is still showing. Because find and
     * tap take the last match, a view in a dialog wins over one with the same name underneath it.
     */
    private fun roots(): List<View> {
        val dialogs = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }
        return listOf(activity.window.decorView) + dialogs
    }

    /**
     * The app counts as busy while its client's dispatcher has any call running or queued, which
     * means a response is still due.
     */
    private fun busy(): Boolean {
        return NetworkManager.client.dispatcher.run { runningCallsCount() + queuedCallsCount() } > 0
    }

    /** Lets the app run until it is idle: background calls answered and short delays (a splash, an animation) passed. */
    fun settle() {
        // Each of at most 400 rounds runs due main-looper tasks and follows a started activity.
        // While calls are in flight it waits 20 ms of real time. Otherwise it waits once more and
        // checks again, to catch a call started by a callback that just ran. After that it jumps
        // the simulated clock to the next scheduled task.
        val looper = shadowOf(Looper.getMainLooper())
        var advanced = 0L
        repeat(400) {
            looper.idle()
            followStartedActivity()
            if (busy()) { Thread.sleep(20); return@repeat }
            Thread.sleep(20)
            looper.idle()
            if (busy()) return@repeat
            // Duration.ZERO means nothing is scheduled, so the app is idle.
            if (looper.nextScheduledTaskTime == Duration.ZERO) return
            // The scheduled time is an uptime, so the current uptime is subtracted to get the
            // delay. For example, a task at 10500 with the clock at 10000 gives 500 ms.
            val next = looper.nextScheduledTaskTime.toMillis() - android.os.SystemClock.uptimeMillis()
            // A delay of 0 or less means the task is already due, so the next round runs it.
            if (next <= 0) return@repeat
            // Stops before a single delay over 3500 ms or a running total over 6000 ms. For
            // example, after 5000 ms already advanced, a 1500 ms task would make 6500, so settle
            // returns. This keeps countdowns and long timers for advance().
            if (next > 3500 || advanced + next > 6000) return
            looper.idleFor(Duration.ofMillis(next))
            advanced += next
        }
    }

    /**
     * Moves the simulated clock in steps of at most 100 ms (250 becomes 100, 100, 50). After each
     * step it waits without limit for network calls and follows started activities, so timers and
     * responses interleave roughly as on a device. A value of 0 or less does nothing.
     */
    fun advance(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) {
            val step = minOf(left, 100)
            looper.idleFor(Duration.ofMillis(step))
            left -= step
            while (busy()) { Thread.sleep(20); looper.idle() }
            followStartedActivity()
        }
    }

    /** An activity the app starts is launched as Android would; other intents are printed. */
    private fun followStartedActivity() {
        // nextStartedActivity removes the intent from Robolectric's queue, so each started intent
        // is handled once. Only one intent is taken per call.
        val next = shadowOf(activity).nextStartedActivity ?: return
        // Only DefaultActivity is built and becomes current. The old activity is torn down only if
        // it is finishing; otherwise it stays created behind the new one.
        if (next.component?.className == DefaultActivity::class.java.name) {
            val old = controller
            controller = Robolectric.buildActivity(DefaultActivity::class.java, next).setup()
            if (old.get().isFinishing) old.pause().stop().destroy()
        } else println("started: $next")
    }

    /**
     * Views with no id, or with an id whose top byte is 0 (not a resource id, as from
     * View.generateViewId), get no name. A failed lookup also gives null.
     */
    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /**
     * INVISIBLE and GONE views are skipped along with their whole subtree. The walk is depth-first
     * with the parent before its children, so later entries lie deeper or further on in the tree.
     */
    private fun visit(v: View, out: MutableList<View>) {
        if (v.visibility != View.VISIBLE) return
        out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i), out)
    }

    private fun visible(): List<View> = roots().flatMap { r -> mutableListOf<View>().also { visit(r, it) } }

    /** Each visible view with an id or a text, as `idName: text`, dialogs included, and a new toast. */
    fun screen(): String = buildString {
        // Blank text counts as no text, and rows with neither an id name nor text are left out. A
        // named view without text prints as "name: ", which is the marker GameTest.slots()
        // searches for. Text without a name prints as "-: Offers".
        for (v in visible()) {
            val id = idName(v)
            val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (id == null && text == null) continue
            append("${id ?: "-"}: ${text ?: ""}\n")
        }
        // A toast repeated with the same text is reported only once.
        val toast = ShadowToast.getTextOfLatestToast()
        if (toast != null && toast != lastToast) append("toast: $toast\n")
        lastToast = toast
    }

    fun show() {
        println("---- screen ----\n${screen()}----")
        screenshot()
    }

    /** Focuses the field, as a user who types into it does, then sets its text. */
    fun type(id: String, text: String) = (find(id) as? EditText)?.run { requestFocus(); setText(text) } ?: println("no field $id")

    /**
     * Any failure is swallowed by runCatching, and a decor of zero size writes nothing. Each call
     * overwrites target/screen.png, relative to the working directory.
     */
    private fun screenshot() = runCatching {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return@runCatching
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }.forEach { d ->
            canvas.save()
            // Dialogs are drawn centred over the activity, not at their real window position. For
            // example, a 1080x1920 root and a 900x600 dialog translate by (90, 660).
            canvas.translate(((root.width - d.width) / 2).toFloat(), ((root.height - d.height) / 2).toFloat())
            d.draw(canvas)
            canvas.restore()
        }
        File("target").mkdirs()
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Matches only visible views with exactly this resource entry name, and takes the last one so
     * the top dialog wins.
     */
    fun find(name: String): View? = visible().lastOrNull { idName(it) == name }

    /**
     * Looks for the name as an id first, then for a TextView whose whole text equals it. A match
     * that is not clickable is replaced by its nearest clickable ancestor.
     */
    fun tap(target: String) {
        var v = find(target) ?: visible().lastOrNull { (it as? TextView)?.text?.toString() == target }
        if (v == null) { println("nothing to tap: $target"); return }
        // If no ancestor is clickable, the climb stops at the root view and the click is performed
        // there.
        while (!v!!.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }
}
