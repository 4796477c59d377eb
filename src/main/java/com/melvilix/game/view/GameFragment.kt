/*
 * Runs a guessing round in which the player says whether the next number will be smaller or bigger
 * than the one shown. A guess goes to the view model through playGame. On success the fragment
 * spins random numbers for 650 ms, then shows a correct or wrong animation and fills the matching
 * adapter slot. From there it opens a won dialog, offers a watch-ad chance with a countdown, or
 * opens a lose dialog. The delayed steps run on two main-thread handlers, and onDestroyView clears
 * every pending callback on both, along with the countdown timer. The fragment also listens to
 * AdController so that a rewarded ad resumes the bet through onWatchVideo.
 */
package com.melvilix.game.view

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.melvilix.R
import com.melvilix.base.view.BaseViewModelFragment
import com.melvilix.databinding.FragmentGameBinding
import com.melvilix.game.view.adapters.NumbersAdapter
import com.melvilix.game.viewModel.GameViewModel
import unnamed.AdController
import unnamed.AdListener
import unnamed.AdProvider
import unnamed.BetStore
import unnamed.Choice
import unnamed.DialogHelper
import unnamed.Game
import unnamed.GameNumber
import unnamed.RatingManager
import unnamed.ResultAsyncState
import unnamed.SoundPlayer
import unnamed.TimeFormatter
import unnamed.UserManager
import unnamed.UserUpdate
import unnamed.ViewAnimations
import unnamed.bind

