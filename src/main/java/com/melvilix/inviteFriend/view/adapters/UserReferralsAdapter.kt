/*
 * List adapter that inflates one ItemFriendBinding per referral and writes the referral's name and
 * its credits into the row.
 */
package com.melvilix.inviteFriend.view.adapters

import com.melvilix.R
import com.melvilix.databinding.ItemFriendBinding
import com.melvilix.shared.view.adapters.BindingListAdapter
import unnamed.Referral

class UserReferralsAdapter(referrals: List<Referral>) : BindingListAdapter<Referral, ItemFriendBinding>(
    ItemFriendBinding::inflate,
    { binding, referral ->
        binding.nameTextView.text = referral.name
        /**
         * The credits number is turned into text and placed into the friend_credits string, so 12
         * credits shows as that string filled with "12".
         */
        binding.creditsTextView.text = binding.root.context.getString(R.string.friend_credits, referral.credits.toString())
    },
    referrals
)
