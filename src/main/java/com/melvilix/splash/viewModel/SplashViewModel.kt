/*
 * Backs the splash flow. It keeps the chosen language, the currency and a per-install device id in
 * private "splash" preferences, and wraps the version check, login, referrer, pairing and
 * referral-link calls on UserAPI. login first registers the device through ProfileClient. It then
 * fetches config with the new user's id and the chosen language and currency, and stores the
 * exchange rate and the user before reporting success.
 */
package com.melvilix.splash.viewModel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import java.util.UUID
import unnamed.ApiResponse
import unnamed.AppSessionViewModel
import unnamed.ConfigRequest
import unnamed.Currency
import unnamed.Language
import unnamed.LoginResponse
import unnamed.NetworkManager
import unnamed.PairRequest
import unnamed.ProfileClient
import unnamed.ReferralLinkRequest
import unnamed.ReferrerRequest
import unnamed.ResultAsyncState
import unnamed.UserAPI
import unnamed.UserManager
import unnamed.VersionInfo
import unnamed.VersionRequest
import unnamed.asLiveData
import unnamed.liveResult
import unnamed.send

class SplashViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs = application.getSharedPreferences("splash", Context.MODE_PRIVATE)
    private val api get() = NetworkManager.service(UserAPI::class.java)
    /**
     * This is evaluated on every access, so calls made after login use the newly stored user's id.
     * It is an empty string before any user exists.
     */
    private val userId get() = UserManager.getUser()?.id ?: ""

    var lang: Language?
        get() = prefs.getString("lang", null)?.let { n -> Language.values().firstOrNull { it.name == n } }
        set(value) = prefs.edit().putString("lang", value?.name).apply()

    var curr: Currency?
        get() = prefs.getString("curr", null)?.let { n -> Currency.values().firstOrNull { it.name == n } }
        set(value) = prefs.edit().putString("curr", value?.name).apply()

    private val deviceId: String
        get() = prefs.getString("deviceId", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("deviceId", it).apply() }

    fun checkVersion(): LiveData<ResultAsyncState<VersionInfo>> {
        val app = getApplication<Application>()
        // When versionName is null, an empty version string is sent.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        return api.checkVersion(VersionRequest(version)).asLiveData()
    }

    fun login(): LiveData<ResultAsyncState<LoginResponse>> = liveResult { success, failure ->
        ProfileClient.registerDevice(
            { user ->
                api.getConfig(ConfigRequest(user.id, lang?.toString(), curr?.toString())).send(failure) {
                    // The exchange rate and user are stored before success is signalled, so result
                    // observers can already read them from UserManager.
                    UserManager.setExchangeRate(it.exchangeRate)
                    UserManager.setUser(it.user)
                    success(it)
                }
            },
            failure, deviceId, userId, "", "", false, null, false, userId.isNotEmpty()
        )
    }

    fun setReferrer(referrerId: String): LiveData<ResultAsyncState<ApiResponse>> =
        api.setReferrer(ReferrerRequest(userId, referrerId)).asLiveData()

    fun setPair(pairingId: String, appName: String): LiveData<ResultAsyncState<ApiResponse>> {
        // The app name is saved locally before the request, whether or not pairing succeeds.
        AppSessionViewModel.setAppName(appName)
        return api.setPair(PairRequest(userId, pairingId, appName)).asLiveData()
    }

    fun saveReferralLink(url: String) =
        api.saveReferralLink(ReferralLinkRequest(userId, url)).send({}) { UserManager.setUser(it) }
}
