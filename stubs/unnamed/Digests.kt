// Stands in for okio's hashing helper: a byte string's digest.
package unnamed

import java.security.MessageDigest

object Digests {
    fun digest(byteString: ByteString, algorithm: String): ByteString =
        ByteString(MessageDigest.getInstance(algorithm).digest(byteString.internalArray()))
}
