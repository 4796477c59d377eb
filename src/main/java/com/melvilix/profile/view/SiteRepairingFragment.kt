/*
 * Shows an email passed in the arguments. On tap it logs in with that email and password through
 * ProfileClient, sending the stored user's id, and on success it stores and saves the returned
 * user and pops this screen.
 */
package com.melvilix.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvilix.base.view.BaseViewModelFragment
import com.melvilix.databinding.RepairChangeAccountFragmentBinding
import com.melvilix.profile.viewModel.ProfileViewModel
import unnamed.ProfileClient
import unnamed.liveResult
import unnamed.UserData
import unnamed.UserManager

class SiteRepairingFragment : BaseViewModelFragment<ProfileViewModel, RepairChangeAccountFragmentBinding>() {

    override val viewModelClass
        get() = ProfileViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup) =
        RepairChangeAccountFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key yields an empty string, but requireArguments throws if no Bundle was set
        // at all.
        val email = requireArguments().getString(EMAIL, "")
        val password = requireArguments().getString(PASSWORD, "")
        binding.emailTextView.text = email
        binding.loginButton.setOnClickListener {
            // With no stored user, an empty id is sent. Each tap starts a new login, observed
            // until the view is destroyed.
            liveResult<UserData> { ok, fail ->
                ProfileClient.login(UserManager.getUser()?.id ?: "", email, password, false, ok, fail)
            }.observe(viewLifecycleOwner, newObserver({
                UserManager.setUser(it)
                UserManager.save()
                parentFragmentManager.popBackStack()
            }))
        }
    }

    companion object {
        private const val EMAIL = "email"
        private const val PASSWORD = "password"

        /**
         * Both values go into the arguments Bundle, so they survive the fragment being recreated.
         */
        fun newInstance(email: String, password: String) =
            SiteRepairingFragment().apply {
                arguments = Bundle().apply {
                    putString(EMAIL, email)
                    putString(PASSWORD, password)
                }
            }
    }
}
