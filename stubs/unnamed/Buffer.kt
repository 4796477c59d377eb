// Stands in for okio's Buffer: bytes held in a ring of segments.
package unnamed

class Buffer {
    @JvmField
    var head: Segment? = null
    var size = 0L

    fun write(source: ByteArray, offset: Int, byteCount: Int) {
        checkOffsetAndCount(source.size.toLong(), offset.toLong(), byteCount.toLong())
        // Each write gets its own exact-size segment; okio instead fills the tail and caps
        // segments at 8192 bytes.
        val segment = Segment(source.copyOfRange(offset, offset + byteCount), 0, byteCount, false, true)
        val first = head
        if (first == null) {
            segment.prev = segment
            segment.next = segment
            this.head = segment
        } else {
            first.prev!!.push(segment)
        }
        size += byteCount
    }

    fun readByteArray(): ByteArray {
        val result = ByteArray(size.toInt())
        var read = 0
        var segment = head
        while (read < result.size) {
            segment!!.data.copyInto(result, read, segment.pos, segment.limit)
            read += segment.limit - segment.pos
            segment = segment.next
        }
        head = null
        size = 0
        return result
    }
}
