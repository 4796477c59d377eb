// Stands in for okio's hashing helper: a byte string's digest.
package unnamed

import java.security.MessageDigest

object Digests {
    fun digest(byteString: jg, algorithm: String): jg = jg(MessageDigest.getInstance(algorithm).digest(byteString.v()))
}
