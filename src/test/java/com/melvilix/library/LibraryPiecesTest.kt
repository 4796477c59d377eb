/*
 * Unit tests for byte-string, set, parallelism, bubble-style, cache-clearing, video-progress and
 * download-listener helpers, each test building its own fixtures. The SegmentedByteString tests
 * share seg(), a 12-byte value split over two arrays, and compare it with a plain ByteString of
 * the same text. Any read, range check, hash, digest or serialization that depends on the segment
 * layout therefore shows up as a mismatch. Suspend helpers run inside runBlocking. The listener
 * tests read the b cache's metadata from inside the callback to see whether marking happened
 * before or after delivery.
 */
package com.melvilix.library

import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import com.ironsource.sdk.g.e
import com.ironsource.sdk.h.b
import com.ironsource.sdk.h.`b$1`
import com.ironsource.sdk.h.c
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.BubblePosition
import unnamed.BubbleStyle
import unnamed.Buffer
import unnamed.ByteString
import unnamed.Metadata
import unnamed.SegmentedByteString
import unnamed.SetOperations.Companion.minusElement
import unnamed.SetOperations.Companion.plusElement
import unnamed.bq2
import unnamed.clearCache
import unnamed.requirePositiveParallelism
import unnamed.startVideoProgressJob
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** The library pieces of package `unnamed` that need no Android. */
class LibraryPiecesTest {
    private val text = "hello, world"
    /**
     * The directory holds the cumulative end of each segment (5, 12) followed by the offset where
     * each array's data starts (0, 2). The second array's "xx" is skipped, so it adds ", world" to
     * "hello", 12 bytes in all.
     */
    private fun seg() = SegmentedByteString(arrayOf("hello".toByteArray(), "xx, world".toByteArray()), intArrayOf(5, 12, 0, 2))
    private fun b(s: String) = s.toByteArray()

    @Test fun segmentedReadsAcrossSegments() {
        val s = seg()
        assertEquals(12, s.getSize())
        assertEquals(text, String(s.internalArray()))
        // hex() must give two lowercase digits per byte in order, matching the plain text
        // formatted the same way.
        assertEquals(text.toByteArray().joinToString("") { "%02x".format(it) }, s.hex())
        assertEquals('h'.code.toByte(), s.internalGet(0))
        assertEquals('w'.code.toByte(), s.internalGet(7))
        // Index 12 equals the size, one past the last byte, and must raise
        // ArrayIndexOutOfBoundsException.
        assertTrue(runCatching { s.internalGet(12) }.exceptionOrNull() is ArrayIndexOutOfBoundsException)
    }

    @Test fun segmentedRangesCrossBoundaryAndRefuseBadRanges() {
        val s = seg()
        // Bytes 3 to 7 of the value, "lo, w", cross the segment boundary at 5 and are compared
        // with "__lo, w" from its index 2. Requests out of range on either side must return false,
        // not throw.
        assertTrue(s.rangeEquals(3, b("__lo, w"), 2, 5))
        assertFalse(s.rangeEquals(3, b("lo, x"), 0, 5))
        // 10 + 3 = 13 runs past the 12-byte end.
        assertFalse(s.rangeEquals(10, b("ld!"), 0, 3))
        assertFalse(s.rangeEquals(-1, b("h"), 0, 1))
        // Starting at 1, two bytes would need index 2 of the two-byte other array.
        assertFalse(s.rangeEquals(0, b("he"), 1, 2))
        // The ByteString overload follows the same rules: bytes 4 to 9 are "o, wor".
        assertTrue(s.rangeEquals(4, ByteString(b("o, wor")), 0, 6))
        assertFalse(s.rangeEquals(4, ByteString(b("o, war")), 0, 6))
        assertFalse(s.rangeEquals(8, ByteString(b("orld!")), 0, 5))
    }

