/*
 * Defines the tracked analytics events and logs each one under the "Analytics" tag.
 */
package unnamed

import android.util.Log

enum class AnalyticsEvent {
    GAME_OPENED, INVITE_FRIEND_OPENED, WITHDRAW_OPENED, PROFILE_OPENED, RATING_SHOWN, RATING_POSITIVE, RATING_NEGATIVE
}

object AnalyticsManager {
    fun trackEvent(event: AnalyticsEvent) {
        // The name is lower-cased, so GAME_OPENED logs as "game_opened".
        Log.i("Analytics", event.name.lowercase())
    }
}
