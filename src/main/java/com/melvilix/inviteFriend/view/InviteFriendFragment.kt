/*
 * Shows the invite-a-friend screen, with a reward description, buttons to copy or share the user's
 * referral link, and the list of referred friends. onViewCreated first sets the description from
 * the user's referral text. When an exchange rate is known, it then overwrites that text with
 * formatted reward wording, choosing the promo or the normal version. The referral list arrives
 * through the view model's LiveData and is shown by a fresh adapter on each emission. The copy and
 * share helpers live in the companion object, so they need only a Context and read the link from
 * UserManager.
 */
package com.melvilix.inviteFriend.view

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.melvilix.R
import com.melvilix.base.util.WrapContentLinearLayoutManager
import com.melvilix.base.view.BaseViewModelFragment
import com.melvilix.databinding.FragmentInviteFriendBinding
import com.melvilix.inviteFriend.view.adapters.UserReferralsAdapter
import com.melvilix.inviteFriend.viewModel.InviteFriendViewModel

import unnamed.UserManager
import unnamed.bind

class InviteFriendFragment :
    BaseViewModelFragment<InviteFriendViewModel, FragmentInviteFriendBinding>() {

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    private fun normalSetup() {
        // The string resource takes base reward, max reward and currency in that order, and with
        // no exchange rate the text is left as it was.
        UserManager.currentExchangeRate()?.let { exchange ->
            binding.inviteFriendDescriptionTextView.text = getString(
                R.string.invite_friend_info_description
            ).format(
                exchange.baseReward,
                exchange.maxReward,
                exchange.rewardCurrency
            )
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    private fun setupPromo() {
        // The promo string takes these five arguments in this order and is parsed as HTML, so it
        // may carry markup.
        UserManager.currentExchangeRate()?.let { exchange ->
            binding.inviteFriendDescriptionTextView.text = Html.fromHtml(getString(
                R.string.invite_friend_info_description_promo
            ).format(
                exchange.baseReward,
                exchange.promoReward,
                exchange.maxReward,
                exchange.promoMaxReward,
                exchange.rewardCurrency
            ))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defaultActivity.setBackState()

        binding.inviteFriendDescriptionTextView.text = UserManager.getUser()?.referralText

        binding.copyButton.bind {
            copyReferralLink(requireContext())
        }

        binding.shareButton.bind {
            shareReferralLink(requireContext())
        }

        UserManager.currentExchangeRate()?.let { exchangeRate ->
            if (exchangeRate.isPromoActive == true) {
                setupPromo()
            } else {
                normalSetup()
            }
        }

        viewModel.getReferralForUser().observe(
            viewLifecycleOwner,
            newObserver({ friends ->
                if (friends.isNotEmpty()) {
                    binding.yourReferralsEmptyTextView.visibility = View.GONE
                }

                binding.friendsRecyclerView.layoutManager =
                    WrapContentLinearLayoutManager(
                        context,
                        RecyclerView.VERTICAL,
                        false
                    )
                binding.friendsRecyclerView.adapter = UserReferralsAdapter(friends)
            })
        )
    }

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentInviteFriendBinding {
        return FragmentInviteFriendBinding.inflate(inflater, container, false)
    }

    override val viewModelClass = InviteFriendViewModel::class.java

    companion object {
        fun copyReferralLink(context: Context) {
            val clip = ClipData.newPlainText("text", UserManager.getUser()?.referralLink)
            // With no clipboard service the copy is skipped, but the confirmation toast is still
            // shown.
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            clipboardManager?.setPrimaryClip(clip)
            Toast.makeText(context, context.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
        }

        fun shareReferralLink(context: Context) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"

            shareIntent.putExtra(Intent.EXTRA_TEXT, UserManager.getUser()?.referralLink)

            // Any exception from starting the chooser is swallowed, so a failed share does nothing
            // visible.
            runCatching{
                context.startActivity(Intent.createChooser(shareIntent, "Select an action"))
            }
        }

        fun newInstance(): InviteFriendFragment {
            return InviteFriendFragment()
        }
    }
}
