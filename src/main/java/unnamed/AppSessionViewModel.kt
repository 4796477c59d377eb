/*
 * A singleton that forwards session state, settings and network-style requests to the shared
 * AppSessionRepository instance. Each one-shot request creates a new MutableLiveData, posts
 * Loading to it, hands it to the repository and returns it, so the caller observes whatever the
 * repository posts next. Timestamp and duration instead reuse one LiveData each, created on the
 * first call and reloaded on every call. Every property getter reads the repository on each
 * access, so no state is cached here apart from those LiveData holders.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

object AppSessionViewModel : BaseViewModel<AppSessionRepository>() {
    /**
     * Null until the matching getter first runs; from then on the same instance is reused, so
     * earlier observers also see later loads.
     */
    private var durationData: MutableLiveData<ResultAsyncState<Long>>? = null
    private var timestampData: MutableLiveData<ResultAsyncState<Long>>? = null
    private var objectData: MutableLiveData<ResultAsyncState<Any>>? = null

    /**
     * Reads AppSessionRepository.instance on every call instead of holding a reference, so every
     * method below goes through whatever instance is current.
     */
    fun getRepository() = AppSessionRepository.instance

    val isReady: Boolean
        get() {
            return getRepository().isReady()
        }

    val isActive: Boolean
        get() {
            return getRepository().isActive()
        }


    val isEnabled: Boolean
        get() {
            return getRepository().isEnabled()
        }

    fun resetSession() {
        getRepository().resetSession()
    }

    fun setDebugMode(isDebugOn: Boolean) {
        getRepository().setDebugMode(isDebugOn)
    }

    fun setLoggingEnabled(isLoggingOn: Boolean) {
        getRepository().setLoggingEnabled(isLoggingOn)
    }

    fun setLevel(level: Int) {
        getRepository().setLevel(level)
    }

    fun setSoundOn(isSoundOn: Boolean) {
        getRepository().setSoundOn(isSoundOn)
    }

    fun clearState() {
        getRepository().clearState()
    }

    fun clearObjectData() {
        objectData = null
    }

    /**
     * One-shot pattern: a fresh LiveData per call means concurrent requests never share a result,
     * and the caller must observe the returned object, as nothing here keeps it.
     */
    fun requestProfileData(): MutableLiveData<ResultAsyncState<GenericResult>> {
        val profileObservable = MutableLiveData<ResultAsyncState<GenericResult>>()
        // postValue may be called from any thread; the Loading value is delivered on the main
        // thread rather than immediately.
        profileObservable.postValue(ResultAsyncState.Loading())
        getRepository().requestProfileData(profileObservable)
        return profileObservable
    }

    fun requestStatus(): MutableLiveData<ResultAsyncState<GenericResult>> {
        val statusObservable = MutableLiveData<ResultAsyncState<GenericResult>>()
        statusObservable.postValue(ResultAsyncState.Loading())
        getRepository().requestStatus(statusObservable)
        return statusObservable
    }

    /**
     * The position goes to the repository unchecked; any range rule lives there.
     */
    fun loadItemAt(position: Int): MutableLiveData<ResultAsyncState<ItemData>> {
        val itemObservable = MutableLiveData<ResultAsyncState<ItemData>>()
        itemObservable.postValue(ResultAsyncState.Loading())
        getRepository().loadItemAt(position, itemObservable)
        return itemObservable
    }

    fun sendAaid(aaid: String): MutableLiveData<ResultAsyncState<GenericResult>> {
        val aaidObservable = MutableLiveData<ResultAsyncState<GenericResult>>()
        aaidObservable.postValue(ResultAsyncState.Loading())
        getRepository().sendAaid(aaid, aaidObservable)
        return aaidObservable
    }

    fun loadPhoto(photo: String): MutableLiveData<ResultAsyncState<GenericResult>> {
        val photoObservable = MutableLiveData<ResultAsyncState<GenericResult>>()
        photoObservable.postValue(ResultAsyncState.Loading())
        getRepository().loadPhoto(photo, photoObservable)
        return photoObservable
    }

    fun isLimitReached(adLimit: Int): Boolean {
        return getRepository().isLimitReached(adLimit)
    }

    /**
     * The map is handed over as the same mutable object, with no copy made here.
     */
    fun trackAdSession(adSessionMap: MutableMap<String, Int>, adSessionId: String): MutableLiveData<ResultAsyncState<AdSessionResult>> {
        val sessionResultObservable = MutableLiveData<ResultAsyncState<AdSessionResult>>()
        sessionResultObservable.postValue(ResultAsyncState.Loading())
        getRepository().trackAdSession(adSessionMap, adSessionId, sessionResultObservable)
        return sessionResultObservable
    }

    fun setTrackingEnabled(isTrackingEnabled: Boolean) {
        getRepository().setTrackingEnabled(isTrackingEnabled)
    }

    fun getTimestampData(): MutableLiveData<ResultAsyncState<Long>>? {
        // The elvis operator creates the holder only once; later calls keep the existing instance
        // and just trigger another load into it.
        timestampData = timestampData ?: MutableLiveData()
        getRepository().loadTimestamp(timestampData)
        return timestampData
    }

    fun getDurationData(): MutableLiveData<ResultAsyncState<Long>> {
        durationData = durationData ?: MutableLiveData()
        getRepository().loadDuration(durationData)
        // The cast is needed because durationData is a mutable nullable property, so the compiler
        // can't smart-cast it even though the line above assigned it.
        return durationData as MutableLiveData<ResultAsyncState<Long>>
    }

    fun markInfoPopUpShown(infoPopUpTag: String) {
        getRepository().markInfoPopUpShown(infoPopUpTag)
    }

    fun hasInfoPopUpBeenShown(infoPopUpTag: String): Boolean {
        return getRepository().hasInfoPopUpBeenShown(infoPopUpTag)
    }

    fun resetAll() {
        getRepository().resetAll()
    }

    fun setAppName(appName: String) {
        getRepository().setAppName(appName)
    }

    fun setReferrerId(referrerId: String) {
        getRepository().setReferrerId(referrerId)
    }

    fun refresh() {
        getRepository().refresh()
    }

    /**
     * Like the other getters, this calls the repository on every read, so two reads can return
     * different values.
     */
    val count: Int
        get() {
            return getRepository().getCount()
        }

    val sessionId: String?
        get() {
            return getRepository().getSessionId()
        }

    val token: String?
        get() {
            return getRepository().getToken()
        }

    val hasConsent: Boolean
        get() {
            return getRepository().hasConsent()
        }

    val isSessionOpen: Boolean
        get() {
            return getRepository().isSessionOpen()
        }

    val isAdShowing: Boolean
        get() {
            return getRepository().isAdShowing()
        }

    val isPaused: Boolean
        get() {
            return getRepository().isPaused()
        }
}
