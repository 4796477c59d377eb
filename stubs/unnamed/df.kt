// Stands in for okio's Buffer (obfuscated as df): bytes held in a ring of segments.
package unnamed

class df {
    @JvmField
    var a: rr1? = null
    private var size = 0L

    fun U(): Long = size

    fun T(size: Long) {
        this.size = size
    }

    fun write(source: ByteArray, offset: Int, byteCount: Int) {
        c.b(source.size.toLong(), offset.toLong(), byteCount.toLong())
        val segment = rr1(source.copyOfRange(offset, offset + byteCount), 0, byteCount, false, true)
        val head = a
        if (head == null) {
            segment.g = segment
            segment.f = segment
            a = segment
        } else {
            head.g!!.c(segment)
        }
        size += byteCount
    }

    fun readByteArray(): ByteArray {
        val result = ByteArray(size.toInt())
        var read = 0
        var segment = a
        while (read < result.size) {
            segment!!.data.copyInto(result, read, segment.pos, segment.limit)
            read += segment.limit - segment.pos
            segment = segment.f
        }
        a = null
        size = 0
        return result
    }
}
