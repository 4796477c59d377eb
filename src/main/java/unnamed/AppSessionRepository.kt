/*
 * Keeps the app's session state in the "app_session" shared preferences and fetches it through
 * SessionAPI for the current user. init must run first, because until then reads return defaults
 * and writes are dropped. Network results that carry session fields pass through store, which
 * writes their non-null values. The boolean getters then read those values back. loadTimestamp and
 * loadDuration remember their LiveData targets, so a single time request, also triggered by
 * refresh, feeds both.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData

abstract class BaseViewModel<R>

class AppSessionRepository private constructor() {
    companion object {
        private var prefs: SharedPreferences? = null
        /**
         * A single lazily created instance is shared, and its preferences come from the
         * companion's init.
         */
        val instance by lazy { AppSessionRepository() }

        fun init(context: Context) {
            prefs = context.getSharedPreferences("app_session", Context.MODE_PRIVATE)
        }
    }

    private val api get() = NetworkManager.service(SessionAPI::class.java)
    private val userId get() = UserManager.getUser()?.id ?: ""
    private var timestampData: MutableLiveData<ResultAsyncState<Long>>? = null
    private var durationData: MutableLiveData<ResultAsyncState<Long>>? = null

    /**
     * Before init, or when a key is absent, flags read as false.
     */
    private fun flag(key: String) = prefs?.getBoolean(key, false) ?: false
    /**
     * A null value removes the key. Booleans and Ints are stored with their own types, and
     * anything else is stored as its string form.
     */
    private fun put(key: String, value: Any?) = prefs?.edit()?.apply {
        when (value) {
            null -> remove(key)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            else -> putString(key, value.toString())
        }
    }?.apply()

    /**
     * Only non-null fields are written, so fields a response omits keep their earlier stored
     * values. The result is returned unchanged.
     */
    private fun store(result: GenericResult) = result.also {
        it.sessionId?.let { v -> put("sessionId", v) }
        it.token?.let { v -> put("token", v) }
        mapOf("ready" to it.ready, "active" to it.active, "enabled" to it.enabled, "consent" to it.consent,
            "paused" to it.paused, "adShowing" to it.adShowing).forEach { (k, v) -> if (v != null) put(k, v) }
    }

    fun isReady() = flag("ready")
    fun isActive() = flag("active")
    fun isEnabled() = flag("enabled")
    fun hasConsent() = flag("consent")
    fun isAdShowing() = flag("adShowing")
    fun isPaused() = flag("paused")
    /**
     * A session is open when an id is stored and the session is not paused.
     */
    fun isSessionOpen() = getSessionId() != null && !isPaused()
    fun getSessionId() = prefs?.getString("sessionId", null)
    fun getToken() = prefs?.getString("token", null)
    fun getCount() = prefs?.getInt("count", 0) ?: 0
    /**
     * The limit counts as reached at or above it, so a count of 3 with a limit of 3 gives true.
     */
    fun isLimitReached(adLimit: Int) = getCount() >= adLimit

    /**
     * Clears the session id, token and ad count, and leaves flags and consent untouched.
     */
    fun resetSession() = listOf("sessionId", "token", "count").forEach { put(it, null) }
    /**
     * Consent is not among the cleared flags, so it survives clearState.
     */
    fun clearState() = listOf("ready", "active", "enabled", "paused", "adShowing").forEach { put(it, null) }
    /**
     * Wipes every key, including the referrer and the shown pop-ups.
     */
    fun resetAll() = prefs?.edit()?.clear()?.apply()
    fun setDebugMode(isDebugOn: Boolean) = put("debug", isDebugOn)
    fun setLoggingEnabled(isLoggingOn: Boolean) = put("logging", isLoggingOn)
    fun setLevel(level: Int) = put("level", level)
    fun setSoundOn(isSoundOn: Boolean) = put("sound", isSoundOn)
    fun setTrackingEnabled(isTrackingEnabled: Boolean) = put("tracking", isTrackingEnabled)
    fun setAppName(appName: String) = put("appName", appName)
    /**
     * An empty referrer removes the stored key instead of saving an empty string.
     */
    fun setReferrerId(referrerId: String) = put("referrerId", referrerId.ifEmpty { null })
    fun getReferrerId() = prefs?.getString("referrerId", null)
    /**
     * Each pop-up tag gets its own key with a "popUp_" prefix.
     */
    fun markInfoPopUpShown(infoPopUpTag: String) = put("popUp_$infoPopUpTag", true)
    fun hasInfoPopUpBeenShown(infoPopUpTag: String) = flag("popUp_$infoPopUpTag")

    fun requestProfileData(live: MutableLiveData<ResultAsyncState<GenericResult>>) =
        api.profileData(UserRequest(userId)).into(live, ::store)

    fun requestStatus(live: MutableLiveData<ResultAsyncState<GenericResult>>) =
        api.status(UserRequest(userId)).into(live, ::store)

    fun loadItemAt(position: Int, live: MutableLiveData<ResultAsyncState<ItemData>>) =
        api.item(ItemRequest(userId, position)).into(live) { it }

    fun sendAaid(aaid: String, live: MutableLiveData<ResultAsyncState<GenericResult>>) {
        put("aaid", aaid)
        // The AAID is saved locally before the request is sent, whether or not the request
        // succeeds.
        api.aaid(AaidRequest(userId, aaid)).into(live, ::store)
    }

    fun loadPhoto(photo: String, live: MutableLiveData<ResultAsyncState<GenericResult>>) =
        api.photo(PhotoRequest(userId, photo)).into(live, ::store)

    fun trackAdSession(
        adSessionMap: MutableMap<String, Int>,
        adSessionId: String,
        live: MutableLiveData<ResultAsyncState<AdSessionResult>>
    ) = api.adSession(AdSessionRequest(userId, adSessionId, adSessionMap)).into(live) {
        // The session id and ad count are taken from the response, so getCount and isLimitReached
        // reflect the server's count.
        put("sessionId", it.sessionId)
        put("count", it.count)
        it
    }

    fun loadTimestamp(live: MutableLiveData<ResultAsyncState<Long>>?) {
        // The target is kept for later loadTime calls, and passing null stops timestamp updates.
        timestampData = live
        loadTime()
    }

    fun loadDuration(live: MutableLiveData<ResultAsyncState<Long>>?) {
        durationData = live
        loadTime()
    }

    fun refresh() {
        // The throwaway LiveData means the status response only updates the stored preferences
        // through store.
        requestStatus(MutableLiveData())
        loadTime()
    }

    private fun loadTime() = api.time(UserRequest(userId)).send({ e ->
        listOfNotNull(timestampData, durationData).forEach { it.postValue(ResultAsyncState.Error(e)) }
    }) {
        // Both values come from the one response, and each goes to its target only if one is
        // registered.
        timestampData?.postValue(ResultAsyncState.Success(it.timestamp))
        durationData?.postValue(ResultAsyncState.Success(it.duration))
    }
}
