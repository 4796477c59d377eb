/*
 * Asks UserAPI for the current user's referrals and returns the response as LiveData of async
 * result states.
 */
package com.melvilix.inviteFriend.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import unnamed.NetworkManager
import unnamed.Referral
import unnamed.ResultAsyncState
import unnamed.UserAPI
import unnamed.UserManager
import unnamed.UserRequest
import unnamed.asLiveData

class InviteFriendViewModel : ViewModel() {
    /**
     * With no stored user, the request still goes out, carrying an empty id.
     */
    fun getReferralForUser(): LiveData<ResultAsyncState<List<Referral>>> =
        NetworkManager.service(UserAPI::class.java).getReferrals(UserRequest(UserManager.getUser()?.id ?: "")).asLiveData()
}
