/*
 * Shows a paged leaderboard: the first page fills three podium slots and a pinned row for the
 * current user, and every entry after the top three goes into a RecyclerView adapter.
 * getLeaderboard drives all loading: onViewCreated calls it with offset 0, the scroll listener
 * calls it with later offsets, and RestartCountdownTimer calls it again when its countdown ends.
 * These three paths share the isLoading and isLastPage flags, which stop overlapping or pointless
 * requests. The adapter field outlives the view, so onDestroyView detaches and empties it and the
 * next view starts again from the first page.
 */
package com.melvilix.game.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvilix.R
import com.melvilix.base.view.BaseViewModelFragment
import com.melvilix.databinding.FragmentLeaderboardBinding
import com.melvilix.game.view.adapters.LeaderboardAdapter
import com.melvilix.game.viewModel.GameViewModel
import unnamed.LeaderboardEntry
import unnamed.LeaderboardPage
import unnamed.TimeFormatter
import unnamed.loadImage

class LeaderboardFragment : BaseViewModelFragment<GameViewModel, FragmentLeaderboardBinding>() {

    companion object {
        fun newInstance(): LeaderboardFragment = LeaderboardFragment()
    }

    /**
     * Holds the timer from the latest first-page load so onDestroyView can cancel it; each
     * offset-0 load replaces it.
     */
    private var countDownTimer: CountDownTimer? = null
    private val adapter = LeaderboardAdapter()
    /**
     * True while a later page is being requested; the scroll listener requests nothing while it is
     * set, and a successful response clears it.
     */
    private var isLoading = false
    /**
     * Set once a response has fewer than 50 entries, after which scrolling requests no more pages;
     * onDestroyView and the timer's finish reset it.
     */
    private var isLastPage = false


    /**
     * Requests entries from offset and acts only on success. A page with fewer than 50 entries
     * counts as the last one. At offset 0, entries 0 to 2 go to the podium cards and the rest go
     * to the adapter, so 50 entries put 3 on the podium and 47 in the list. At any other offset,
     * every entry is appended to the list.
     */
    private fun getLeaderboard(offset: Int = 0) {
        viewModel.getLeaderBoard(offset).observe(viewLifecycleOwner, newObserver(
            onSuccess = {
                isLoading = false
                if (it.entries.isEmpty() || it.entries.size < 50) {
                    isLastPage = true
                }
                if (offset == 0) {
                    setUserData(it)
                    startCountdownTimer(it.timeToRestart)
                    // Hides empty podium slots from the bottom up: 2 entries hide only third
                    // place, and 0 entries hide all three; the set calls below show again any slot
                    // that has an entry.
                    if (it.entries.size < 3) hideThirdPlace()
                    if (it.entries.size < 2) hideSecondPlace()
                    if (it.entries.isEmpty()) hideFirstPlace()
                    it.entries.getOrNull(0)?.let { entry ->
                        setFirstPlaceData(entry)
                    }
                    it.entries.getOrNull(1)?.let { entry ->
                        setSecondPlaceData(entry)
                    }
                    it.entries.getOrNull(2)?.let { entry ->
                        setThirdPlaceData(entry)
                    }
                    // This guard keeps subList from failing on fewer than 3 entries; with exactly
                    // 3 entries it passes an empty list.
                    if (it.entries.size >= 3) {
                        adapter.addLeaderboards(it.entries.subList(3, it.entries.size))
                    }
                } else {
                    adapter.addLeaderboards(it.entries)
                }
            },
            showLoading = offset == 0
        ))
    }

    /**
     * Each hide method sets its slot's views to GONE so they take no space; the profile image is
     * not among them and only the matching set method changes it.
     */
    private fun hideFirstPlace() {
        binding.firstPlaceCard.visibility = View.GONE
        binding.firstPlaceBalance.visibility = View.GONE
        binding.firstPlaceUsername.visibility = View.GONE
        binding.firstPlaceCurrency.visibility = View.GONE
        binding.firstPlaceIndicatorCard.visibility = View.GONE
        binding.crownImageView.visibility = View.GONE
        binding.firstPlaceGamesContainer.visibility = View.GONE
    }