    @Test fun segmentedEqualsAndHashesLikePlain() {
        val s = seg()
        val plain = ByteString(b(text))
        // Equality must hold in both directions and hash codes must agree, so the two forms are
        // interchangeable as map keys.
        assertTrue(s == plain && plain == s)
        assertEquals(plain.hashCode(), s.hashCode())
        assertEquals(s.hashCode(), s.hashCode())
        // Same length with a different last byte, then a shorter prefix, must both compare
        // unequal.
        assertNotEquals(ByteString(b("hello, worle")), s)
        assertNotEquals(ByteString(b("hello")), s)
        assertEquals(plain.digest("SHA-256"), s.digest("SHA-256"))
        // Serializing the segmented value must read back as a plain ByteString with equal content,
        // not as a SegmentedByteString.
        val out = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(s) }
        val back = ObjectInputStream(ByteArrayInputStream(out.toByteArray())).readObject()
        assertEquals(ByteString::class.java, back.javaClass)
        assertEquals(plain, back)
    }

    @Test fun segmentedWritesIntoBuffer() {
        val empty = Buffer()
        // write copies 6 bytes from offset 3, "lo, wo", which spans the segment boundary.
        seg().write(empty, 3, 6)
        assertEquals(6L, empty.size)
        assertEquals("lo, wo", String(empty.readByteArray()))
        val filled = Buffer().apply { write(b(">>"), 0, 2) }
        // Writing into a buffer that already holds ">>" must append after it, giving 2 + 12 = 14
        // bytes.
        seg().write(filled, 0, 12)
        assertEquals(14L, filled.size)
        assertEquals(">>$text", String(filled.readByteArray()))
    }

    @Test fun setOperationsKeepOrder() {
        val set = linkedSetOf("b", "a")
        // plusElement and minusElement return new sets in the original insertion order. Adding a
        // present element leaves the order as it was, and removing an absent one changes nothing.
        // The last assertion checks that the receiver itself stays unmodified.
        assertEquals(listOf("b", "a", "c"), set.plusElement("c").toList())
        assertEquals(listOf("b", "a"), set.plusElement("b").toList())
        assertEquals(listOf("b", "c"), linkedSetOf("b", "a", "c").minusElement("a").toList())
        assertEquals(listOf("b", "a"), set.minusElement("z").toList())
        assertEquals(listOf("b", "a"), set.toList())
    }

    @Test fun parallelismMustBePositive() {
        requirePositiveParallelism(1)
        // Zero is the boundary case: it must throw IllegalArgumentException with this exact
        // message.
        val e = runCatching { requirePositiveParallelism(0) }.exceptionOrNull()
        assertTrue(e is IllegalArgumentException)
        assertEquals("Expected positive parallelism level, but got 0", e!!.message)
    }

    @Test fun bubbleStyleMappings() {
        val expected = listOf("side 400 left 60", "side 400 left 30", "side 400 right 60", "side 400 right 30",
            "corner 160 bottomleft 160", "corner 160 topleft 160", "corner 160 bottomright 160", "corner 160 topright 160",
            "screen 72 bottom 320", "screen 72 top 320")
        // The expected strings follow the declaration order of BubblePosition.values(), so adding
        // or reordering constants breaks this list. Only the position varies; the text, size,
        // colours and flag stay fixed.
        val got = BubblePosition.values().map {
            BubbleStyle(it, "Tip", 14, "#000000", "#FFFFFF", true).run { "${getType()} ${getSize()} ${getAnchor()} ${getOffset()}" }
        }
        assertEquals(expected, got)
    }

    @Test fun clearCacheEmptiesController() {
        // One entry has a null value, so clearing must remove keys holding null as well.
        val controller = bq2().apply { a_4.cache()["a"] = 1; a_4.cache()["b"] = null }
        // clearCache suspends, so it runs inside runBlocking and completes before the check.
        runBlocking { clearCache(controller) }
        assertTrue(controller.a_4.cache().isEmpty())
    }

    @Test fun videoProgressReportsOneTick() {
        val video = HyprMXVastViewController().apply { M().duration = 30000; M().currentPosition = 1200 }
        runBlocking {
            // UNDISPATCHED runs startVideoProgressJob on this thread up to its first suspension,
            // so what it records is readable right after launch. The job stays active, and
            // runBlocking would not return until it is cancelled.
            val job = launch(start = CoroutineStart.UNDISPATCHED) { video.startVideoProgressJob() }
            // The 30000 duration and 1200 position set before launch must appear unchanged here.
            assertEquals(30000, video.T.duration)
            assertEquals(1200, video.T.position)
            assertTrue(job.isActive)
            job.cancel()
        }
    }

    /**
     * The success callback logs whether the cache metadata for that name already held
     * lastReferencedTime at delivery time. The safe call gives null when no entry exists yet.
     */
    private fun listener(cache: b, log: MutableList<String>) = `b$1`(cache, object : com.ironsource.sdk.k.c {
        override fun a(item: c) { log += "ok ${item.name} marked=${cache.d.byName[item.name]?.containsKey("lastReferencedTime")}" }
        override fun a(item: c, error: e) { log += "fail ${item.name} ${error.message}" }
    })

    @Test fun ironSourceListenerDeliversThenMarks() {
        val cache = b()
        val log = mutableListOf<String>()
        val before = System.currentTimeMillis()
        listener(cache, log).a(c("banner"))
        listener(cache, log).a(c("video"), e("timeout"))
        // marked=null shows delivery happens before the entry is written, and the failure is
        // logged with its message.
        assertEquals(listOf("ok banner marked=null", "fail video timeout"), log)
        // Only the successful item gets an entry; the failed one leaves the cache untouched.
        assertEquals(setOf("banner"), cache.d.byName.keys)
        // The stored time must be a Long not earlier than the moment the test began.
        assertTrue((cache.d.byName["banner"]!!["lastReferencedTime"] as Long) >= before)
    }

    @Test fun ironSourceFailingMarkDoesNotBlockDelivery() {
        val cache = b()
        // The pre-seeded entry makes the callback see marked=false instead of null, and its putAll
        // throws.
        cache.d.byName["banner"] = object : Metadata() {
            override fun putAll(from: Map<out String, Any>) = throw IllegalStateException("disk full")
        }
        val log = mutableListOf<String>()
        listener(cache, log).a(c("banner"))
        // The test expects a() to return normally, with delivery logged despite the throwing
        // metadata.
        assertEquals(listOf("ok banner marked=false"), log)
    }
}
