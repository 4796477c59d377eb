/*
 * Runs ExampleRun.run under JUnitCore from a plain main, so the Robolectric runner on that class
 * supplies an Android environment. Any failure traces are printed, and the exit status is 0 only
 * when the run passed. The run builds each object from fixed inputs and prints what it observes,
 * in sequence and without assertions, so a failure means one of the calls threw.
 */
package com.melvilix.start

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import com.ironsource.sdk.g.e
import com.ironsource.sdk.h.b
import com.ironsource.sdk.h.`b$1`
import com.ironsource.sdk.h.c
import com.melvilix.R
import com.melvilix.shared.view.adapters.ViewPagerAdapter
import com.melvilix.shared.view.customViews.TextViewAndEditText
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BubblePosition
import unnamed.BubbleStyle
import unnamed.Buffer
import unnamed.ByteString
import unnamed.CustomAlertDialog
import unnamed.SegmentedByteString
import unnamed.SetOperations.Companion.minusElement
import unnamed.SetOperations.Companion.plusElement
import unnamed.bq2
import unnamed.clearCache
import unnamed.requirePositiveParallelism
import unnamed.startVideoProgressJob
import kotlin.system.exitProcess

/** Calls each library piece of package `unnamed` once and prints what came back. */
object Example {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Request.method(ExampleRun::class.java, "run"))
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class ExampleRun {
    @Test
    fun run() {
        val hello = "hello, world".toByteArray()
        // Builds a segmented value from two byte arrays and the given int array and compares it
        // with a plain ByteString of the whole text. It prints size, hex, byte 7, a prefix match,
        // a flattened copy, equality and hash.
        val segmented = SegmentedByteString(arrayOf("hello".toByteArray(), "xx, world".toByteArray()), intArrayOf(5, 12, 0, 2))
        val plain = ByteString(hello)
        println("SegmentedByteString: size ${segmented.getSize()}, hex ${segmented.hex()}, byte 7 = '${segmented.internalGet(7).toInt().toChar()}'")
        println("  rangeEquals(0, \"hello\") = ${segmented.rangeEquals(0, "hello".toByteArray(), 0, 5)}, copy = '${String(segmented.internalArray())}'")
        println("  equals plain = ${segmented == plain}, hashCode same = ${segmented.hashCode() == plain.hashCode()}")
        val buffer = Buffer()
        // Writes into a fresh Buffer with the arguments 3 and 6, then prints how many bytes
        // arrived and their text.
        segmented.write(buffer, 3, 6)
        println("  written into a buffer: ${buffer.size} bytes, '${String(buffer.readByteArray())}'")

        val set = setOf("a", "b")
        println("SetOperations: ${set.plusElement("c")} and ${set.minusElement("a")}")

        requirePositiveParallelism(4)
        // runCatching captures whatever requirePositiveParallelism(0) throws, and the printed
        // message is null if nothing was thrown.
        println("requirePositiveParallelism(4): accepted; (0): " + runCatching { requirePositiveParallelism(0) }.exceptionOrNull()?.message)

        val bubble = BubbleStyle(BubblePosition.CornerTopRight, "Tip", 14, "#000000", "#FFFFFF", true)
        println("BubbleStyle: type ${bubble.getType()}, size ${bubble.getSize()}")

        // Puts one entry in the cache reached through a_4, then runs the suspending clearCache to
        // completion. The printed size is what remains.
        val controller = bq2().apply { a_4.cache()["key"] = "value" }
        runBlocking { clearCache(controller) }
        println("clearCache: ${controller.a_4.cache().size} entries left")

        val video = HyprMXVastViewController().apply { M().duration = 30000; M().currentPosition = 1200 }
        // UNDISPATCHED runs the job at once on this thread until its first suspension. cancel then
        // ends it before runBlocking returns.
        runBlocking { launch(start = CoroutineStart.UNDISPATCHED) { video.startVideoProgressJob() }.cancel() }
        println("startVideoProgressJob: one tick reported ${video.T.position} of ${video.T.duration} ms")

        val cache = b()
        val delivered = mutableListOf<String>()
        // The anonymous callback records each delivery or failure as text, and the two calls below
        // feed it one of each.
        val listener = `b$1`(cache, object : com.ironsource.sdk.k.c {
            override fun a(item: c) { delivered += "delivered ${item.name}" }
            override fun a(item: c, error: e) { delivered += "failed ${item.name}: ${error.message}" }
        })
        listener.a(c("banner"))
        listener.a(c("video"), e("timeout"))
        println("IronSource listener: $delivered, time marks ${cache.d.byName.keys}")

        val dialog = CustomAlertDialog(RuntimeEnvironment.getApplication())
        // Built on the application context, it prints the class of its view and its visibility
        // flag.
        println("CustomAlertDialog: view ${dialog.dialogView.javaClass.simpleName}, visible ${dialog.visible}")

        // The attribute set supplies title, hint and starting text, which the TextViewAndEditText
        // constructor reads.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.fieldTitle, "Name")
            .addAttribute(R.attr.fieldHint, "Your name").addAttribute(R.attr.fieldEditText, "Alex").build()
        val field = TextViewAndEditText(RuntimeEnvironment.getApplication(), attrs)
        var done = false
        field.setEditListener { done = true }
        val edit = field.findViewById<EditText>(R.id.rightEditText)
        // Fires the Done editor action directly, and done then reports whether the block from
        // setEditListener ran.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        println("TextViewAndEditText: title '${field.findViewById<TextView>(R.id.titleTextView).text}', hint '${edit.hint}', " +
            "text '${edit.text}', Done ran the block: $done, getText '${field.getText()}'")

        val pager = ViewPagerAdapter(Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager)
        // Counts pages before and after replacing the list, which shows whether setFragmentList
        // replaces the list or appends to it.
        pager.setFragmentList(listOf(Fragment(), Fragment()))
        val two = pager.count
        pager.setFragmentList(listOf(Fragment()))
        println("ViewPagerAdapter: $two pages, then ${pager.count} after setFragmentList of one")
    }
}
