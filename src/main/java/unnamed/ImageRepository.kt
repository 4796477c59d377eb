/*
 * Checks that an image URL answers with a non-empty body and reports the outcome as LiveData that
 * starts in Loading.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

object ImageRepository {
    fun loadImage(url: String): LiveData<ResultAsyncState<ApiResponse>> {
        val live = MutableLiveData<ResultAsyncState<ApiResponse>>(ResultAsyncState.Loading())
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            // Request.Builder throws here on a malformed URL, and the error is set at once with
            // code 0. This uses setValue, so this path expects the caller on the main thread.
            live.value = ResultAsyncState.Error(ApiError(0, e.message))
            return live
        }
        NetworkManager.client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = live.postValue(ResultAsyncState.Error(ApiError(0, e.message)))

            override fun onResponse(call: Call, response: Response) = response.use {
                // The whole body is read only to test that it is non-empty, so a 200 with an empty
                // body still ends as Error carrying that HTTP code.
                live.postValue(
                    if (it.isSuccessful && it.body?.bytes()?.isNotEmpty() == true) ResultAsyncState.Success(ApiResponse(true, url))
                    else ResultAsyncState.Error(ApiError(it.code, it.message))
                )
            }
        })
        return live
    }
}
