/*
 * Loads the current user's notifications through ProfileClient, wrapped by liveResult, and shows
 * the empty message only when the list has no items. It fills the RecyclerView with one
 * NotificationViewBinding row per item. After a result arrives, it marks the user as having no
 * unread notifications and saves.
 */
package com.melvilix.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvilix.base.view.BaseViewModelFragment
import com.melvilix.databinding.NotificationViewBinding
import com.melvilix.databinding.NotificationsFragmentBinding
import com.melvilix.profile.viewModel.ProfileViewModel
import com.melvilix.shared.view.adapters.BindingListAdapter
import unnamed.Notification
import unnamed.ProfileClient
import unnamed.liveResult
import unnamed.UserManager

class NotificationsFragment : BaseViewModelFragment<ProfileViewModel, NotificationsFragmentBinding>() {

    override val viewModelClass
        get() = ProfileViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup) =
        NotificationsFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no stored user nothing is requested, and the views stay as inflated.
        val user = UserManager.getUser() ?: return
        liveResult<List<Notification>> { ok, fail -> ProfileClient.getProfileList(ok, fail, user.id) }
            .observe(viewLifecycleOwner, newObserver({ notifications ->
                binding.emptyTextView.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
                // Each result installs a new adapter. Each row only receives its Notification, and
                // NotificationViewBindingImpl writes the texts on its next rebind.
                binding.notificationsRecyclerView.adapter = BindingListAdapter<Notification, NotificationViewBinding>(
                    NotificationViewBinding::inflate, { row, notification -> row.notification = notification }, notifications
                )
                // The user is read again instead of reusing user; if it is now null the flag is
                // skipped, but save still runs.
                UserManager.getUser()?.hasUnreadNotifications = false
                UserManager.save()
            }))
    }

    companion object {
        fun newInstance(): Fragment = NotificationsFragment()
    }
}
