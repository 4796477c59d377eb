/*
 * Shows a maintenance screen whose retry button restarts the flow: it launches DefaultActivity and
 * finishes the current activity. ProfileViewModel only fills BaseViewModelFragment's type
 * parameter, and no view-model call is made here.
 */
package com.melvilix.splash.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvilix.base.view.BaseViewModelFragment
import com.melvilix.databinding.MaintenanceFragmentBinding
import com.melvilix.profile.viewModel.ProfileViewModel
import com.melvilix.shared.view.DefaultActivity

class MaintenanceFragment : BaseViewModelFragment<ProfileViewModel, MaintenanceFragmentBinding>() {

    override val viewModelClass
        get() = ProfileViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup) =
        MaintenanceFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.retryButton.setOnClickListener {
            startActivity(Intent(requireContext(), DefaultActivity::class.java))
            // Finishing after the start removes the current activity, so Back does not return to
            // this screen.
            requireActivity().finish()
        }
    }

    companion object {
        fun newInstance() = MaintenanceFragment()
    }
}
