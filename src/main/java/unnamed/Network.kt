/*
 * Builds the shared Retrofit client and turns its calls into LiveData of ResultAsyncState. init
 * fixes the base URL, retrofit rebuilds only when that URL changes, and callbacks run on the main
 * thread. ApiCallback splits each outcome into success or ApiError. into, asLiveData and
 * liveResult then post it as LiveData, and ResultObserver turns those states into progress, toasts
 * and the caller's lambdas.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvilix.R
import com.melvilix.base.view.BaseActivity
import java.lang.ref.WeakReference
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkManager {
    private var baseUrl = "http://127.0.0.1:8080/"
    private var cached: Retrofit? = null
    val client by lazy { OkHttpClient() }

    fun init(context: Context) {
        // A system property overrides the string resource. A trailing slash is appended when
        // missing, because Retrofit rejects base URLs whose path does not end in one, and relative
        // endpoint paths resolve beneath it.
        baseUrl = (System.getProperty("melvilix.baseUrl") ?: context.getString(R.string.base_url)).let {
            if (it.endsWith("/")) it else "$it/"
        }
    }

    /**
     * Reuses the cached instance only while its base URL still equals baseUrl. After init changes
     * the URL, the next access builds and caches a new one, and all instances share one
     * OkHttpClient.
     */
    val retrofit: Retrofit
        get() = cached?.takeIf { it.baseUrl().toString() == baseUrl } ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build().also { cached = it }

    fun <T> service(cls: Class<T>): T = retrofit.create(cls)
}

abstract class ApiClient<T> {
    abstract val service: T
}

abstract class ApiCallback<T> : Callback<T> {
    abstract fun onSuccess(response: T)
    abstract fun onFailure(apiError: ApiError)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A 2xx response with a null body, such as an empty response, is reported as a failure
        // with that status code.
        val body = response.body()
        if (response.isSuccessful && body != null) onSuccess(body)
        else onFailure(ApiError(response.code(), errorMessage(response)))
    }

    override fun onFailure(call: Call<T>, t: Throwable) = onFailure(ApiError(0, t.message))

    /**
     * Reads a message field from a JSON error body. A missing body, non-JSON text or an absent
     * field throws inside the try and falls back to the HTTP reason phrase.
     */
    private fun errorMessage(response: Response<T>): String? = try {
        Gson().fromJson(response.errorBody()?.string(), JsonObject::class.java).get("message").asString
    } catch (e: Exception) {
        response.message()
    }
}

fun <T> Call<T>.send(onError: (ApiError) -> Unit, onSuccess: (T) -> Unit) = enqueue(object : ApiCallback<T>() {
    override fun onSuccess(response: T) = onSuccess.invoke(response)
    override fun onFailure(apiError: ApiError) = onError(apiError)
})

fun <T, R> Call<T>.into(live: MutableLiveData<ResultAsyncState<R>>, map: (T) -> R) =
    send({ live.postValue(ResultAsyncState.Error(it)) }) { live.postValue(ResultAsyncState.Success(map(it))) }

fun <T, R> Call<T>.asLiveData(map: (T) -> R) =
    MutableLiveData<ResultAsyncState<R>>(ResultAsyncState.Loading()).also { into(it, map) }

/**
 * start receives a success lambda and a failure lambda. Both use postValue, so they may be called
 * from any thread.
 */
fun <T> liveResult(start: (success: (T) -> Unit, failure: (ApiError) -> Unit) -> Unit) =
    MutableLiveData<ResultAsyncState<T>>(ResultAsyncState.Loading()).also { live ->
        start({ live.postValue(ResultAsyncState.Success(it)) }, { live.postValue(ResultAsyncState.Error(it)) })
    }

fun <T> Call<T>.asLiveData() = asLiveData { it }

sealed class ResultAsyncState<out T> {
    class Loading : ResultAsyncState<Nothing>()
    data class Success<T>(val data: T) : ResultAsyncState<T>()
    data class Error(val error: ApiError) : ResultAsyncState<Nothing>()
}

object ResultObserver {
    var activity: WeakReference<BaseActivity>? = null

    fun <T> create(
        onSuccess: (T) -> Unit,
        onError: (ApiError) -> Unit = {},
        showLoading: Boolean = true,
        showError: Boolean = true
    ) = Observer<ResultAsyncState<T>> { state ->
        val host = activity?.get()
        // Loading shows the progress indicator and any other state hides it. With no live
        // activity, neither progress nor a toast appears, but onError still runs.
        if (showLoading) host?.showProgress(state is ResultAsyncState.Loading)
        when (state) {
            is ResultAsyncState.Success -> onSuccess(state.data)
            is ResultAsyncState.Error -> {
                if (showError && host != null)
                    Toast.makeText(host, state.error.message ?: host.getString(R.string.error_generic), Toast.LENGTH_LONG).show()
                onError(state.error)
            }
            else -> {}
        }
    }
}

fun <T> createObserver(
    onSuccess: (T) -> Unit,
    onError: (ApiError) -> Unit = {},
    showLoading: Boolean = true,
    showError: Boolean = true
) = ResultObserver.create(onSuccess, onError, showLoading, showError)
