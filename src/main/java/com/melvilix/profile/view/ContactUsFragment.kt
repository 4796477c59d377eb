/*
 * Collects a feedback message and rejects blank input with an inline error on the field. Otherwise
 * it sends the message through ProfileViewModel.sendFeedback, and once the result arrives it shows
 * a toast and pops this screen.
 */
package com.melvilix.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.melvilix.R
import com.melvilix.base.view.BaseViewModelFragment
import com.melvilix.databinding.FragmentContactUsBinding
import com.melvilix.profile.viewModel.ProfileViewModel

class ContactUsFragment : BaseViewModelFragment<ProfileViewModel, FragmentContactUsBinding>() {

    override val viewModelClass
        get() = ProfileViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup) =
        FragmentContactUsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sendButton.setOnClickListener {
            // Trimming makes input of only spaces count as empty, so it is rejected.
            val message = binding.messageEditText.text.toString().trim()
            if (message.isEmpty()) {
                binding.messageEditText.error = getString(R.string.contact_us_empty)
                return@setOnClickListener
            }
            // Each tap starts a new send with its own observer, which is bound to
            // viewLifecycleOwner so nothing is delivered after the view is destroyed.
            viewModel.sendFeedback(message).observe(viewLifecycleOwner, newObserver({
                Toast.makeText(requireContext(), R.string.contact_us_sent, Toast.LENGTH_SHORT).show()
                parentFragmentManager.popBackStack()
            }))
        }
    }

    companion object {
        fun newInstance() = ContactUsFragment()
    }
}
