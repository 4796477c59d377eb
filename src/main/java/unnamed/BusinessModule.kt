/*
 * Runs game requests on GameAPI for the current user and returns them as LiveData. Play and finish
 * results also push the new credits and bets left into UserManager.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

object BusinessModule {
    private val api get() = NetworkManager.service(GameAPI::class.java)
    private val userId get() = UserManager.getUser()?.id ?: ""

    /**
     * Passes the game through unchanged after updating UserManager with its credits and bets left.
     */
    private fun track(game: Game) = game.also { UserManager.update(UserUpdate(it.getCredits(), it.getBetsLeft())) }

    fun playGame(choice: Choice?): MutableLiveData<ResultAsyncState<Game>> =
        api.play(PlayRequest(userId, choice?.name)).asLiveData(::track)

    fun watchVideoForChance(betId: String): MutableLiveData<ResultAsyncState<Game>> =
        api.watchVideoForChance(BetRequest(userId, betId)).asLiveData()

    fun finishGame(betId: String): MutableLiveData<ResultAsyncState<Game>> =
        api.finish(BetRequest(userId, betId)).asLiveData(::track)

    fun getLeaderBoard(offset: Int): MutableLiveData<ResultAsyncState<LeaderboardPage>> =
        api.leaderboard(LeaderboardRequest(userId, offset)).asLiveData()
}
