/*
 * Shows the terms-and-conditions layout as a follow-up step, and its accept button closes the
 * screen by popping the parent back stack.
 */
package com.melvilix.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvilix.base.view.BaseViewModelFragment
import com.melvilix.databinding.TermsAndConditionsFragmentBinding
import com.melvilix.profile.viewModel.ProfileViewModel

class FollowUpFragment : BaseViewModelFragment<ProfileViewModel, TermsAndConditionsFragmentBinding>() {

    override val viewModelClass
        get() = ProfileViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup) =
        TermsAndConditionsFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pops the parent manager's top entry, returning to whatever screen lies beneath this one.
        binding.acceptButton.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    companion object {
        fun newInstance() = FollowUpFragment()
    }
}
