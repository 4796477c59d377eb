/*
 * Lets the user pick a payout method, enter a destination and an amount, validate them, and submit
 * a withdrawal through the view model. Withdraw options arrive from a LiveData into
 * withdrawOptions, and the one with isSelected set drives the bound layout, the input validation
 * and the submitted request. On success the shared UserManager user is updated and saved, and new
 * history items go into the history adapter. A UserManager listener registered in onViewCreated
 * and removed in onDestroyView keeps the shown currency current.
 */
package com.melvilix.withdraw.view

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.melvilix.R
import com.melvilix.base.view.BaseViewModelFragment
import com.melvilix.databinding.FragmentWithdrawBinding
import com.melvilix.withdraw.view.adapters.WithdrawHistoryAdapter
import com.melvilix.withdraw.view.adapters.WithdrawOptionsAdapter
import com.melvilix.withdraw.viewModel.WithdrawViewModel
import java.math.BigDecimal
import java.util.Locale
import unnamed.AnimationUtils2
import unnamed.DialogHelper
import unnamed.PaymentMethod
import unnamed.UserData
import unnamed.UserManager
import unnamed.UserManager.UserManagerListener
import unnamed.WithdrawDataListener
import unnamed.WithdrawHistoryItem
import unnamed.WithdrawOption
import unnamed.WithdrawResult
import unnamed.bind

