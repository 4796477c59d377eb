/*
 * Home screen that shows exchange-rate rewards and the user's leaderboard standing, and routes its
 * buttons to other screens. It registers with UserManager when its view is created and unregisters
 * when the view is destroyed, so onChange and onConfigChanged update labels only while the view
 * exists. Reward cells are filled from the current rate at start and refilled from each rate
 * passed to onConfigChanged.
 */
package com.melvilix.game.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvilix.R
import com.melvilix.base.view.BaseViewModelFragment
import com.melvilix.databinding.FragmentMainBinding
import com.melvilix.game.viewModel.GameViewModel
import com.melvilix.inviteFriend.view.InviteFriendFragment
import com.melvilix.withdraw.view.WithdrawFragment
import unnamed.CreditFormatter
import unnamed.ExchangeRate
import unnamed.GradientFactory
import unnamed.UserData
import unnamed.UserManager
import unnamed.UserManager.UserManagerListener
import unnamed.bind

class MainFragment : BaseViewModelFragment<GameViewModel, FragmentMainBinding>(),
    UserManagerListener {

    override val viewModelClass = GameViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): FragmentMainBinding {
        return FragmentMainBinding.inflate(inflater, container, false)
    }

    /**
     * The default is read from UserManager at each call, and a null rate leaves all four labels
     * unchanged. A null isBonusEnabled counts as false, so the regular invite reward is shown. A
     * missing currency or minimum falls back to USD or 0; for example, currency null and
     * minWithdraw 5 give "USD 5".
     */
    private fun setupInviteAndOfferCells(exchangeRate: ExchangeRate? = UserManager.currentExchangeRate()) {
        exchangeRate?.let {
            if (it.isBonusEnabled == true) {
                binding.inviteFriendsWin.text = CreditFormatter.format(it.bonusInviteWin)
            } else {
                binding.inviteFriendsWin.text = CreditFormatter.format(it.inviteWin)
            }
            binding.offersWin.text = CreditFormatter.format(it.offersWin)
            binding.minWithdraw.text = "${it.currency ?: "USD"} ${it.minWithdraw ?: 0}"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserManager.addListener(this)
        setupInviteAndOfferCells()

        binding.playNowButton.bind {
            // The game opens in the activity-level container, while the other screens below are
            // placed in main_container.
            fragmentNavigator?.navigate(GameFragment.newInstance(), R.id.main_activity_container)
        }

        binding.leaderboardContainer.bind {
            fragmentNavigator?.navigate(LeaderboardFragment.newInstance(), R.id.main_container)
        }
        binding.inviteFriendsContainer.bind {
            fragmentNavigator?.navigate(InviteFriendFragment.newInstance(), R.id.main_container)
        }
        binding.withdrawContainer.bind {
            fragmentNavigator?.navigate(WithdrawFragment.newInstance(), R.id.main_container)
        }
        binding.offersContainer.bind {
            fragmentNavigator?.navigateWithBackground(
                GradientFactory.create("#FFF4FBFD", "#ffffff", "#ffffff", "#333538"),
                R.id.main_container, addToBackStack = true
            )
            defaultActivity.setBackState()
        }
    }

    override fun onChange(userData: UserData?) {
        userData?.let {
            binding.position.text = it.leaderboardEntry?.position?.toString()
            // Null user data leaves the labels untouched; a missing leaderboard entry gives an
            // empty position and "USD 0".
            binding.win.text = "${it.leaderboardEntry?.currency ?: "USD"} ${it.leaderboardEntry?.balance ?: 0}"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        UserManager.removeListener(this)
    }

    override fun onConfigChanged(exchangeRate: ExchangeRate?) {
        super.onConfigChanged(exchangeRate)
        setupInviteAndOfferCells(exchangeRate)
    }

}
