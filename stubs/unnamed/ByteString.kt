// Stands in for okio's ByteString, which can't be extended outside okio: an immutable byte string.
package unnamed

import android.util.Base64
import java.io.Serializable

open class ByteString(val data: ByteArray) : Serializable {
    @Transient
    var hashCode = 0

    open fun base64(): String = Base64.encodeToString(data, Base64.NO_WRAP)

    open fun hex(): String = data.joinToString("") { "%02x".format(it) }

    open fun digest(algorithm: String): ByteString = Digests.digest(this, algorithm)

    open fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean =
        other.rangeEquals(otherOffset, data, offset, byteCount)

    open fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean =
        offset >= 0 && offset <= data.size - byteCount && otherOffset >= 0 &&
            otherOffset <= other.size - byteCount && arrayRangeEquals(data, offset, other, otherOffset, byteCount)

    open fun internalArray(): ByteArray = data

    open fun getSize(): Int = data.size

    fun size(): Int = getSize()

    open fun internalGet(pos: Int): Byte = data[pos]

    /**
     * Always copies; okio returns this when no byte is uppercase ASCII.
     */
    open fun toAsciiLowercase(): ByteString =
        ByteString(ByteArray(data.size) { val b = data[it]; if (b in 65..90) (b + 32).toByte() else b })

    open fun write(buffer: Buffer, offset: Int, byteCount: Int) = buffer.write(data, offset, byteCount)

    override fun equals(other: Any?): Boolean =
        other === this || (other is ByteString && other.size() == data.size && other.rangeEquals(0, data, 0, data.size))

    override fun hashCode(): Int = hashCode.takeIf { it != 0 } ?: data.contentHashCode().also { hashCode = it }

    /**
     * Always full hex; okio shows readable short content as text and cuts hex past 64 bytes.
     */
    override fun toString(): String = if (data.isEmpty()) "[size=0]" else "[hex=${hex()}]"

    companion object {
        @JvmField
        val EMPTY = ByteString(ByteArray(0))
    }
}