    private fun hideSecondPlace() {
        binding.secondPlaceCard.visibility = View.GONE
        binding.secondPlaceCardBalance.visibility = View.GONE
        binding.secondPlaceUsername.visibility = View.GONE
        binding.secondPlaceCardCurrency.visibility = View.GONE
        binding.secondPlaceIndicatorCard.visibility = View.GONE
        binding.secondPlaceImageView.visibility = View.GONE
        binding.secondPlaceGamesContainer.visibility = View.GONE
    }

    private fun hideThirdPlace() {
        binding.thirdPlaceCard.visibility = View.GONE
        binding.thirdPlaceCardBalance.visibility = View.GONE
        binding.thirdPlaceUsername.visibility = View.GONE
        binding.thirdPlaceCardCurrency.visibility = View.GONE
        binding.thirdPlaceIndicatorCard.visibility = View.GONE
        binding.thirdPlaceImageView.visibility = View.GONE
        binding.thirdPlaceGamesContainer.visibility = View.GONE
    }

    /**
     * Fills the first-place slot; the show call at the end is needed because an earlier load may
     * have hidden this slot.
     */
    private fun setFirstPlaceData(entry: LeaderboardEntry) {
        binding.firstPlaceUsername.text = entry.username
        binding.firstPlaceCurrency.text = entry.currency
        binding.firstPlaceBalance.text = entry.balance
        // The image view is only made visible and loaded when a URL is present; otherwise it is
        // hidden.
        if (entry.imageUrl.isNotEmpty()) {
            binding.firstPlaceProfileImage.visibility = View.VISIBLE
            binding.firstPlaceProfileImage.loadImage(entry.imageUrl)
        } else binding.firstPlaceProfileImage.visibility = View.GONE
        // The games count is passed as a string into the games_string resource.
        binding.firstPlaceGamesTextView.text = getString(R.string.games_string, entry.games.toString())
        showFirstPlace()
    }

    private fun setSecondPlaceData(entry: LeaderboardEntry) {
        binding.secondPlaceUsername.text = entry.username
        binding.secondPlaceCardCurrency.text = entry.currency
        binding.secondPlaceCardBalance.text = entry.balance
        if (entry.imageUrl.isNotEmpty()) {
            binding.secondPlaceProfileImage.visibility = View.VISIBLE
            binding.secondPlaceProfileImage.loadImage(entry.imageUrl)
        } else binding.secondPlaceProfileImage.visibility = View.GONE
        binding.secondPlaceGamesTextView.text = getString(R.string.games_string, entry.games.toString())
        showSecondPlace()
    }

    private fun setThirdPlaceData(entry: LeaderboardEntry) {
        binding.thirdPlaceUsername.text = entry.username
        binding.thirdPlaceCardCurrency.text = entry.currency
        binding.thirdPlaceCardBalance.text = entry.balance
        if (entry.imageUrl.isNotEmpty()) {
            binding.thirdPlaceProfileImage.visibility = View.VISIBLE
            binding.thirdPlaceProfileImage.loadImage(entry.imageUrl)
        } else binding.thirdPlaceProfileImage.visibility = View.GONE
        binding.thirdPlaceGamesTextView.text = getString(R.string.games_string, entry.games.toString())
        showThirdPlace()
    }

    /**
     * Fills the pinned row for the current user, or hides it when the page carries no userEntry.
     */
    private fun setUserData(data: LeaderboardPage) {
        val userEntry = data.userEntry
        if (userEntry != null) {
            binding.userLeaderboardContainer.root.visibility = View.VISIBLE
            binding.userLeaderboardContainer.userPosition.text = userEntry.position.toString()
            binding.userLeaderboardContainer.usernameTextView.text = userEntry.username
            binding.userLeaderboardContainer.userCurrencyTextView.text = userEntry.currency
            binding.userLeaderboardContainer.userRewardTextView.text = userEntry.balance
            binding.userLeaderboardContainer.gamesTextView.text = userEntry.games.toString()
            if (userEntry.imageUrl.isNotEmpty()) {
                binding.userLeaderboardContainer.profilePlaceHolderImageView.visibility = View.VISIBLE
                binding.userLeaderboardContainer.profilePlaceHolderImageView.loadImage(userEntry.imageUrl)
            } else binding.userLeaderboardContainer.profilePlaceHolderImageView.visibility = View.GONE
        } else {
            binding.userLeaderboardContainer.root.visibility = View.GONE
        }
    }

