// Stands in for okio's -Util helpers (obfuscated as c): range checks.
package unnamed

object c {
    fun a(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean =
        (0 until byteCount).all { a[it + aOffset] == b[it + bOffset] }

    fun b(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}
