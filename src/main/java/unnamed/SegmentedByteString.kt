package unnamed

/**
 * Holds bytes split across several arrays without joining them. The directory has 2 *
 * segments.size entries: cumulative end offsets first, then each segment's start position within
 * its own array.
 */
class SegmentedByteString : jg {

    /**
     * Transient because writeReplace serializes a flat copy instead of these fields.
     */
    @Transient
    val segments: Array<ByteArray>

    // First half: cumulative end offset of each segment; second half: start position of each segment in its array.
    @Transient
    val directory: IntArray

    constructor(segments: Array<ByteArray>, directory: IntArray) : super(jg.d.q()) {
        this.segments = segments
        this.directory = directory
    }

    override fun j(): String = toByteStringCopy().j()

    override fun u(): String = toByteStringCopy().u()

    override fun m(algorithm: String): jg = Digests.digest(this, algorithm)

    override fun y(offset: Int, other: jg, otherOffset: Int, byteCount: Int): Boolean {
        // Written as offset > I() - byteCount so that offset + byteCount cannot overflow. A bad
        // range returns false rather than throwing.
        if (offset < 0 || offset > I() - byteCount) return false

        var otherOffset = otherOffset
        val toIndex = offset + byteCount
        var s = SegmentUtil.segment(this, offset)
        var pos = offset
        while (pos < toIndex) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            // Bytes left in this segment, capped at the end of the range. With directory [3, 7, 0,
            // 2], offset 2 and byteCount 4, the first step is min(6, 3) - 2 = 1. The second is
            // min(6, 7) - 3 = 3, read from segments[1] starting at index 2.
            val stepSize = minOf(toIndex, segmentOffset + segmentSize) - pos
            if (!other.z(otherOffset, segments[s], segmentPos + (pos - segmentOffset), stepSize)) {
                return false
            }
            otherOffset += stepSize
            pos += stepSize
            s += 1
        }

        return true
    }

    override fun z(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        // Both ranges are checked in the overflow-safe form, so c.a never sees an out-of-range
        // slice.
        if (offset < 0 || offset > I() - byteCount ||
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
            if (!c.a(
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

    override fun v(): ByteArray = toByteArray()

    /**
     * The last cumulative end offset is the total length. Empty segments would make this index -1
     * and throw.
     */
    override fun s(): Int = directory[segments.size - 1]

    fun toByteArray(): ByteArray {
        val result = ByteArray(I())
        val segmentCount = segments.size
        var segmentsStart = 0
        var segmentPos = 0
        var segment = 0
        // Segments are copied in order. Each contributes (its end offset - the previous end
        // offset) bytes, read from its own start position.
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

    override fun w(pos: Int): Byte {
        c.b(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
        val s = SegmentUtil.segment(this, pos)
        val segmentOffset = if (s == 0) 0 else directory[s - 1]
        val segmentPos = directory[segments.size + s]
        return segments[s][pos - segmentOffset + segmentPos]
    }

    override fun K(): jg = toByteStringCopy().K()

    fun toByteStringCopy(): jg = jg(toByteArray())

    /**
     * Any jg with the same size and bytes is equal, whatever its storage layout.
     */
    override fun equals(other: Any?): Boolean {
        return other === this ||
            (other is jg && other.I() == I() && y(0, other, 0, I()))
    }

    /**
     * Cached through r()/A(), with 0 meaning not yet computed. A real hash of 0 is therefore
     * recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = r()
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
                    // Same formula as Arrays.hashCode over the flattened bytes (start at 1, then
                    // 31 * h + byte), so equal contents hash equally.
                    result = 31 * result + segments[segment][i]
                    i++
                }
                segmentsStart += segmentSize
                segment++
            }
            A(result)
        }
        return result
    }

    override fun toString(): String = toByteStringCopy().toString()

    /**
     * Appends the segments' arrays to the buffer as new linked nodes. The buffer's length grows by
     * byteCount only after every node is linked.
     */
    override fun M(buffer: df, offset: Int, byteCount: Int) {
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
            val segment = rr1(
                segments[s], bytesStart, bytesEnd,
                true, false
            )
            val first = buffer.a
            when (first) {
                // First node of an empty buffer forms a one-element ring pointing to itself.
                null -> {
                    segment.g = segment
                    segment.f = segment
                    buffer.a = segment
                }
                else -> {
                    // first.g is the ring's last node, so the new node goes at the tail.
                    val prev = first.g
                    prev!!.c(segment)
                }
            }
            pos += stepSize
            s += 1
        }

        buffer.T(buffer.U() + byteCount)
    }

    /**
     * Java serialization hook: the stream holds a plain jg copy, not the segment arrays.
     */
    private fun writeReplace(): Any = toByteStringCopy()
}
