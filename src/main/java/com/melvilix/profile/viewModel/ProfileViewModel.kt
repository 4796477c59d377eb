/*
 * Sends a user's feedback message through ProfileClient and exposes the outcome as LiveData of
 * ResultAsyncState.
 */
package com.melvilix.profile.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import unnamed.ApiResponse
import unnamed.ProfileClient
import unnamed.ResultAsyncState
import unnamed.UserManager
import unnamed.liveResult

class ProfileViewModel : ViewModel() {
    /**
     * When no user is stored, the id falls back to an empty string and the message is still sent.
     */
    fun sendFeedback(message: String): LiveData<ResultAsyncState<ApiResponse>> = liveResult { success, failure ->
        ProfileClient.sendMessage(message, success, failure, UserManager.getUser()?.id ?: "")
    }
}
