// Stands in for okio's Segment (obfuscated as rr1): one node of a buffer's ring.
package unnamed

class rr1(
    @JvmField val data: ByteArray,
    @JvmField val pos: Int,
    @JvmField val limit: Int,
    @JvmField val shared: Boolean,
    @JvmField val owner: Boolean
) {
    @JvmField
    var g: rr1? = null

    @JvmField
    var f: rr1? = null

    fun c(segment: rr1): rr1 {
        segment.g = this
        segment.f = f
        f!!.g = segment
        f = segment
        return segment
    }
}
