// Stands in for okio's segment lookup: the index of the segment that holds a byte position.
package unnamed

object SegmentUtil {
    fun segment(byteString: SegmentedByteString, pos: Int): Int {
        val i = byteString.directory.binarySearch(pos + 1, 0, byteString.segments.size)
        return if (i >= 0) i else i.inv()
    }
}
