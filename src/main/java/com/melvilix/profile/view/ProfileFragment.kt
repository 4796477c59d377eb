/*
 * Profile screen that shows the user's name, or the email when there is no name, above a fixed
 * list of options. Tapping the language option opens a language picker that calls back into
 * onLanguageSelected, and any other option opens ContactUsFragment. A chosen language is sent to
 * ProfileClient; the user data that comes back is stored, saved, and applied as the app locale.
 */
package com.melvilix.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvilix.R
import com.melvilix.base.view.BaseViewModelFragment
import com.melvilix.databinding.FragmentProfileBinding
import com.melvilix.databinding.ItemProfileOptionBinding
import com.melvilix.profile.viewModel.ProfileViewModel
import com.melvilix.shared.view.adapters.BindingListAdapter
import unnamed.Currency
import unnamed.Language
import unnamed.LocaleHelper
import unnamed.OnLanguageSelectedListener
import unnamed.ProfileClient
import unnamed.liveResult
import unnamed.ProfileOption
import unnamed.UserData
import unnamed.UserManager

class ProfileFragment : BaseViewModelFragment<ProfileViewModel, FragmentProfileBinding>(), OnLanguageSelectedListener {

    override val viewModelClass
        get() = ProfileViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup) =
        FragmentProfileBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the name when it is non-null and falls back to email; with no stored user, the
        // text is null.
        binding.nameTextView.text = UserManager.getUser()?.let { it.name ?: it.email }
        binding.profileOptionsRecyclerView.adapter =
            BindingListAdapter<ProfileOption, ItemProfileOptionBinding>(ItemProfileOptionBinding::inflate, { row, option ->
                row.option = option
                // A listener is set on every bind, so a recycled row always opens its current
                // option.
                row.optionContainer.setOnClickListener { open(option) }
            }, OPTIONS)
    }

    private fun open(option: ProfileOption) {
        // Options are told apart only by titleRes; any option that is not language, such as
        // contact us, opens ContactUsFragment.
        if (option.titleRes == R.string.profile_language) {
            // Passing this makes the picker report its choice back through onLanguageSelected.
            fragmentNavigator?.showLanguageSelection(id, true, this)
        } else {
            fragmentNavigator?.navigate(ContactUsFragment.newInstance(), id)
        }
    }

    override fun onLanguageSelected(language: Language, currency: Currency) {
        val user = UserManager.getUser() ?: return
        // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so delivery
        // follows the fragment and not its view.
        liveResult<UserData> { ok, fail -> ProfileClient.updateLanguage(ok, fail, user.id, language.toString()) }
            .observe(this, newObserver({
                // The server's UserData replaces the stored user and is saved before the locale
                // changes to the language's string form.
                UserManager.setUser(it)
                UserManager.save()
                LocaleHelper.setLocale(requireContext(), language.toString())
            }))
    }

    companion object {
        /**
         * List order sets row order: contact us first, then language.
         */
        private val OPTIONS = listOf(ProfileOption(R.string.profile_contact_us), ProfileOption(R.string.profile_language))

        fun newInstance() = ProfileFragment()
    }
}
