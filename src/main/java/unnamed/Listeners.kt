/*
 * Callback interfaces through which views and ad code report events, with each implementer
 * deciding the reaction. AdListener covers one ad's lifecycle and names the provider on failure,
 * while the others carry a single selection, click or finished login.
 */
package unnamed

import com.melvilix.shared.view.customViews.GivvyBottomNavigationView

interface AdListener {
    fun onAdLoad()
    fun onAdLoaded()
    fun onRewarded()
    fun onAdFailed(adProvider: AdProvider)
}

interface FinalizeListener {
    fun onFinalize(login: LoginResponse)
}

interface OnLanguageSelectedListener {
    fun onLanguageSelected(language: Language, currency: Currency)
}

interface ToolbarEventsListener {
    fun onProfileClick()
    fun onBackClick()
    fun onNotificationsClick()
}

interface OnBottomNavigationEventsListener {
    fun onTabChanged(tab: GivvyBottomNavigationView.Tab)
    fun onTabReselected(tab: GivvyBottomNavigationView.Tab)
}

interface WithdrawDataListener {
    fun onWithdrawDataClick(withdrawData: WithdrawHistoryItem)
}
