/*
 * Lets the user pick a language and a currency from radio groups built from the Language and
 * Currency enums. The values saved in SplashViewModel are preselected. Continue saves both
 * choices, pops this fragment off the back stack and then notifies the listener given to
 * newInstance.
 */
package com.melvilix.splash.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.melvilix.base.view.BaseViewModelFragment
import com.melvilix.databinding.FragmentLanguageBinding
import com.melvilix.splash.viewModel.SplashViewModel
import java.util.Locale
import unnamed.Currency
import unnamed.Language
import unnamed.OnLanguageSelectedListener

class LanguageFragment : BaseViewModelFragment<SplashViewModel, FragmentLanguageBinding>() {

    private var listener: OnLanguageSelectedListener? = null

    override val viewModelClass
        get() = SplashViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup) =
        FragmentLanguageBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val languages = Language.values()
        val currencies = Currency.values()
        // indexOf returns -1 when nothing is saved, and fill turns that into the first option.
        binding.languageGroup.fill(languages.map { displayName(it.toString()) }, languages.indexOf(viewModel.lang))
        binding.currencyGroup.fill(currencies.map { it.toString() }, currencies.indexOf(viewModel.curr))
        binding.continueButton.setOnClickListener {
            // A button's position in the group equals its enum position, because fill adds one
            // button per enum value in order.
            val language = languages[binding.languageGroup.checkedIndex()]
            val currency = currencies[binding.currencyGroup.checkedIndex()]
            viewModel.lang = language
            viewModel.curr = currency
            // The pop happens before the listener call, so the listener runs with this fragment
            // already leaving.
            parentFragmentManager.popBackStack()
            listener?.onLanguageSelected(language, currency)
        }
    }

    private fun displayName(code: String) =
        Locale(code).let { it.getDisplayLanguage(it) }.replaceFirstChar { it.titlecase() }

    private fun RadioGroup.fill(names: List<String>, selected: Int) = names.forEachIndexed { i, name ->
        addView(RadioButton(context).apply { text = name })
        // The saved index is checked, or index 0 when selected is -1. check needs a view id, which
        // RadioGroup assigns to each child added without one.
        if (i == maxOf(selected, 0)) check(getChildAt(i).id)
    }

    /**
     * Maps the checked button's id back to its position, or -1 when no child matches.
     */
    private fun RadioGroup.checkedIndex() = indexOfChild(findViewById<View>(checkedRadioButtonId))

    companion object {
        fun newInstance(listener: OnLanguageSelectedListener) = LanguageFragment().apply { this.listener = listener }
    }
}
