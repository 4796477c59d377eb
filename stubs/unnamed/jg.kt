// Stands in for okio's ByteString (obfuscated as jg): an immutable byte string.
package unnamed

import android.util.Base64
import java.io.Serializable

open class jg(private val data: ByteArray) : Serializable {
    @Transient
    private var hash = 0

    fun q(): ByteArray = data

    open fun j(): String = Base64.encodeToString(data, Base64.NO_WRAP)

    open fun u(): String = data.joinToString("") { "%02x".format(it) }

    open fun m(algorithm: String): jg = Digests.digest(this, algorithm)

    open fun y(offset: Int, other: jg, otherOffset: Int, byteCount: Int): Boolean =
        other.z(otherOffset, data, offset, byteCount)

    open fun z(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean =
        offset >= 0 && offset <= data.size - byteCount && otherOffset >= 0 &&
            otherOffset <= other.size - byteCount && c.a(data, offset, other, otherOffset, byteCount)

    open fun v(): ByteArray = data

    open fun s(): Int = data.size

    fun I(): Int = s()

    open fun w(pos: Int): Byte = data[pos]

    open fun K(): jg = jg(ByteArray(data.size) { val b = data[it]; if (b in 65..90) (b + 32).toByte() else b })

    open fun M(buffer: df, offset: Int, byteCount: Int) = buffer.write(data, offset, byteCount)

    fun r(): Int = hash

    fun A(hash: Int) {
        this.hash = hash
    }

    override fun equals(other: Any?): Boolean =
        other === this || (other is jg && other.I() == data.size && other.z(0, data, 0, data.size))

    override fun hashCode(): Int = r().takeIf { it != 0 } ?: data.contentHashCode().also { A(it) }

    override fun toString(): String = if (data.isEmpty()) "[size=0]" else "[hex=${u()}]"

    companion object {
        @JvmField
        val d = jg(ByteArray(0))
    }
}
