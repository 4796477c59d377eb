/*
 * Runs the app's start screen: it colours the system bars, then either opens language selection
 * when the view model lacks a language or currency, or checks the app version and logs in. A
 * passing version check leads to login, which may create a Branch referral link and send a stored
 * referrer id. It then pops this fragment and hands the login response to the host's
 * FinalizeListener. A language choice comes back through onLanguageSelected, which restarts the
 * activity. hasResumedFlow keeps the version-check path from starting twice, and the main-thread
 * handler holds a postponed restart that onDestroy clears.
 */
package com.melvilix.splash.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.melvilix.R
import com.melvilix.base.view.BaseViewModelFragment
import com.melvilix.databinding.SplashFragmentBinding
import com.melvilix.shared.view.DefaultActivity
import com.melvilix.shared.viewModel.SharedViewModel
import com.melvilix.splash.viewModel.SplashViewModel
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import unnamed.Currency
import unnamed.FinalizeListener
import unnamed.FragmentNavigator
import unnamed.Language
import unnamed.LocaleHelper
import unnamed.LoginResponse
import unnamed.OnLanguageSelectedListener
import unnamed.UrlUtils

class SplashFragment :
    BaseViewModelFragment<SplashViewModel, SplashFragmentBinding>(), OnLanguageSelectedListener {

    /**
     * Taken from the host activity in onAttach; stays null if the host does not implement
     * FinalizeListener.
     */
    private var onEventsListener: FinalizeListener? = null

    /**
     * Set once by resumeFlow and never reset, so the version check and login run at most once per
     * fragment instance.
     */
    private var hasResumedFlow = false

    /**
     * Bound to the main looper, so the postponed recreate runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Scoped to the activity, so it is shared with other fragments of that activity; assigned in
     * onViewCreated and read in performLogin for the referrer id.
     */
    var sharedViewModel: SharedViewModel? = null

    override val viewModelClass
        get() = SplashViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup) =
        SplashFragmentBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is FinalizeListener) {
            onEventsListener = context
        }
    }

    /**
     * Casts the host to DefaultActivity, so any other host throws ClassCastException here.
     */
    override fun onLanguageSelected(language: Language, currency: Currency) {
        if ((activity as DefaultActivity).branchFetched) {
            recreate(language)
        } else {
            // Branch data is not ready yet, so the restart is postponed
            // The delayed restart runs once after 3000 ms and does not check branchFetched
            // again; onDestroy cancels it.
            handler.postDelayed({ recreate(language) }, 3000L)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Restarts the activity first and then stores the chosen locale; requireContext throws
     * IllegalStateException if the fragment is no longer attached.
     */
    private fun recreate(lang: Language) {
        (activity as DefaultActivity).restartActivity()
        LocaleHelper.setLocale(requireContext(), lang.toString())
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProviders.of(requireActivity()) returns the activity's instance rather than one
        // owned by this fragment.
        sharedViewModel = ViewModelProviders.of(requireActivity())
            .get(SharedViewModel::class.java)

        // Consumes clicks so they do not reach the views below the splash screen
        binding.root.setOnClickListener {}

        val window = requireActivity().window
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the status and navigation bar colours
        // set below to be drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.statusBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.colorSplashScreen
        )
        window.navigationBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.colorSplashScreen
        )

        initialize()
    }

    private fun initialize() {
        // If either value is null, language selection opens with this fragment as its listener,
        // and the bars switch to the selection screen's colours.
        if (viewModel.lang == null || viewModel.curr == null) {
            fragmentNavigator?.showLanguageSelection(R.id.language_selected, true,
                this
            )

            val window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.statusBarColor = ContextCompat.getColor(
                requireContext(),
                R.color.splashStatusBar
            )
            window.navigationBarColor = ContextCompat.getColor(
                requireContext(),
                R.color.socialButton
            )
        } else {
            resumeFlow()
        }
    }

    private fun resumeFlow() {
        // Later calls return here, so a repeated initialize cannot start a second version check.
        if (hasResumedFlow) return

        hasResumedFlow = true
        performCheckVersion()
    }

    private fun performCheckVersion() {
        // Loading and error UI are turned off, so on failure the user sees only what onError
        // opens. Required update offers only Download; optional update lets the user decline and
        // log in; no update logs in at once.
        viewModel.checkVersion().observe(viewLifecycleOwner, newObserver(
            {
                if (it.isUpdateRequired) {
                    // This dialog has no negative action, so login is never reached from a
                    // required update.
                    showNeutralAlertDialog(
                        resources.getString(R.string.update_required),
                        resources.getString(R.string.Download),
                        invertAction = false,
                        positiveAction = {
                            UrlUtils.openUrl(it.storeUrl, context)
                        }
                    )
                } else if (it.isUpdateAvailable) {
                    showNeutralAlertDialog(
                        resources.getString(R.string.update_optional),
                        resources.getString(R.string.Download),
                        cancelable = true,
                        invertAction = false,
                        positiveAction = {
                            UrlUtils.openUrl(it.storeUrl, context)
                        },
                        negativeAction = {
                            performLogin()
                        }
                    )
                } else {
                    performLogin()
                }
            },
            onError = {
                fragmentNavigator?.showError(R.id.language_selected, true)

                val window = requireActivity().window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                window.statusBarColor =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.splashStatusBar
                    )
                window.navigationBarColor =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.socialButton
                    )
            },
            showError = false,
            showLoading = false
        ))
    }

    internal fun performLogin() {


        // Runs after a successful login. The link is generated only when the user has no referral
        // link yet; its creation is asynchronous and is not awaited before finishing.
        val completeLogin: (currentUser: LoginResponse) -> Unit = {
            if (it.user.referralLink.isNullOrEmpty()) {
                generateBranchDeepLink(it.user.id)
            }
            val finalizeLogin = {
                finalizeFragment(it)
            }

            val referrerId = sharedViewModel?.getReferrerId() ?: ""
            if (referrerId.isNotEmpty()) {
                // The stored id is cleared with an empty string only on success, so a failed send
                // keeps it in sharedViewModel; login finishes either way.
                viewModel.setReferrer(referrerId)
                    .observe(viewLifecycleOwner, newObserver(
                        onSuccess = {
                            sharedViewModel?.persistReferrerId("")
                            finalizeLogin()
                        },
                        onError = {
                            finalizeLogin()
                        },
                        showError = false,
                        showLoading = false
                    ))
            } else {
                finalizeLogin()
            }
        }

        // A failed login opens the error screen, whose retry starts the app again.
        viewModel.login().observe(viewLifecycleOwner, newObserver(
            onSuccess = completeLogin,
            onError = { fragmentNavigator?.showError(R.id.language_selected, true) },
            showError = false,
            showLoading = false
        ))
    }

    internal fun finalizeFragment(login: LoginResponse) {
        // Removes the splash from the back stack before the host is handed the login response.
        parentFragmentManager.popBackStack()
        // The listener is set only if the host activity implements FinalizeListener; otherwise
        // finishing only pops the back stack.
        onEventsListener?.let {
            it.onFinalize(login)
        }
    }

    private fun generateBranchDeepLink(id: String) {
        // Attaches the user id as referralId metadata; the same id is added as a control parameter
        // on the link properties below.
        val buo = BranchUniversalObject().setCanonicalIdentifier("content/12345")
            .setTitle(getString(R.string.branch_title))
            .setContentDescription(getString(R.string.branch_text))
            .setContentImageUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET/o/makemoney.png?alt=media&token=YOUR_TOKEN")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setContentMetadata(ContentMetadata().addCustomMetadata("referralId", id))

        val lp = LinkProperties()
            .setChannel("facebook")
            .setFeature("sharing")
            .setCampaign("content 123 launch")
            .setStage("new user")
            .addControlParameter("referralId", id)

        // Only a successful result is saved through the view model; an error leaves no referral
        // link.
        val linkCreateListener = Branch.BranchLinkCreateListener { url, error ->
            if (error == null) {
                viewModel.saveReferralLink(url)
            }
        }

        // With no attached context, no link is generated and nothing reports it.
        context?.let {
            buo.generateShortUrl(it, lp, linkCreateListener)
        }

    }

    companion object {
        /**
         * Returns a new instance with no arguments; all state comes from the view models.
         */
        fun createInstance() = SplashFragment()
    }
}