    private fun showFirstPlace() {
        binding.firstPlaceCard.visibility = View.VISIBLE
        binding.firstPlaceBalance.visibility = View.VISIBLE
        binding.firstPlaceUsername.visibility = View.VISIBLE
        binding.firstPlaceCurrency.visibility = View.VISIBLE
        binding.firstPlaceIndicatorCard.visibility = View.VISIBLE
        binding.crownImageView.visibility = View.VISIBLE
        binding.firstPlaceGamesContainer.visibility = View.VISIBLE
    }

    private fun showSecondPlace() {
        binding.secondPlaceCard.visibility = View.VISIBLE
        binding.secondPlaceCardBalance.visibility = View.VISIBLE
        binding.secondPlaceUsername.visibility = View.VISIBLE
        binding.secondPlaceCardCurrency.visibility = View.VISIBLE
        binding.secondPlaceIndicatorCard.visibility = View.VISIBLE
        binding.secondPlaceImageView.visibility = View.VISIBLE
        binding.secondPlaceGamesContainer.visibility = View.VISIBLE
    }

    private fun showThirdPlace() {
        binding.thirdPlaceCard.visibility = View.VISIBLE
        binding.thirdPlaceCardBalance.visibility = View.VISIBLE
        binding.thirdPlaceUsername.visibility = View.VISIBLE
        binding.thirdPlaceCardCurrency.visibility = View.VISIBLE
        binding.thirdPlaceIndicatorCard.visibility = View.VISIBLE
        binding.thirdPlaceImageView.visibility = View.VISIBLE
        binding.thirdPlaceGamesContainer.visibility = View.VISIBLE
    }

    /**
     * Counts down timeToRestartMillis with a 1000 ms tick; when the countdown ends, the timer
     * reloads the leaderboard.
     */
    private fun startCountdownTimer(timeToRestartMillis: Long) {
        countDownTimer = RestartCountdownTimer(timeToRestartMillis, this)
        countDownTimer?.start()
    }

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentLeaderboardBinding {
        return FragmentLeaderboardBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops the timer from writing to the binding of a destroyed view.
        countDownTimer?.cancel()
        // The kept adapter leaves the old list, so a new view can set stable ids and reload it.
        binding.leaderboardRecyclerView.adapter = null
        // Clearing the list and isLastPage lets the next onViewCreated load again from offset 0
        // instead of appending to old entries.
        adapter.clearLeaderboards()
        isLastPage = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defaultActivity.setBackState()
        getLeaderboard()
        // RecyclerView refuses to change stable ids while the adapter has observers, so this call
        // must come before setAdapter below.
        adapter.setHasStableIds(true)
        binding.leaderboardRecyclerView.setAdapter(adapter)
        binding.leaderboardRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Falls back to 0 when no layout manager is set; the cast on the next line
                // requires a LinearLayoutManager.
                val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                val lastVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Load the next page when the end of the list is within 30 items
                if (!isLoading && !isLastPage) {
                    // For example, 47 items with item 17 as the last visible one gives 47 <= 47,
                    // so the next page loads.
                    if (totalItemCount <= (lastVisibleItemPosition + 30)) {
                        isLoading = true
                        // Adds 3 because the top three entries sit in podium cards and not in the
                        // adapter; after a 50-entry first page the offset is 47 + 3 = 50.
                        getLeaderboard(adapter.itemCount + 3)
                    }
                }
            }
        })
    }

    override val viewModelClass = GameViewModel::class.java

    /**
     * Ticks once per second and writes the formatted remaining time to timeToRestart through the
     * fragment's binding.
     */
    class RestartCountdownTimer(millisToRestart: Long, private val fragment: LeaderboardFragment) :
        CountDownTimer(millisToRestart, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            fragment.binding.timeToRestart.text = TimeFormatter.format(millisUntilFinished)
        }

        /**
         * Empties the list and resets the flags so that the reload from offset 0 rebuilds the
         * podium, the list and a new timer; setting isLoading to true blocks scroll-triggered
         * loads until that response arrives.
         */
        override fun onFinish() {
            fragment.adapter.clearLeaderboards()
            fragment.isLastPage = false
            fragment.isLoading = true
            fragment.getLeaderboard()
        }
    }
}
