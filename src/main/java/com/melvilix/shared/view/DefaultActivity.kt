/*
 * Hosts the app's main screen. On create it shows the splash, registers Branch deep-link handling
 * and, for a returning session, sets up tabs at once. Once onFinalize reports a login, it sets up
 * tabs if needed, the toolbar, ads, deferred pairing and any onboarding or follow-up screens.
 * Referral and pairing ids from the Branch link are sent at once when a user token exists;
 * otherwise pairing waits in shouldPairLater until onFinalize calls pairUserIfNeeded.
 * splashDidFinalize gates back-stack clearing, popToRoot and the credits refresh in onStart, and
 * onStop disconnects the socket unless restartActivity set dontStopSocket.
 */
package com.melvilix.shared.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.NavigationUI

import com.applovin.mediation.ads.MaxAdView
import com.facebook.Profile
import com.facebook.internal.ImageRequest
import com.melvilix.R
import com.melvilix.base.view.BaseActivity
import com.melvilix.game.view.LeaderboardFragment
import com.melvilix.inviteFriend.view.InviteFriendFragment
import com.melvilix.profile.view.ContactUsFragment
import com.melvilix.profile.view.NotificationsFragment
import com.melvilix.profile.view.ProfileFragment
import com.melvilix.shared.services.ClosingService
import com.melvilix.shared.view.customViews.GivvyToolbar
import com.melvilix.splash.view.LanguageFragment
import com.melvilix.splash.view.SplashFragment
import com.melvilix.splash.viewModel.SplashViewModel
import com.melvilix.withdraw.view.WithdrawFragment
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.monetizationlib.data.base.view.BaseViewModelFragment

import io.branch.referral.Branch

import java.io.IOException

import unnamed.AdsManager
import unnamed.AnalyticsEvent
import unnamed.AnalyticsManager
import unnamed.AppInitializer
import unnamed.AppSessionViewModel
import unnamed.DialogHelper
import unnamed.ExchangeRate
import unnamed.FinalizeListener
import unnamed.ImageRepository
import unnamed.LoginResponse
import unnamed.MacAddressProvider
import unnamed.ResultObserver
import unnamed.SocketManager
import unnamed.StringUtils
import unnamed.TabManager
import unnamed.ThreadUtils
import unnamed.ToolbarEventsListener
import unnamed.UserData
import unnamed.UserManager
import unnamed.ViewClickBinder
import unnamed.showFragment

