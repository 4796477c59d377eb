/*
 * Every 500 ms, reports M()'s duration and position to T.update until the coroutine is cancelled.
 */
package unnamed

import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import kotlinx.coroutines.delay

suspend fun HyprMXVastViewController.startVideoProgressJob() {
    while (true) {
        T.update(M().duration, M().currentPosition)
        delay(500L)
    }
}
