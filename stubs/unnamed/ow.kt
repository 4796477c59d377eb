// Stands in for kotlinx.coroutines' delay (obfuscated as ow).
package unnamed

import kotlinx.coroutines.delay

object ow {
    suspend fun a(timeMillis: Long) = delay(timeMillis)
}
