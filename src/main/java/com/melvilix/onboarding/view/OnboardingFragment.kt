/*
 * Introduction screen whose continue button closes it and, only when newInstance was given
 * showFollowUp true, opens the follow-up screen. The flag travels in the arguments Bundle, so it
 * survives the fragment being recreated.
 */
package com.melvilix.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvilix.base.view.BaseViewModelFragment
import com.melvilix.databinding.IntroductionFragmentBinding
import com.melvilix.profile.viewModel.ProfileViewModel

class OnboardingFragment : BaseViewModelFragment<ProfileViewModel, IntroductionFragmentBinding>() {

    override val viewModelClass
        get() = ProfileViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup) =
        IntroductionFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueButton.setOnClickListener {
            parentFragmentManager.popBackStack()
            // The pop comes first and the follow-up is shown after it. requireArguments throws if
            // the fragment was built without newInstance, and showFollowUp is skipped when there
            // is no navigator.
            if (requireArguments().getBoolean(SHOW_FOLLOW_UP)) fragmentNavigator?.showFollowUp(id, true)
        }
    }

    companion object {
        /**
         * The Bundle key shared by newInstance and the click handler.
         */
        private const val SHOW_FOLLOW_UP = "showFollowUp"

        fun newInstance(showFollowUp: Boolean) =
            OnboardingFragment().apply { arguments = Bundle().apply { putBoolean(SHOW_FOLLOW_UP, showFollowUp) } }
    }
}