class GameFragment :
    BaseViewModelFragment<GameViewModel, FragmentGameBinding>(),
    AdListener {
    /**
     * Ten empty slots. setNumber fills the slot at index getNumbers().size - 1, so a bet holding 4
     * numbers writes to index 3.
     */
    private val adapter: NumbersAdapter = NumbersAdapter(List(10) { GameNumber(null) })
    /**
     * Holds the latest Game returned by the view model and is replaced on each successful playGame
     * or onWatchVideo. While it is null, onCloseGame treats the screen as having nothing to
     * confirm.
     */
    private var game: Game? = null

    private var shakeAnimation: Animation? = null
    private var scaleAnimation: Animation? = null
    /**
     * Created only when a wrong guess can still be retried through an ad. It is cancelled by the
     * watch button and in onDestroyView.
     */
    private var watchVideoCountDownTimer: CountDownTimer? = null
    /**
     * Carries the 50 ms random-number loop, the delayed lose dialog, the watch-ad state and the
     * 1500 ms correct-icon hide. Clearing it at the end of a spin drops everything pending on it
     * at that moment, not only the loop.
     */
    private val handlerRandomNumbersAnimation = Handler(Looper.getMainLooper())
    /**
     * Carries the 650 ms reveal delay and the 5500 ms continuation after an interstitial.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        fun newInstance() = GameFragment()
    }

    override val viewModelClass: Class<GameViewModel>
        get() = GameViewModel::class.java

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentGameBinding {
        return FragmentGameBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdController.registerListener(this)
        scaleAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.scale_in)
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_rotate)
        adapter.apply {
            // RecyclerView throws if stable ids are changed after an adapter has observers, so
            // this is set before the adapter is attached below.
            setHasStableIds(true)
        }
        binding.numbersRecyclerView.apply {
            setHasFixedSize(true)
            adapter = this@GameFragment.adapter
        }

        // Starts a new bet as soon as the view exists: sound plays, loading is shown, and no guess
        // is sent.
        playGame(null, true)

        binding.apply {
            backButton.setOnClickListener { onCloseGame(true) }

            // Both guess buttons are disabled before the request, so a second tap cannot send
            // another guess while one is pending. enablePlaying turns them back on only after a
            // correct non-winning result, a new bet, or an ad continuation.
            smallerCardView.bind {
                resetTransitions()
                ViewAnimations.animate(smallerBox)
                ViewAnimations.animate(smallerArrow)
                disablePlaying()
                playGame(Choice.SMALLER)
            }
            biggerCardView.bind {
                resetTransitions()
                ViewAnimations.animate(biggerBox)
                ViewAnimations.animate(biggerArrow)
                disablePlaying()
                playGame(Choice.BIGGER)
            }

            // Cancelling stops onFinish from calling playVideo a second time for the same offer.
            watchVideoButton.bind {
                playVideo()
                watchVideoCountDownTimer?.cancel()
            }

            quitGameButton.bind {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Back is consumed while a bet exists that is neither won nor lost. In that case
     * onCloseGame(false) shows the confirm dialog instead of leaving. Otherwise the decision is
     * passed to super.
     */
    override fun onBackPressed(): Boolean {
        onCloseGame(false)
        return game?.getBet()?.let { !it.isWon() && !it.isLost() } == true || super.onBackPressed()
    }

    // Keeps showing random numbers until the result of the guess is displayed
    private fun startRandomNumbers() {
        // The runnable reposts itself every 50 ms, about 13 frames before the 650 ms reveal clears
        // the handler, and each frame shows a value from 1 to 80.
        handlerRandomNumbersAnimation.post(object : Runnable {
            override fun run() {
                binding.gameNumber.text = (1..80).random().toString()
                handlerRandomNumbersAnimation.postDelayed(this, 50L)
            }
        })
    }


    /**
     * Called only on a win. It copies the game's totals onto the cached user, sends credits and
     * bets left as a UserUpdate, then saves.
     */
    private fun updateUserCredits(game: Game) {
        UserManager.getUser()?.apply {
            credits = game.getCredits()
            bestScore = game.getBestScore()
            streak = game.getStreak()
            leaderboardEntry = game.getLeaderboardEntry()
        }

        UserManager.apply {
            update(UserUpdate(game.getCredits(), game.getBetsLeft()))
            save()
        }
    }

    private fun openWonDialogFragment(game: Game) {
        val dialog = WonDialogFragment.create(
            game.getPotentialWinnings(),
            game.getCredits(),
            onGreat = { showRatingDialog { parentFragmentManager.popBackStack() } })
        DialogHelper.show(dialog, parentFragmentManager)
    }

    private fun hideWatchVideoState() {
        binding.watchVideoButton.visibility = View.GONE
        binding.watchVideoImageView.visibility = View.GONE
        binding.watchVideoToContinueTextView.visibility = View.GONE
        binding.quitGameButton.visibility = View.GONE
        binding.timerContainer.visibility = View.GONE
    }

    private fun showWatchVideoState() {
        binding.watchVideoButton.visibility = View.VISIBLE
        binding.watchVideoImageView.visibility = View.VISIBLE
        binding.watchVideoToContinueTextView.visibility = View.VISIBLE
        binding.quitGameButton.visibility = View.VISIBLE
        binding.timerContainer.visibility = View.VISIBLE
    }


    private fun playVideo() {
        val user = UserManager.getUser()
        // Users with hasRemoveAds try rewarded ads first, everyone else tries interstitials first.
        // A rewarded ad continues through onRewarded. An interstitial continues after a fixed 5500
        // ms, whenever the ad actually closes, unless the view is destroyed first.
        if (user?.hasRemoveAds == true) {
            when {
                AdController.isRewardedReady() -> {
                    AdController.showRewarded()
                }

                AdController.isInterstitialReady() -> {
                    AdController.showInterstitial()
                    handler.postDelayed({
                        onWatchVideo()
                    }, 5500L)
                }

                else -> {
                    // With no ad ready, the offer ends as a loss. The lose dialog opens and any
                    // leaderboard entry is written to the user and saved.
                    openLoseGameDialog()

                    game?.getLeaderboardEntry()?.let {
                        UserManager.getUser()?.leaderboardEntry = game?.getLeaderboardEntry()
                        UserManager.save()
                    }
                }
            }
        } else {
            when {
                AdController.isInterstitialReady() -> {
                    AdController.showInterstitial()
                    handler.postDelayed({
                        onWatchVideo()
                    }, 5500L)
                }

                AdController.isRewardedReady() -> {
                    AdController.showRewarded()
                }

                else -> {
                    openLoseGameDialog()
                    game?.getLeaderboardEntry()?.let {
                        UserManager.getUser()?.leaderboardEntry = game?.getLeaderboardEntry()
                        UserManager.save()
                    }
                }
            }
        }
    }

    /**
     * Sends no request when there is no game or bet id. On success it swaps in the returned Game,
     * restores the normal layout and re-enables guessing.
     */
    private fun onWatchVideo() {
        viewModel.watchVideoForChance(game?.getBet()?.id ?: return).observe(viewLifecycleOwner, newObserver(onSuccess = { game ->
            hideWatchVideoState()
            showGameState()
            this.game = game
            binding.gameNumber.text = game.getBet().getNumber().toString()
            enablePlaying()
        }))
    }

    /**
     * The 650 ms wait lets the wrong animation play before the dialog covers the screen.
     */
    private fun handleLostGame() {
        handlerRandomNumbersAnimation.postDelayed({
            openLoseGameDialog()
            game?.getLeaderboardEntry()?.let {
                UserManager.getUser()?.leaderboardEntry = game?.getLeaderboardEntry()
                UserManager.save()
            }
        }, 650L)
    }

    /**
     * Both choices go through showRatingDialog. Play again finishes the current bet before
     * starting another.
     */
    private fun openLoseGameDialog() {
        val dialog = LoseDialogFragment.create(
            onPlayAgain = { showRatingDialog { playAgain() } },
            onQuitGame = { showRatingDialog { parentFragmentManager.popBackStack() } },
        )
        DialogHelper.show(dialog, parentFragmentManager)
    }

    // Asks for a rating first when allowed, then continues only if the dialog confirms
    private fun showRatingDialog(onContinue: () -> Unit) {
        if (game?.getShouldAskForRating() == true && RatingManager.canShowRating()) {
            DialogHelper.showRateUsDialog(parentFragmentManager) { accepted ->
                if (accepted) {
                    onContinue()
                }
            }
        } else {
            onContinue()
        }
    }

    private fun disablePlaying() {
        binding.smallerCardView.isEnabled = false
        binding.biggerCardView.isEnabled = false
    }

    private fun enablePlaying() {
        binding.smallerCardView.isEnabled = true
        binding.biggerCardView.isEnabled = true
    }

    /**
     * wrongImageView is hidden here and showGameState does not bring it back. It reappears only
     * through wrong().
     */
    private fun hideGameState() {
        binding.numbersRecyclerView.alpha = 0.47f
        binding.backgroundPlaceholderImageView.alpha = 0.47f
        binding.biggerOrSmallerTextView.alpha = 0.47f
        binding.howDoesItWorkContainer.alpha = 0.47f
        binding.wrongImageView.visibility = View.GONE
        binding.gameNumber.visibility = View.GONE
        binding.biggerCardView.visibility = View.INVISIBLE
        binding.smallerCardView.visibility = View.INVISIBLE
        binding.biggerTextView.visibility = View.INVISIBLE
        binding.smallerTextView.visibility = View.INVISIBLE
    }

    private fun showGameState() {
        binding.numbersRecyclerView.alpha = 1.0f
        binding.backgroundPlaceholderImageView.alpha = 1.0f
        binding.biggerOrSmallerTextView.alpha = 1.0f
        binding.howDoesItWorkContainer.alpha = 1.0f
        binding.gameNumber.visibility = View.VISIBLE
        binding.biggerCardView.visibility = View.VISIBLE
        binding.smallerCardView.visibility = View.VISIBLE
        binding.biggerTextView.visibility = View.VISIBLE
        binding.smallerTextView.visibility = View.VISIBLE
    }

    /**
     * A null choice loads or starts a bet and shows loading. A non-null choice submits a guess and
     * runs the reveal sequence.
     */
    private fun playGame(choice: Choice? = null, isNew: Boolean = false){
        if (isNew) {
            SoundPlayer.play()
        }
        viewModel.playGame(choice).observe(viewLifecycleOwner, newObserver(onSuccess = { game ->
            this.game = game
            hideCorrectOrWrongAnimation()
            if (choice != null) {
                startRandomNumbers()
                handler.postDelayed({
                    handlerRandomNumbersAnimation.removeCallbacksAndMessages(null)
                    resetTransitions()
                    binding.correctImageView.visibility = View.GONE

                    startAnimation(game)
                    scheduleResetAnimations()

                    // A wrong or winning result leaves the buttons disabled until an ad
                    // continuation or a new bet re-enables them.
                    if (game.getIsCorrect() && !game.getIsWon()) {
                        enablePlaying()
                    }

                    if (game.getIsCorrect()) {
                        adapter.setNumber(game.getBet().getNumber(), game.getBet().getNumbers().size - 1)
                        if (game.getIsWon()) {
                            openWonDialogFragment(game)
                            updateUserCredits(game)
                        }
                    }

                    binding.gameNumber.text = game.getBet().getNumber().toString()

                    // A wrong guess with an ad chance left waits another 650 ms if an ad is ready,
                    // then dims the board and starts a countdown of getCountDownTime() ms that
                    // ticks every 1000 ms. When the countdown expires, playVideo runs without a
                    // tap. With no ad ready, the guess is handled as a loss.
                    if (!game.getIsCorrect() && game.getBet().canWatchAd()) {
                        if (AdController.isRewardedReady() || AdController.isInterstitialReady()) {
                            handlerRandomNumbersAnimation.postDelayed({
                                hideGameState()
                                showWatchVideoState()
                                watchVideoCountDownTimer = object : CountDownTimer(
                                    game.getCountDownTime(),
                                    1000L
                                ) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        binding.timerTextView.text =
                                            TimeFormatter.format(millisUntilFinished)
                                    }

                                    override fun onFinish() {
                                        playVideo()
                                    }
                                }
                                watchVideoCountDownTimer?.start()
                            }, 650L)
                        } else {
                            handleLostGame()
                        }
                    }

                    // This check is independent of the ad branch above: any bet marked lost
                    // schedules the lose dialog.
                    if (game.getBet().isLost()) {
                        handleLostGame()
                    }
                }, 650L)
            } else {
                // On a new bet the starting number goes into its slot and the bet id is stored in
                // BetStore, which is marked not busy.
                enablePlaying()

                adapter.setNumber(game.getBet().getNumber(), game.getBet().getNumbers().size - 1)
                binding.gameNumber.text = game.getBet().getNumber().toString()
                storeBetId(game)
            }
        }, showLoading = choice == null))
    }

    private fun playAgain() {
        finishGame(true)
    }

    /**
     * Resetting before starting makes the shared Animation instance restart from its first frame
     * on every guess.
     */
    private fun correct() {
        scaleAnimation?.reset()
        binding.correctImageView.clearAnimation()
        binding.correctImageView.startAnimation(scaleAnimation)
        binding.correctImageView.visibility = View.VISIBLE
    }

    private fun wrong() {
        shakeAnimation?.reset()
        binding.wrongImageView.clearAnimation()
        binding.wrongImageView.startAnimation(shakeAnimation)
        binding.wrongImageView.visibility = View.VISIBLE
    }

    private fun startAnimation(game: Game) {
        if (game.getIsCorrect()) {
            correct()
        } else {
            wrong()
        }
    }

    private fun hideCorrectOrWrongAnimation() {
        binding.wrongImageView.visibility = View.GONE
        binding.correctImageView.visibility = View.GONE
    }

    /**
     * Only the correct icon is hidden after 1500 ms. The wrong icon stays until
     * hideCorrectOrWrongAnimation or hideGameState runs.
     */
    private fun scheduleResetAnimations(): Boolean {
        return handlerRandomNumbersAnimation.postDelayed({
            binding.correctImageView.visibility = View.GONE
        }, 1500L)
    }

    /**
     * Undoes the press animations that the guess click handlers start on the arrows and boxes.
     */
    private fun resetTransitions() {
        ViewAnimations.reset(binding.smallerArrow)
        ViewAnimations.reset(binding.smallerBox)

        ViewAnimations.reset(binding.biggerArrow)
        ViewAnimations.reset(binding.biggerBox)
    }

    /**
     * With no game, no bet, or a bet already won or lost, nothing needs confirming, and the screen
     * closes only when closeFragment is true. An unfinished bet instead shows a confirm dialog
     * whose quit action pops the screen.
     */
    private fun onCloseGame(closeFragment: Boolean? = false) {
        if (game == null || game?.getBet() == null || game?.getBet()?.isWon() == true || game?.getBet()?.isLost() == true) {
            if (closeFragment == true) {
                parentFragmentManager.popBackStack()
            }
        } else {
            val dialog = CloseGameDialogFragment.create(onQuitGame = {
                parentFragmentManager.popBackStack()
            })
            DialogHelper.show(dialog, parentFragmentManager)
        }
    }

    private fun storeBetId(game: Game) {
        BetStore.apply {
            setBetId(game.getBet().id)
            setBusy(false)
        }
    }

    /**
     * Does nothing without a game. Loading states are skipped. Any other state marks BetStore
     * busy, and when playing again it clears the ten slots and starts a new bet with sound.
     */
    private fun finishGame(playingAgain: Boolean = false) {
        game?.let {
            viewModel.finishGame(it.getBet().id).observe(viewLifecycleOwner) {
                if (it is ResultAsyncState.Loading) return@observe
                BetStore.setBusy(true)
                if (playingAgain) {
                    adapter.clearNumbers()
                    playGame(null, true)
                }
            }
        }
    }

    /**
     * Removing both handlers' callbacks and cancelling the timer keeps delayed reveal, dialog and
     * countdown steps from running after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        finishGame()
        handler.removeCallbacksAndMessages(null)
        handlerRandomNumbersAnimation.removeCallbacksAndMessages(null)
        watchVideoCountDownTimer?.cancel()
        AdController.unregisterListener(this)
    }

    override fun onAdLoad() {
        // No-op
    }

    override fun onAdLoaded() {
        // No-op
    }

    /**
     * A rewarded ad continues the bet through the same path the interstitial reaches after its
     * 5500 ms delay.
     */
    override fun onRewarded() {
        onWatchVideo()
    }

    override fun onAdFailed(adProvider: AdProvider) {
    }
}
