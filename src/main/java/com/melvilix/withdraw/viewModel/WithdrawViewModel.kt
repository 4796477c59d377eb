/*
 * Wraps WithdrawAPI for the current user. Options and history are fetched as LiveData, and
 * requestMoneyWithdraw submits a withdrawal for the chosen option.
 */
package com.melvilix.withdraw.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import unnamed.NetworkManager
import unnamed.ResultAsyncState
import unnamed.UserManager
import unnamed.UserRequest
import unnamed.WithdrawAPI
import unnamed.WithdrawHistoryItem
import unnamed.WithdrawOption
import unnamed.WithdrawRequest
import unnamed.WithdrawResult
import unnamed.asLiveData

class WithdrawViewModel : ViewModel() {
    private val api get() = NetworkManager.service(WithdrawAPI::class.java)
    /**
     * This is read on each use and is empty when no user is stored.
     */
    private val userId get() = UserManager.getUser()?.id ?: ""

    /**
     * This is a getter, so each read starts a new request and returns a new LiveData. Observe the
     * result of one read rather than reading it repeatedly.
     */
    val withdrawOptions: LiveData<ResultAsyncState<List<WithdrawOption>>>
        get() = api.options(UserRequest(userId)).asLiveData()

    val myWithdrawHistory: LiveData<ResultAsyncState<List<WithdrawHistoryItem>>>
        get() = api.history(UserRequest(userId)).asLiveData()

    /**
     * amountCents is passed through as the given string, with no parsing or checking here.
     */
    fun requestMoneyWithdraw(optionId: Int, input: String, amountCents: String): LiveData<ResultAsyncState<WithdrawResult>> =
        api.request(WithdrawRequest(userId, optionId, input, amountCents)).asLiveData()
}
