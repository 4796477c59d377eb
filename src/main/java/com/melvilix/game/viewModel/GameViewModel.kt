/*
 * Exposes game actions to the view layer by passing each call straight to BusinessModule and
 * returning the LiveData it gives back, so the view observes the module's result state directly.
 */
package com.melvilix.game.viewModel

import androidx.lifecycle.MutableLiveData

import com.melvilix.base.viewModel.BaseViewModel

import unnamed.BusinessModule
import unnamed.Choice
import unnamed.Game
import unnamed.LeaderboardPage
import unnamed.ResultAsyncState

class GameViewModel : BaseViewModel<BusinessModule>() {

    /**
     * The getter returns the BusinessModule object itself, so every method here uses the same
     * shared instance.
     */
    override val businessModule: BusinessModule
        get() = BusinessModule

    /**
     * choice defaults to null and is passed on unchanged.
     */
    fun playGame(choice: Choice? = null): MutableLiveData<ResultAsyncState<Game>> {
        return businessModule.playGame(choice)
    }

    fun watchVideoForChance(betId: String): MutableLiveData<ResultAsyncState<Game>> {
        return businessModule.watchVideoForChance(betId)
    }

    fun finishGame(betId: String): MutableLiveData<ResultAsyncState<Game>> {
        return businessModule.finishGame(betId)
    }

    fun getLeaderBoard(offset: Int): MutableLiveData<ResultAsyncState<LeaderboardPage>> {
        return businessModule.getLeaderBoard(offset)
    }
}
