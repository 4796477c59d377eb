/*
 * Shows a leaderboard as a growing list of entries, drawing each row with one of two holders
 * depending on whether the entry belongs to the current user. Callers append pages with
 * addLeaderboards or reset with clearLeaderboards, and each change is followed by a notification
 * to RecyclerView. getItemViewType and onCreateViewHolder share the codes 0 for the current user
 * and 1 for anyone else. onBindViewHolder hands the entry at a position to whichever holder was
 * built for it.
 */
package com.melvilix.game.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvilix.base.view.viewHolders.BaseViewHolder
import com.melvilix.databinding.ItemLeaderboardBinding
import com.melvilix.databinding.ItemLeaderboardMyUserBinding

import unnamed.LeaderboardEntry
import unnamed.loadImage

class LeaderboardAdapter : RecyclerView.Adapter<BaseViewHolder<LeaderboardEntry>>() {

    /**
     * Backing list, changed only through the two methods below so that the notifications match its
     * contents.
     */
    private val leaderboards = ArrayList<LeaderboardEntry>()

    fun addLeaderboards(leaderboards: List<LeaderboardEntry>) {
        this.leaderboards.addAll(leaderboards)
        // This runs after addAll, so the start index is the old size: with 20 rows and a page of
        // 10, size becomes 30 and rows 20 through 29 are reported as inserted.
        notifyItemRangeInserted(this.leaderboards.size - leaderboards.size, leaderboards.size)
    }

    fun clearLeaderboards() {
        leaderboards.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LeaderboardEntry>, position: Int) {
        holder.bind(leaderboards[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LeaderboardEntry> {
        // Any view type other than 0 falls through to the regular row layout.
        return if (viewType == 0) { // User
            val itemBinding = ItemLeaderboardMyUserBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LeaderboardMyUserViewHolder(itemBinding)
        } else { // Other
            val itemBinding = ItemLeaderboardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            LeaderboardViewHolder(itemBinding)
        }
    }

    override fun getItemCount(): Int {
        return leaderboards.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (leaderboards[position].isCurrentUser) {
            0
        } else {
            1
        }
    }

    class LeaderboardViewHolder(private val binding: ItemLeaderboardBinding) :
        BaseViewHolder<LeaderboardEntry>(binding) {

        override fun bind(data: LeaderboardEntry, position: Int) {
            binding.leaderboard = data
            // The rank shown comes from the entry itself, not from the adapter position passed in.
            binding.position = data.position

            // With an empty URL, the image view is hidden.
            if (data.imageUrl.isNotEmpty()) {
                binding.profilePlaceHolderImageView.visibility = View.VISIBLE
                binding.profilePlaceHolderImageView.loadImage(data.imageUrl)
            } else binding.profilePlaceHolderImageView.visibility = View.GONE
        }
    }

    class LeaderboardMyUserViewHolder(private val binding: ItemLeaderboardMyUserBinding) :
        BaseViewHolder<LeaderboardEntry>(binding) {

        override fun bind(data: LeaderboardEntry, position: Int) {
            // Fills the views directly instead of through binding variables, and the balance goes
            // into the reward text view.
            binding.userPosition.text = data.position.toString()
            binding.usernameTextView.text = data.username
            binding.userCurrencyTextView.text = data.currency
            binding.userRewardTextView.text = data.balance
            binding.gamesTextView.text = data.games.toString()

            if (data.imageUrl.isNotEmpty()) {
                binding.profilePlaceHolderImageView.visibility = View.VISIBLE
                binding.profilePlaceHolderImageView.loadImage(data.imageUrl)
            } else binding.profilePlaceHolderImageView.visibility = View.GONE
        }
    }
}
