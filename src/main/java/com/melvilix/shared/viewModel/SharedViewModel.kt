/*
 * Holds app-wide user state for screens. It mirrors the user's credits and earned-coin events from
 * UserManager into LiveData. It forwards referral, pop-up and AAID calls to AppSessionViewModel.
 * It registers as a UserManager listener when created and unregisters in onCleared, so observers
 * get updates for the ViewModel's whole life.
 */
package com.melvilix.shared.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ApiResponse
import unnamed.AppSessionViewModel
import unnamed.NetworkManager
import unnamed.ProfileClient
import unnamed.ResultAsyncState
import unnamed.UserAPI
import unnamed.UserData
import unnamed.UserManager
import unnamed.UserRequest
import unnamed.asLiveData

class SharedViewModel : ViewModel(), UserManager.UserManagerListener {
    private val coins = MutableLiveData<ResultAsyncState<Long>>()
    private val coinsIncrease = MutableLiveData<ResultAsyncState<Long>>()
    private var showReferralVerifyNumber = false

    init {
        // The first value is set synchronously so the first observer sees current credits at once.
        // The listener callbacks use postValue so they can be called from any thread.
        UserManager.getUser()?.let { coins.value = ResultAsyncState.Success(it.credits) }
        UserManager.addListener(this)
    }

    override fun onChange(userData: UserData?) {
        // A null user leaves the last credits value in place instead of clearing it.
        userData?.let { coins.postValue(ResultAsyncState.Success(it.credits)) }
    }

    override fun onEarnedCoins(coins: Long) = coinsIncrease.postValue(ResultAsyncState.Success(coins))

    override fun onCleared() = UserManager.removeListener(this)

    fun onCoinsUpdates(): LiveData<ResultAsyncState<Long>>? = coins

    fun onCoinsIncreaseUpdates(): LiveData<ResultAsyncState<Long>> = coinsIncrease

    fun getReferrerId() = AppSessionViewModel.getRepository().getReferrerId()

    fun persistReferrerId(referrerId: String) = AppSessionViewModel.setReferrerId(referrerId)

    fun setShouldShowReferralVerifyNumber(show: Boolean) {
        showReferralVerifyNumber = show
    }

    fun sendAAID(aaid: String) = AppSessionViewModel.sendAaid(aaid)

    fun isInfoPopUpShownBefore(infoPopUpId: String) = AppSessionViewModel.hasInfoPopUpBeenShown(infoPopUpId)

    fun setInfoPopUpIsShown(infoPopUpId: String) = AppSessionViewModel.markInfoPopUpShown(infoPopUpId)

    /**
     * A first session simply means no user is logged in yet.
     */
    fun isFirstSession() = !UserManager.isLoggedIn()

    fun updateUserPhoto(photo: String) {
        // Without a stored user the update is skipped. On success the returned user replaces the
        // stored one, and failures are ignored.
        val user = UserManager.getUser() ?: return
        ProfileClient.updatePhoto({ UserManager.setUser(it) }, {}, user.id, photo)
    }

    fun getUserCredits(): LiveData<ResultAsyncState<ApiResponse>> =
        NetworkManager.service(UserAPI::class.java).getUser(UserRequest(UserManager.getUser()?.id ?: "")).asLiveData { fresh ->
            UserManager.getUser()?.let {
                // Only credits and balance are copied onto the stored user, which is then saved.
                // The LiveData carries an empty ApiResponse, so callers learn only whether the
                // call succeeded.
                it.credits = fresh.credits
                it.balance = fresh.balance
                UserManager.save()
            }
            ApiResponse()
        }
}
