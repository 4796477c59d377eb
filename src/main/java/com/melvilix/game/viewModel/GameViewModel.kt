package com.melvilix.game.viewModel

import androidx.lifecycle.MutableLiveData

import com.melvilix.base.viewModel.BaseViewModel

import unnamed.BetResult
import unnamed.BusinessModule
import unnamed.LeaderboardList
import unnamed.PlayRequest
import unnamed.PlayResult
import unnamed.Resource

/**
 * Each method forwards to the BusinessModule object and returns whatever LiveData it supplies.
 */
class GameViewModel : BaseViewModel<BusinessModule>() {

    override fun getBusinessModule(): BusinessModule {
        return BusinessModule
    }

    /**
     * rc defaults to null and is passed on unchanged.
     */
    fun playGame(rc: PlayRequest? = null): MutableLiveData<Resource<PlayResult>> {
        return getBusinessModule().playGame(rc)
    }

    fun watchVideoForChance(betId: Long): MutableLiveData<Resource<PlayResult>> {
        return getBusinessModule().watchVideoForChance(betId)
    }

    /**
     * The bet id is a String here but a Long in watchVideoForChance.
     */
    fun finishGame(betId: String): MutableLiveData<Resource<BetResult>> {
        return getBusinessModule().finishGame(betId)
    }

    fun getLeaderBoard(offset: Int): MutableLiveData<Resource<LeaderboardList>> {
        return getBusinessModule().getLeaderBoard(offset)
    }
}
