// Stands in for okio's Segment: one node of a buffer's ring.
package unnamed

class Segment(
    @JvmField val data: ByteArray,
    @JvmField val pos: Int,
    @JvmField val limit: Int,
    @JvmField val shared: Boolean,
    @JvmField val owner: Boolean
) {
    @JvmField
    var prev: Segment? = null

    @JvmField
    var next: Segment? = null

    fun push(segment: Segment): Segment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }
}