class WithdrawFragment : BaseViewModelFragment<WithdrawViewModel, FragmentWithdrawBinding>(),
    WithdrawOptionsAdapter.OptionSelectListener, WithdrawDataListener, UserManagerListener {

    companion object {
        fun newInstance(): WithdrawFragment {
            return WithdrawFragment()
        }
    }

    private lateinit var withdrawHistoryAdapter: WithdrawHistoryAdapter
    private lateinit var withdrawOptionsAdapter: WithdrawOptionsAdapter

    private var withdrawOptions: List<WithdrawOption> = emptyList()
    /**
     * Reads the isSelected flags on each access; first throws if no option is selected, so callers
     * need a loaded list that has one selected entry.
     */
    private val selectedWithdrawOption: WithdrawOption
        get() = withdrawOptions.first { it.isSelected }

    fun requestMoneyWithdraw(withdrawOption: WithdrawOption) {
        // toInt drops any fraction left after scaling, so "12.345" becomes "1234" cents. Text
        // that is not a number fails in the BigDecimal constructor.
        val amountFormatted = binding.amountEditText.text.toString()
        // The amount is sent to the server in cents
        val amount = BigDecimal(amountFormatted).multiply(BigDecimal.valueOf(100)).toInt().toString()
        // The destination text is sent as typed; its validity was checked by the focus listener
        // before the withdraw button reaches here.
        viewModel.requestMoneyWithdraw(withdrawOption.id, binding.inputEditText.text.toString(), amount)
            .observe(viewLifecycleOwner, newObserver({ result: WithdrawResult ->
                val userData = UserManager.getUser()
                // If there is no cached user, the local update is skipped but the success dialog
                // and history update still run.
                userData?.apply {
                    email = result.email
                    phone = result.phone
                    credits = result.coins.toLong()
                    balance = String.format(Locale.US, "%.2f", (balance?.toDoubleOrNull() ?: 0.0) - result.amount.toDouble())
                    country = result.country
                    UserManager.save()
                }

                val message = getString(
                    R.string.withdraw_success,
                    result.amount,
                    result.currency,
                    withdrawOption.name.capitalize(Locale.getDefault())
                )

                showNeutralAlertDialog(
                    message = message,
                    positiveButtonText =  getString(R.string.ok_great),
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_withdraw_success),
                )

                // Appends the history items from the result to the list already shown.
                withdrawHistoryAdapter.addWithdrawData(result.historyItems)
            }))
    }

    private fun setUserData() {
        UserManager.getUser()?.apply {
            binding.setCurrency(currency)
        }
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down so onChange no longer touches the binding; this
        // pairs with addListener in onViewCreated.
        UserManager.removeListener(this)
        super.onDestroyView()
    }

    override fun onWithdrawDataClick(withdrawData: WithdrawHistoryItem) {
        DialogHelper.show(TransactionDialogFragment.create(withdrawData), parentFragmentManager)
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): FragmentWithdrawBinding {
        return FragmentWithdrawBinding.inflate(inflater, container, false)
    }

    override val viewModelClass = WithdrawViewModel::class.java

    override fun onChange(userData: UserData?) {
        setUserData()
    }

    override fun onSelect(id: Int) {
        // Example: options 1 (selected) and 2, onSelect(2) clears 1, sets 2, rebinds and clears
        // both fields; onSelect(1) does nothing.
        val currentSelectedOption = selectedWithdrawOption
        
        if (currentSelectedOption.id != id) {
            currentSelectedOption.isSelected = false
            val newSelectedOption = withdrawOptions.first { it.id == id }
            newSelectedOption.isSelected = true

            binding.setWithdrawOption(newSelectedOption)
            // Both fields and the stale error are cleared because a value valid for the old method
            // may be invalid for the new one.
            binding.inputEditText.text?.clear()
            binding.amountEditText.text?.clear()
            binding.inputEditText.error = null
            if (PaymentMethod.fromId(id) == PaymentMethod.PAYPAL) {
                binding.paypalAdditionalChargesTextView.visibility = View.VISIBLE
            } else {
                binding.paypalAdditionalChargesTextView.visibility = View.GONE
            }
            // A full refresh redraws both the old and new rows' selection state.
            withdrawOptionsAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defaultActivity.setBackState()
        UserManager.addListener(this)
        val exchangeRate = UserManager.currentExchangeRate()
        exchangeRate?.also {
            binding.exchangeRateCoinsTextView.text = it.rateText
        }

        withdrawHistoryAdapter = WithdrawHistoryAdapter(this)
        binding.withdrawHistoryRecyclerView.adapter = withdrawHistoryAdapter

        withdrawOptionsAdapter = WithdrawOptionsAdapter(this)
        // Stable ids let the RecyclerView match rows across notifyDataSetChanged.
        withdrawOptionsAdapter.setHasStableIds(true)

        binding.withdrawOptionsRecyclerView.setHasFixedSize(true)
        binding.withdrawOptionsRecyclerView.adapter = withdrawOptionsAdapter

        setUserData()

        viewModel.withdrawOptions.observe(viewLifecycleOwner, newObserver({
            withdrawOptions = it
            withdrawOptionsAdapter.setWithdrawOptions(withdrawOptions)
            // The incoming list must already contain a selected option, or selectedWithdrawOption
            // throws.
            binding.setWithdrawOption(selectedWithdrawOption)
        }))

        // Validation runs only when focus leaves the field, and its result is kept as the field's
        // error, which the withdraw button reads.
        binding.inputEditText.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (!hasFocus) {
                val editText = v as AppCompatEditText
                editText.error = null
                val inputText = editText.text.toString()
                // Email methods need a well-formed address; for any other method only text that
                // looks like an email is rejected, so other text passes.
                if (selectedWithdrawOption.isEmailRequired) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(inputText).matches()) {
                        editText.error = getString(R.string.invalid_email)
                    }
                } else {
                    if (Patterns.EMAIL_ADDRESS.matcher(inputText).matches()) {
                        editText.error = getString(R.string.invalid_number)
                    }
                }
            }
        }

        binding.withdrawButton.bind {
            // Leaving the field runs its validation, also when it still has focus.
            binding.inputEditText.clearFocus()
            val inputText = binding.inputEditText.text
            // The error set by the focus listener blocks submission, as does empty or
            // whitespace-only input.
            if (inputText.isNullOrBlank() || binding.inputEditText.error != null) {
                AnimationUtils2.shake(binding.inputNameContainer)
                return@bind
            }

            val amountText = binding.amountEditText.text
            if (amountText.isNullOrBlank() || binding.amountEditText.error != null) {
                AnimationUtils2.shake(binding.amountContainer)
                return@bind
            }

            val withdrawOption: WithdrawOption = selectedWithdrawOption
            // Text that is not a number throws here.
            val amount = binding.amountEditText.text.toString().toDouble()
            if (amount < withdrawOption.minAmount.toDouble()) {
                val minAmountWithCurrency = getString(
                    R.string.min_save_amount,
                    withdrawOption.minAmount,
                    UserManager.getUser()?.currency
                )
                showNeutralAlertDialog(
                    message = minAmountWithCurrency.replaceRange(0, 1, "").toString(),
                    positiveButtonText = getString(R.string.okay),
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_withdraw_error),
                )
                return@bind
            }

            // With no user or balance the balance counts as 0.0, so any positive amount is
            // refused.
            val userBalance: Double = UserManager.getUser()?.balance?.toDouble() ?: 0.0
            if (amount > userBalance) {
                showNeutralAlertDialog(
                    message = getString(R.string.not_enough_balance),
                    positiveButtonText = getString(R.string.okay),
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_withdraw_error),
                )
                return@bind
            }

            // Email methods first show the entered address in a confirmation dialog, and the
            // request is sent only from its callback.
            if (withdrawOption.isEmailRequired) {
                DialogHelper.show(
                    ConfirmWithdrawDialogFragment.create(binding.inputEditText.text.toString()) {
                        requestMoneyWithdraw(withdrawOption)
                    }, parentFragmentManager
                )
            } else {
                requestMoneyWithdraw(withdrawOption)
            }
        }

        viewModel.myWithdrawHistory.observe(viewLifecycleOwner, newObserver({ withdrawData: List<WithdrawHistoryItem> ->
            if (withdrawData.isNotEmpty()) {
                binding.latestTransactionsTextView.visibility = View.VISIBLE
            }
            withdrawHistoryAdapter.setWithdrawData(withdrawData)
        }))
    }
}
