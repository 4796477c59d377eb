/*
 * Keeps the signed-in user, exchange rate and remaining bets in memory, mirrors them into shared
 * preferences as JSON, and notifies registered listeners. init must run first, because it restores
 * saved values and clears listeners. Until then prefs is null, so writes are silently skipped.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList

object UserManager {
    interface UserManagerListener {
        fun onChange(userData: UserData?) {}
        fun onConfigChanged(exchangeRate: ExchangeRate?) {}
        fun onUserHeartsUpdated() {}
        fun onEarnedCoins(coins: Long) {}
    }

    private val gson = Gson()
    private var prefs: SharedPreferences? = null
    private var user: UserData? = null
    private var exchangeRate: ExchangeRate? = null
    /**
     * Holds the credits at the last save. save subtracts it from the current credits to detect
     * earnings.
     */
    private var lastCredits = 0L
    /**
     * Copy-on-write, so a listener may add or remove listeners while being notified.
     */
    private val listeners = CopyOnWriteArrayList<UserManagerListener>()
    var betsLeft = 0L
        private set

    fun init(context: Context) {
        prefs = context.getSharedPreferences("user_manager", Context.MODE_PRIVATE).also { p ->
            user = p.getString("user", null)?.let { gson.fromJson(it, UserData::class.java) }
            exchangeRate = p.getString("exchangeRate", null)?.let { gson.fromJson(it, ExchangeRate::class.java) }
            betsLeft = p.getLong("betsLeft", 0)
        }
        lastCredits = user?.credits ?: 0
        listeners.clear()
    }

    fun getUser() = user

    fun setUser(userData: UserData?) {
        // When the user id changes, the baseline jumps to the new credits, so switching accounts
        // is not reported as earned coins. With the same id, going from 100 to 150 credits makes
        // save report onEarnedCoins(50).
        if (user?.id != userData?.id) lastCredits = userData?.credits ?: 0
        user = userData
        save()
    }

    fun currentExchangeRate() = exchangeRate

    fun setExchangeRate(rate: ExchangeRate?) {
        exchangeRate = rate
        prefs?.edit()?.putString("exchangeRate", rate?.let { gson.toJson(it) })?.apply()
        listeners.forEach { it.onConfigChanged(rate) }
    }

    fun isLoggedIn() = !user?.token.isNullOrEmpty()

    fun update(userUpdate: UserUpdate) {
        user?.credits = userUpdate.credits
        if (betsLeft != userUpdate.betsLeft) {
            betsLeft = userUpdate.betsLeft
            listeners.forEach { it.onUserHeartsUpdated() }
        }
        save()
    }

    fun save() {
        prefs?.edit()?.putString("user", user?.let { gson.toJson(it) })?.putLong("betsLeft", betsLeft)?.apply()
        val credits = user?.credits ?: 0
        val earned = credits - lastCredits
        lastCredits = credits
        listeners.forEach { it.onChange(user) }
        // Only increases are reported. Spending or a reset makes earned zero or negative, and
        // nothing fires.
        if (earned > 0) listeners.forEach { it.onEarnedCoins(earned) }
    }

    fun addListener(listener: UserManagerListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: UserManagerListener) {
        listeners.remove(listener)
    }
}
