/*
 * A ByteString whose bytes are spread over several arrays instead of one, read through the
 * directory table. SegmentUtil.segment finds the segment holding a logical offset, and each loop
 * then walks the segments forward, one slice at a time. Operations that need contiguous bytes
 * (base64, hex, lowercase, toString and serialization) first flatten everything into a new
 * ByteString through toByteArray. The superclass gets the empty ByteString's data, so the
 * inherited data array does not hold this string's content.
 */
package unnamed

class SegmentedByteString : ByteString {

    /**
     * Each array may hold more bytes than are used; only the slice that directory describes is
     * part of the string.
     */
    @Transient
    val segments: Array<ByteArray>

    // First half: cumulative end offset of each segment; second half: start position of each segment in its array.
    @Transient
    val directory: IntArray

    /**
     * Neither argument is checked here. The directory must be twice as long as segments, and there
     * must be at least one segment, since getSize reads the last end offset.
     */
    constructor(segments: Array<ByteArray>, directory: IntArray) : super(ByteString.EMPTY.data) {
        this.segments = segments
        this.directory = directory
    }

    override fun base64(): String = toByteStringCopy().base64()

    override fun hex(): String = toByteStringCopy().hex()

    override fun digest(algorithm: String): ByteString = Digests.digest(this, algorithm)

    override fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
        // Written as offset > size() - byteCount so that offset + byteCount cannot overflow. A bad
        // range returns false rather than throwing.
        if (offset < 0 || offset > size() - byteCount) return false

        var otherOffset = otherOffset
        val toIndex = offset + byteCount
        var s = SegmentUtil.segment(this, offset)
        var pos = offset
        // A byteCount of zero skips the loop and returns true for any offset in range.
        while (pos < toIndex) {
            // Example: segments of 3 and 5 bytes starting at array positions 2 and 0 give
            // directory [3, 8, 2, 0]. Offset 4 is in segment 1, so segmentOffset is 3 and the
            // array index is 0 + (4 - 3) = 1.
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            // The step stops at the segment's end or at toIndex, whichever comes first. With
            // toIndex 6, pos 4 and the segment covering [3, 8), the step is 2.
            val stepSize = minOf(toIndex, segmentOffset + segmentSize) - pos
            // Comparison is delegated to other, with this segment's array as the array argument,
            // so other applies its own layout and bounds.
            if (!other.rangeEquals(otherOffset, segments[s], segmentPos + (pos - segmentOffset), stepSize)) {
                return false
            }
            otherOffset += stepSize
            pos += stepSize
            s += 1
        }

        return true
    }

    override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        // Both ranges are checked in the overflow-safe form, so arrayRangeEquals never sees an
        // out-of-range slice.
        if (offset < 0 || offset > size() - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount
        ) return false

        var otherOffset = otherOffset
        val toIndex = offset + byteCount
        var s = SegmentUtil.segment(this, offset)
        var pos = offset
        while (pos < toIndex) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val stepSize = minOf(toIndex, segmentOffset + segmentSize) - pos
            if (!arrayRangeEquals(
                    segments[s], segmentPos + (pos - segmentOffset),
                    other, otherOffset, stepSize
                )
            ) {
                return false
            }
            otherOffset += stepSize
            pos += stepSize
            s += 1
        }

        return true
    }

    /**
     * Returns a new copy on every call, so writes to the result never reach the segments.
     */
    override fun internalArray(): ByteArray = toByteArray()

    override fun getSize(): Int = directory[segments.size - 1]

    /**
     * segmentPos holds the previous cumulative end, so segmentEnd - segmentPos is this segment's
     * length. With [3, 8, 2, 0], bytes 2 to 4 of the first array fill result[0..3) and bytes 0 to
     * 4 of the second fill result[3..8).
     */
    fun toByteArray(): ByteArray {
        val result = ByteArray(size())
        val segmentCount = segments.size
        var segmentsStart = 0
        var segmentPos = 0
        var segment = 0
        while (segment < segmentCount) {
            val segmentOffset = directory[segmentCount + segment]
            val segmentEnd = directory[segment]
            segments[segment].copyInto(
                result,
                segmentsStart,
                segmentOffset,
                segmentOffset + (segmentEnd - segmentPos)
            )
            segmentsStart += segmentEnd - segmentPos
            segmentPos = segmentEnd
            segment += 1
        }
        return result
    }

    override fun internalGet(pos: Int): Byte {
        // The position is checked against the total size before the segment lookup.
        checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
        val s = SegmentUtil.segment(this, pos)
        val segmentOffset = if (s == 0) 0 else directory[s - 1]
        val segmentPos = directory[segments.size + s]
        return segments[s][pos - segmentOffset + segmentPos]
    }

    override fun toAsciiLowercase(): ByteString = toByteStringCopy().toAsciiLowercase()

    fun toByteStringCopy(): ByteString = ByteString(toByteArray())

    /**
     * Any ByteString with the same size and bytes is equal, whatever its storage layout.
     */
    override fun equals(other: Any?): Boolean {
        return other === this ||
            (other is ByteString && other.size() == size() && rangeEquals(0, other, 0, size()))
    }

    /**
     * Cached in hashCode, with 0 meaning not yet computed. A real hash of 0 is therefore
     * recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = 1
            val segmentCount = segments.size
            var segmentsStart = 0
            var segment = 0
            while (segment < segmentCount) {
                var segmentPos = directory[segmentCount + segment]
                val segmentEnd = directory[segment]
                val segmentSize = segmentEnd - segmentsStart
                var i = segmentPos
                val limit = segmentPos + segmentSize
                while (i < limit) {
                    // The hash is built over the bytes in logical order, so it depends only on the
                    // byte sequence and not on how the bytes are split across arrays.
                    result = 31 * result + segments[segment][i]
                    i++
                }
                segmentsStart += segmentSize
                segment++
            }
            hashCode = result
        }
        return result
    }

    override fun toString(): String = toByteStringCopy().toString()

    /**
     * Offset and byteCount are not checked here; the caller must pass a range inside this string.
     */
    override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
        val toIndex = offset + byteCount
        var s = SegmentUtil.segment(this, offset)
        var pos = offset
        while (pos < toIndex) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val stepSize = minOf(toIndex, segmentOffset + segmentSize) - pos
            val bytesStart = segmentPos + (pos - segmentOffset)
            val bytesEnd = bytesStart + stepSize
            // Each node wraps a slice of an existing array rather than a copy of it.
            val segment = Segment(
                segments[s], bytesStart, bytesEnd,
                true, false
            )
            val first = buffer.head
            when (first) {
                // For an empty buffer, the first node forms a ring with itself as both prev and
                // next.
                null -> {
                    segment.prev = segment
                    segment.next = segment
                    buffer.head = segment
                }
                else -> {
                    // first.prev is the ring's last node, so the new node goes at the tail.
                    val prev = first.prev
                    prev!!.push(segment)
                }
            }
            pos += stepSize
            s += 1
        }

        // The buffer size is raised once, after every slice has been linked.
        buffer.size = buffer.size + byteCount
    }

    /**
     * Java serialization hook: the stream holds a plain ByteString copy, not the segment arrays.
     */
    private fun writeReplace(): Any = toByteStringCopy()
}