class DefaultActivity : BaseActivity(),
    NavController.OnDestinationChangedListener,
    FinalizeListener,
    ToolbarEventsListener,
    UserManager.UserManagerListener {

    /**
     * Launch intent, kept so restartActivity can start the activity again with it.
     */
    private var startIntent: Intent? = null
    /**
     * Set only for a returning session in handleOnCreateAccordingFirstSession; onFinalize runs
     * initialize only while this is false.
     */
    private var isInitialized = false
    private var isFirstSession = false

    /**
     * Set when the Branch link arrives before a user token exists, so pairing waits for
     * pairUserIfNeeded after login; cleared once that request is sent.
     */
    private var shouldPairLater = false
    /**
     * referralId, pairingId and appName come from the Branch referring params; each stays null
     * when its key is missing or not a String, because the failed cast is caught.
     */
    private var referralId: String? = null
    private var pairingId: String? = null
    private var appName: String? = null
    /**
     * Turns true near the end of onFinalize; until then destination changes, onStart and popToRoot
     * skip back-stack and credit work.
     */
    private var splashDidFinalize = false
    var tabManager = TabManager(this, this)
    /**
     * Set by onStop and cleared by onStart, which then reloads credits if the splash has
     * finalized.
     */
    private var wentToBackground = false
    /**
     * Set by restartActivity so the next onStop keeps the socket connected instead of
     * disconnecting it.
     */
    private var dontStopSocket = false

    @Volatile
    var branchFetched = false

    private var startedTracking = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default)
        AdsManager.initialize(this, "YOUR_SDK_KEY")
        // The Branch callback fills referralId, pairingId and appName, which pairUserIfNeeded
        // later relies on.
        handleBranch()
        AppInitializer.call()

        fragmentNavigator.showSplash(R.id.container, true)
        handleOnCreateAccordingFirstSession()
        UserManager.addListener(this)
        findViewById<GivvyToolbar>(R.id.givvyToolbar).setEventsListener(this)
        // Stored so restartActivity can relaunch with this same intent.
        startIntent = intent

        startService(Intent(this, ClosingService::class.java))
    }

    /**
     * For the game, inviteFriend and withdraw destinations, it clears stacked fragments (only
     * after finalize), puts the toolbar in profile state, loads a missing photo and logs an open
     * event. Any other destination gets the back state.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        NavigationUI.setupActionBarWithNavController(
            this,
            controller
        )
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
        }
        run {
            if (destination.label == "game" ||
                destination.label == "inviteFriend" ||
                destination.label == "withdraw"
            )
                run {
                    // Before onFinalize nothing is popped. After it, an outer
                    // BaseViewModelFragment is popped once; otherwise inner fragments are popped
                    // until none remain, using super.onBackPressed, which skips this class's
                    // override and its toolbar updates.
                    if (splashDidFinalize) {
                        if (getTopFragmentOuter() is BaseViewModelFragment)
                            supportFragmentManager.popBackStack()
                        else
                            while (getTopFragment() != null) super.onBackPressed()
                    }
                    findViewById<GivvyToolbar>(R.id.givvyToolbar).setProfileState()

                    if (UserManager.isLoggedIn()) {
                        val user = UserManager.getUser()
                        val url = user?.photoUrl
                        // Loads only when the toolbar has no photo yet and the user has a URL, so
                        // switching tabs again does not reload it.
                        if (findViewById<GivvyToolbar>(R.id.givvyToolbar).photo.isEmpty()
                            && !url.isNullOrEmpty()
                        )
                            findViewById<GivvyToolbar>(R.id.givvyToolbar).loadProfileImage(url)
                    }

                    when (destination.label) {
                        "game" -> AnalyticsManager.trackEvent(AnalyticsEvent.GAME_OPENED)
                        "inviteFriend" -> AnalyticsManager.trackEvent(AnalyticsEvent.INVITE_FRIEND_OPENED)
                        "withdraw" -> AnalyticsManager.trackEvent(AnalyticsEvent.WITHDRAW_OPENED)
                    }

                }
            else {
                findViewById<GivvyToolbar>(R.id.givvyToolbar).setBackState()
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally does not save any state
    }

    private fun handleBranchSiteRepairing() {
        var email = ""
        var password = ""

        try {
            // A missing key or non-String value fails the cast and leaves the empty default.
            email = Branch.getInstance().latestReferringParams["username"]  as String
        } catch (_: Throwable) {
        }

        try {
            password = Branch.getInstance().latestReferringParams["password"]  as String
        } catch (_: Throwable) {
        }

        Log.wtf("BRANCH", "fetched email $email")

        val user = UserManager.getUser()
        val mail = user?.email

        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            return
        }
        if (mail.isNullOrEmpty() || StringUtils.contains(mail, email, true)) {
            return
        }

        val userAlreadyVerifiedAtLeastOneEmail = UserManager.getUser()?.emailVerified
        // Both null and false return here; only true passes.
        if (userAlreadyVerifiedAtLeastOneEmail != true)
            return

        fragmentNavigator.showSiteRepairing(email, password, R.id.container, true)
    }

    /**
     * Registers a callback with Branch's initSession that stores the link's ids and then either
     * sends them or defers them, depending on whether a user token exists.
     */
    private fun handleBranch() {
        Branch.getInstance().initSession { _, _, _ ->
            branchFetched = true
            try {
                // Each key is read in its own try, so one bad value leaves only that field unset.
                referralId = Branch.getInstance().latestReferringParams["referralId"] as String
            } catch (_: Throwable) {
            }

            try {
                pairingId = Branch.getInstance().latestReferringParams["pairingId"] as String
            } catch (_: Throwable) {
            }

            try {
                appName = Branch.getInstance().latestReferringParams["appName"] as String
            } catch (_: Throwable) {
            }

            try {
                val user = UserManager.getUser()
                // A non-empty token means the referrer and pair requests can go out now; appName
                // falls back to missing_app_name.
                if (!TextUtils.isEmpty(user?.token)) {
                    // Inside the lambda this is still the activity, so the ViewModel is scoped to
                    // it and is the same instance pairUserIfNeeded gets.
                    val splashViewModel =
                        ViewModelProviders.of(this).get(SplashViewModel::class.java)
                    referralId?.let {
                        splashViewModel.setReferrer(it)
                            .observe(
                                this,
                                ResultObserver.create(
                                    ReferrerSuccessHandler,
                                    onError = ReferrerErrorHandler,
                                    showLoading = false,
                                    showError = false
                                )
                            )
                    }
                    pairingId?.let {
                        splashViewModel.setPair(it, appName ?: "missing_app_name")
                            .observe(
                                this,
                                ResultObserver.create(
                                    BranchPairSuccessHandler,
                                    onError = BranchPairErrorHandler,
                                    showLoading = false,
                                    showError = false
                                )
                            )
                    }
                } else {
                    // Without a token, the referrer id is persisted and pairing is deferred;
                    // shouldPairLater is set even when pairingId is null.
                    referralId?.let {
                        viewModel.persistReferrerId(it)
                    }
                    shouldPairLater = true
                }

                // Runs in both branches whenever a referralId was found.
                referralId?.let {
                    viewModel.setShouldShowReferralVerifyNumber(true)
                }

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets the toolbar as action bar, selects TabManager's initial tab and subscribes to coin
     * updates.
     */
    private fun initialize() {
        setSupportActionBar(findViewById(R.id.toolbar))
        tabManager.selectTab(tabManager.initialTab())
        setupCoinsUpdated()
    }

    /**
     * Sends the pairing deferred by handleBranch. The flag is cleared only inside the let, so with
     * a null pairingId it stays set and the check repeats on each onFinalize.
     */
    private fun pairUserIfNeeded() {
        if (shouldPairLater) {
            pairingId?.let {
                val splashViewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
                splashViewModel.setPair(it, appName ?: "missing_app_name")
                    .observe(
                        this,
                        ResultObserver.create(
                            PairUserSuccessHandler,
                            onError = PairUserErrorHandler,
                            showLoading = false,
                            showError = false
                        )
                    )
                shouldPairLater = false
            }
        }
    }

    /**
     * If no outer BaseViewModelFragment is showing and the top inner fragment is already Profile,
     * ContactUs or Language, the click is ignored; otherwise profile opens in the outer container
     * with the profile back state.
     */
    override fun onProfileClick() {
        if (getTopFragmentOuter() !is BaseViewModelFragment) {
            getTopFragment()?.let {
                when (it) {
                    is ProfileFragment,
                    is ContactUsFragment,
                    is LanguageFragment,
                    -> return
                }
            }
        }
        AnalyticsManager.trackEvent(AnalyticsEvent.PROFILE_OPENED)
        fragmentNavigator.showProfile(R.id.containerOuter, true)
        setBackStateProfile()
    }

    override fun onBackClick() {
        onBackPressed()
    }

    override fun onNotificationsClick() {
        fragmentNavigator.showFragment(
            NotificationsFragment.newInstance(),
            R.id.containerOuter
        )
    }

    /**
     * Back is handled in priority order: an outer BaseViewModelFragment is popped first; with no
     * inner fragment TabManager navigates back; otherwise the fragment may consume back, and if
     * not, the default back runs. Exceptions are caught and ignored.
     */
    override fun onBackPressed() {
        ViewClickBinder.hideKeyboard(findViewById<GivvyToolbar>(R.id.givvyToolbar))
        try {
            if (getTopFragmentOuter() is BaseViewModelFragment) {
                supportFragmentManager.popBackStack()
                findViewById<GivvyToolbar>(R.id.givvyToolbar).setProfileState()
                return
            }

            val fragment = getTopFragment()
            if (fragment == null) {
                tabManager.navigateBack()
                return
            }
            if (fragment is SplashFragment) {
                finish()
            }
            if (!fragment.onBackPressed()) {
                // Leaving one of these fragments restores the toolbar's profile state before the
                // default back runs.
                when (fragment) {
                    is ProfileFragment,
                    is InviteFriendFragment,
                    is LeaderboardFragment,
                    is WithdrawFragment,
                    -> findViewById<GivvyToolbar>(R.id.givvyToolbar).setProfileState()
                }
                super.onBackPressed()
            }
        } catch (_: Throwable) {
        }
    }

    override fun onUserHeartsUpdated() {
        super.onUserHeartsUpdated()
    }

    override fun onConfigChanged(exchangeRate: ExchangeRate?) {
        super.onConfigChanged(exchangeRate)
    }

    /**
     * Loads the photo when the data has one, and picks the active notifications icon only when
     * hasUnreadNotifications is true; null data or a null flag gives the plain icon.
     */
    override fun onChange(userData: UserData?) {
        super.onChange(userData)
        userData?.photoUrl?.let {
            findViewById<GivvyToolbar>(R.id.givvyToolbar).loadProfileImage(it)
        }
        val hasNotif = userData?.hasUnreadNotifications ?: false
        val drawable = if (hasNotif) {
            R.drawable.ic_notifications_active
        } else {
            R.drawable.ic_notifications
        }
        findViewById<GivvyToolbar>(R.id.givvyToolbar).findViewById<AppCompatImageButton>(R.id.notifications)
            .setImageResource(drawable)
    }

    override fun onEarnedCoins(coins: Long) {
        super.onEarnedCoins(coins)
    }

    /**
     * Runs after login. It colours the system bars, initializes if not done yet, sends any
     * deferred pairing, validates the ad session, syncs the Facebook photo, shows extra screens
     * and checks site repairing, then marks the splash finalized.
     */
    override fun onFinalize(login: LoginResponse) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.statusBarBackground)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.tablayoutBackground)
        if (!isInitialized) {
            initialize()
        }
        pairUserIfNeeded()

        val user = UserManager.getUser()
        user?.let {
            findViewById<GivvyToolbar>(R.id.givvyToolbar).loadProfileImage(it.photoUrl)
            val macAddress = MacAddressProvider.getMacAddress(this)
            // Without a MAC address no session validation or banner starts here;
            // presentAdditionalScreensIfNeeded may still show the banner.
            macAddress?.let { m ->
                AdsManager.validateSession(
                    m,
                    user.token,
                    application.packageName,
                    "1.7",
                    this,
                    false,
                    onError = {
                        AdsManager.showBanner(this, findViewById<MaxAdView>(R.id.banner)) {
                            // On validation error the banner is shown, with
                            // showInformationFragment passed as its callback.
                            showInformationFragment()
                        }
                    }
                )
            }

        }
        updateFacebookProfile()
        presentAdditionalScreensIfNeeded(login)
        handleBranchSiteRepairing()
        // Set before the hot banner step, because the early return below would otherwise skip it.
        splashDidFinalize = true

        val hotBannerUrl =
            login.config.hotBannerUrl ?: return
        // The image result goes to SharedResultHandler with errors hidden.
        ImageRepository.loadImage(hotBannerUrl).observe(
            this,
            ResultObserver.create(SharedResultHandler, showError = false)
        )
    }

    /**
     * Syncs the stored photo with the current Facebook profile's 300x300 picture URI. A missing
     * profile, URI or user does nothing, and the update is sent only when the stored URL differs.
     */
    private fun updateFacebookProfile() {
        val profile = Profile.getCurrentProfile()
        if (profile == null) {
            return
        }
        val photoUri = ImageRequest.getProfilePictureUri(profile.id, 300, 300) ?: return
        val user = UserManager.getUser()
        if (user != null && user.photoUrl != photoUri.toString()) {
            viewModel.updateUserPhoto(photoUri.toString())
        }
    }

    /**
     * With additional screens disabled only the banner is shown. Otherwise onboarding, told
     * whether a follow-up comes next, takes priority over a standalone follow-up. Example:
     * enabled, onboarding false, follow-up true shows only the follow-up.
     */
    private fun presentAdditionalScreensIfNeeded(login: LoginResponse) {
        val launchConfig = login.config
        if (!launchConfig.additionalScreensEnabled) {
            AdsManager.showBanner(this, findViewById<MaxAdView>(R.id.banner)) {
                showInformationFragment()
            }
            return
        }
        if (launchConfig.shouldShowOnboarding) {
            fragmentNavigator.showOnboarding(R.id.container, true, launchConfig.shouldShowFollowUp)
            return
        }
        if (launchConfig.shouldShowFollowUp) {
            fragmentNavigator.showFollowUp(R.id.container, true)
        }
    }

    override fun onPause() {
        AdsManager.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AdsManager.onResume(this)
    }

    /**
     * The first start has wentToBackground false, so credits reload only when returning from
     * background after finalize.
     */
    override fun onStart() {
        super.onStart()
        if (wentToBackground && splashDidFinalize) {
            wentToBackground = false
            viewModel.getUserCredits().observe(
                this,
                ResultObserver.create(CreditsLoadHandler, showLoading = false, showError = false)
            )
        }

    }

    /**
     * Marks the app backgrounded, sets the socket session id to -1 and pauses the socket, and
     * disconnects unless restartActivity asked to keep it. Then clears AppSessionViewModel's
     * object data; errors are ignored.
     */
    override fun onStop() {
        super.onStop()
        AdsManager.onStop()
        try {
            wentToBackground = true
            SocketManager.apply {
                setSessionId(-1)
                pause()
                if (!dontStopSocket) {
                    disconnect()
                    setConnected(false)
                    dontStopSocket = false
                }
            }
            AppSessionViewModel.clearObjectData()
        } catch (_: Throwable) {
        }
    }

    /**
     * Inflates the coin label, adds it to the root layout and constrains it 160 px below
     * guideline6, centred on viewPager6 by tying start and end to it. Example: newCoin 25 shows
     * +25.
     */
    private fun generateCoinIncreaseView(newCoin: Long): ConstraintLayout {
        val constraintLayout: ConstraintLayout = findViewById(R.id.rootConstraintLayout)
        val coinIncreaseView: ConstraintLayout =
            layoutInflater.inflate(R.layout.view_coin_increase, null) as ConstraintLayout
        coinIncreaseView.elevation = 5F

        constraintLayout.addView(coinIncreaseView)
        coinIncreaseView.findViewById<TextView>(R.id.textView).run {
            text = "+$newCoin"
            // The id must be set and the view added before clone, because ConstraintSet
            // constraints are keyed by view id.
            val coinViewId = View.generateViewId()
            coinIncreaseView.id = coinViewId
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            constraintSet.connect(
                coinViewId, ConstraintSet.TOP, R.id.guideline6, ConstraintSet.BOTTOM, 160
            )
            constraintSet.connect(
                coinViewId, ConstraintSet.START, R.id.viewPager6, ConstraintSet.START
            )
            constraintSet.connect(
                coinViewId, ConstraintSet.END, R.id.viewPager6, ConstraintSet.END
            )
            constraintSet.applyTo(constraintLayout)
        }
        return coinIncreaseView
    }

    /**
     * Subscribes the toolbar to total coin updates and animates each positive increase.
     */
    private fun setupCoinsUpdated() {
        viewModel.onCoinsUpdates()?.observe(this, ResultObserver.create({
            findViewById<GivvyToolbar>(R.id.givvyToolbar).setCredits(it)
        }))
        viewModel.onCoinsIncreaseUpdates().observe(this, ResultObserver.create({
            // Zero or negative increases are ignored; a positive one floats up 230 px while fading
            // over 1000 ms, then is removed and passed to the toolbar.
            if (it > 0) {
                val coinView = generateCoinIncreaseView(it)
                coinView.animate().translationY(-230f)
                    .alpha(0.0f)
                    .withEndAction {
                        findViewById<ConstraintLayout>(R.id.rootConstraintLayout).removeView(coinView)
                        findViewById<GivvyToolbar>(R.id.givvyToolbar).onCoinsIncrease(it)
                    }
                    .duration = 1000
            }
        }))
    }

    /**
     * Fetches the advertising id off the main thread, where
     * AdvertisingIdClient.getAdvertisingIdInfo must not run. Play services or IO failures leave
     * adInfo null, so nothing is sent.
     */
    private fun sendAAID() {
        ThreadUtils.runInBackground {
            var adInfo: AdvertisingIdClient.Info? = null
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this)
            } catch (e: GooglePlayServicesNotAvailableException) {
                // Google Play services is not available entirely.
            } catch (e: GooglePlayServicesRepairableException) {
            } catch (e: IOException) {
            }

            if (adInfo != null) {

                try {
                    adInfo.id?.let { viewModel.sendAAID(it) }
                } catch (ignored: NullPointerException) {
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request 1000 is rebroadcast locally as CameraPermissionAction; isGranted is false when
        // grantResults is empty, as it is after a cancelled request.
        if (requestCode == 1000) {
            val cameraIntent = Intent("CameraPermissionAction")
            cameraIntent.putExtra("isGranted", grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            LocalBroadcastManager.getInstance(this).sendBroadcast(cameraIntent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 998 with OK only signals CameraTakePictureAction; request 999 with OK forwards
        // the data URI string, which is null when data is null.
        if (requestCode == 998 && resultCode == Activity.RESULT_OK)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("CameraTakePictureAction"))

        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            val pictureIntent = Intent("ImageFromGalleryAction")
            pictureIntent.putExtra("imageUriString", data?.dataString)
            LocalBroadcastManager.getInstance(this).sendBroadcast(pictureIntent)
        }
    }

    /**
     * Shows the info pop-up at most once per infoPopUpId. It is skipped when there is no user or
     * id, the id is already recorded or the text is empty; the id is recorded only from the dialog
     * callback.
     */
    fun showInformationFragment() {
        val user = UserManager.getUser()
        val infoPopUpId = user?.infoPopUpId ?: return
        if (viewModel.isInfoPopUpShownBefore(infoPopUpId)) {
            // Pop-up has been shown before
            return
        }
        val message = UserManager.getUser()?.infoPopUpText
        if (!message.isNullOrEmpty()) {
            DialogHelper.showInformationDialog(
                supportFragmentManager
            ) {
                viewModel.setInfoPopUpIsShown(infoPopUpId)
            }
        }
    }

    /**
     * Restarts the activity while keeping the socket open.
     */
    fun restartActivity() {
        finish()
        // onStop runs after this method returns, so the flag set after finish() is still seen
        // there.
        dontStopSocket = true
        startActivity(startIntent)
    }

    /**
     * With an outer BaseViewModelFragment on top, only that one is popped. Otherwise, after
     * finalize, outer fragments are removed one at a time, using outerBackPressed for
     * BaseViewModelFragment ones and the base back for others, and the toolbar returns to profile
     * state. Before finalize nothing happens.
     */
    fun popToRoot() {
        if (getTopFragmentOuter() is BaseViewModelFragment) {
            supportFragmentManager.popBackStack()
        } else if (splashDidFinalize) {
            while (getTopFragmentOuter() != null) {
                if (getTopFragmentOuter() is BaseViewModelFragment) {
                    super.outerBackPressed()
                } else {
                    super.onBackPressed()
                }

            }
            findViewById<GivvyToolbar>(R.id.givvyToolbar).setProfileState()
        }
    }

    fun setBackState() {
        // The nullable lookup means nothing happens when the layout has no toolbar.
        val givvyToolbar = findViewById<GivvyToolbar?>(R.id.givvyToolbar)
        givvyToolbar?.setBackState()
    }

    fun setBackStateProfile() {
        val givvyToolbar = findViewById<GivvyToolbar?>(R.id.givvyToolbar)
        givvyToolbar?.setBackStateProfile()
    }

    /**
     * A returning user is initialized at once and isInitialized is set so onFinalize skips it. A
     * first session leaves initialize to onFinalize and tries the info pop-up. Credits are
     * observed in both cases.
     */
    private fun handleOnCreateAccordingFirstSession() {
        isFirstSession = viewModel.isFirstSession()
        if (!isFirstSession) {
            isInitialized = true
            initialize()
        } else {
            showInformationFragment()
        }

        viewModel.onCoinsUpdates()?.observe(this, ResultObserver.create({
            findViewById<GivvyToolbar>(R.id.givvyToolbar).setCredits(it)
        }))
    }
}
