/*
 * Holds in-memory app state in singletons: socket connection flags, the current bet id and busy
 * flag, and the user's rating feedback, which persists in the "rating" preferences.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

object SocketManager {
    private var sessionId = -1L
    private var paused = false
    private var connected = false

    fun connect() {
        connected = true
        paused = false
        // A new id, taken from the current time, is made only when none is set. After
        // setSessionId(-1), the next connect creates a fresh one.
        if (sessionId < 0) sessionId = System.currentTimeMillis()
    }

    fun setSessionId(id: Long) {
        sessionId = id
    }

    fun pause() {
        paused = true
    }

    fun disconnect() {
        connected = false
        paused = false
    }

    fun setConnected(value: Boolean) {
        connected = value
    }
}

object AppInitializer {
    /**
     * Startup simply connects the socket state.
     */
    fun call() = SocketManager.connect()
}

object BetStore {
    private var betId: String? = null
    private var busy = false

    fun getBetId() = betId

    fun setBetId(id: String) {
        betId = id
    }

    fun isBusy() = busy

    fun setBusy(value: Boolean) {
        busy = value
    }
}

object RatingManager {
    enum class Feedback { POSITIVE, NEGATIVE }

    private var prefs: SharedPreferences? = null
    private var feedback: Feedback? = null

    fun init(context: Context) {
        prefs = context.getSharedPreferences("rating", Context.MODE_PRIVATE)
        // The stored feedback is read back by its enum name on each init.
        feedback = prefs?.getString("feedback", null)?.let { Feedback.valueOf(it) }
    }

    /**
     * The rating prompt is allowed only while no feedback has ever been recorded.
     */
    fun canShowRating() = feedback == null

    fun setFeedback(value: Feedback) {
        feedback = value
        // The value is kept in memory and persisted, so it still blocks the prompt after a
        // restart.
        prefs?.edit()?.putString("feedback", value.name)?.apply()
    }
}
