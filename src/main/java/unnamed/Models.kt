/*
 * Plain data types exchanged with the server and passed between screens. Response types give every
 * constructor parameter a default, so Kotlin also emits a no-argument constructor and Gson leaves
 * fields absent from the JSON at those defaults rather than null. ApiError also serves as the
 * error carried by ResultAsyncState.Error, where code 0 marks a failure that never produced an
 * HTTP status.
 */
package unnamed

/**
 * message is overridden as a property and also passed to Exception, so getMessage and the Kotlin
 * property return the same text.
 */
class ApiError(val code: Int = 0, override val message: String? = null) : Exception(message)

open class ApiResponse(val success: Boolean = true, val message: String? = null)

/**
 * BasicResponse is only another name for ApiResponse, so both names refer to one class.
 */
typealias BasicResponse = ApiResponse

data class AvatarUrlResponse(val url: String = "")

/**
 * id is the only val. The rest are vars because UserManager.update rewrites credits in place on
 * the held instance, and UserManager.isLoggedIn depends on token being non-empty.
 */
data class UserData(
    val id: String = "",
    var name: String? = null,
    var email: String? = null,
    var emailVerified: Boolean? = null,
    var phone: String? = null,
    var country: String? = null,
    var token: String? = null,
    var photoUrl: String = "",
    var currency: String? = null,
    var balance: String? = null,
    var credits: Long = 0,
    var bestScore: Long = 0,
    var streak: Long = 0,
    var leaderboardEntry: LeaderboardEntry? = null,
    var hasUnreadNotifications: Boolean = false,
    var infoPopUpId: String? = null,
    var infoPopUpText: String? = null,
    var levelsDetails: String? = null,
    var referralText: String? = null,
    val referralLink: String? = null,
    var hasRemoveAds: Boolean = false
)

data class ExchangeRate(
    val isBonusEnabled: Boolean? = null,
    val bonusInviteWin: Long = 0,
    val inviteWin: Long = 0,
    val offersWin: Long = 0,
    val currency: String? = null,
    val minWithdraw: Double? = null,
    val rateText: String? = null,
    val baseReward: String? = null,
    val maxReward: String? = null,
    val rewardCurrency: String? = null,
    val promoReward: String? = null,
    val promoMaxReward: String? = null,
    val isPromoActive: Boolean? = null
)

data class LeaderboardEntry(
    val position: Int = 0,
    val username: String = "",
    val currency: String = "",
    val balance: String = "",
    val games: Int = 0,
    val imageUrl: String = "",
    val isCurrentUser: Boolean = false
)

data class LeaderboardPage(
    val entries: List<LeaderboardEntry> = emptyList(),
    val timeToRestart: Long = 0,
    val userEntry: LeaderboardEntry? = null
)

/**
 * The fields are private and read through explicit get and is functions. A public val of the same
 * name would generate getters whose JVM signatures clash with these.
 */
class Bet(
    val id: String = "",
    private val number: Int = 0,
    private val numbers: List<Int> = emptyList(),
    private val canWatchAd: Boolean = false,
    private val lost: Boolean = false,
    private val won: Boolean = false
) {
    fun getNumber() = number
    fun getNumbers() = numbers
    fun canWatchAd() = canWatchAd
    fun isLost() = lost
    fun isWon() = won
}

/**
 * Uses the same private-field-plus-getter layout as Bet. GameAPI play, chance and finish all
 * return this type.
 */
class Game(
    private val credits: Long = 0,
    private val bestScore: Long = 0,
    private val streak: Long = 0,
    private val leaderboardEntry: LeaderboardEntry? = null,
    private val betsLeft: Long = 0,
    private val potentialWinnings: Long = 0,
    private val bet: Bet = Bet(),
    private val shouldAskForRating: Boolean = false,
    private val isCorrect: Boolean = false,
    private val isWon: Boolean = false,
    private val countDownTime: Long = 0
) {
    fun getCredits() = credits
    fun getBestScore() = bestScore
    fun getStreak() = streak
    fun getLeaderboardEntry() = leaderboardEntry
    fun getBetsLeft() = betsLeft
    fun getPotentialWinnings() = potentialWinnings
    fun getBet() = bet
    fun getShouldAskForRating() = shouldAskForRating
    fun getIsCorrect() = isCorrect
    fun getIsWon() = isWon
    fun getCountDownTime() = countDownTime
}

/**
 * Has no defaults, so both counts must be supplied. UserManager.update copies credits onto the
 * stored user and notifies listeners only when betsLeft changes.
 */
data class UserUpdate(val credits: Long, val betsLeft: Long)

data class GameNumber(var value: Int?)

data class LaunchConfig(
    val hotBannerUrl: String? = null,
    val additionalScreensEnabled: Boolean = false,
    val shouldShowOnboarding: Boolean = false,
    val shouldShowFollowUp: Boolean = false
)

/**
 * user and config default to empty objects so callers can read them without null checks, while
 * exchangeRate stays nullable.
 */
data class LoginResponse(
    val user: UserData = UserData(),
    val config: LaunchConfig = LaunchConfig(),
    val exchangeRate: ExchangeRate? = null
)

data class VersionInfo(
    val isUpdateRequired: Boolean = false,
    val isUpdateAvailable: Boolean = false,
    val storeUrl: String? = null
)

data class Referral(val name: String = "", val credits: Long = 0, val imageUrl: String = "")

/**
 * isSelected is the only mutable field, and everything else is fixed at construction.
 */
data class WithdrawOption(
    val id: Int = 0,
    val name: String = "",
    val isEmailRequired: Boolean = false,
    val minAmount: Double = 0.0,
    var isSelected: Boolean = false
)

data class WithdrawHistoryItem(
    val id: String = "",
    val optionName: String = "",
    val amount: String = "",
    val currency: String = "",
    val status: String = "",
    val date: String = "",
    val input: String = ""
)

data class WithdrawResult(
    val email: String? = null,
    val phone: String? = null,
    val coins: Long = 0,
    val country: String? = null,
    val amount: String = "",
    val currency: String = "",
    val historyItems: List<WithdrawHistoryItem> = emptyList()
)

data class Notification(
    val id: String = "",
    val title: String = "",
    val message: String = "",
    val date: String = "",
    val isRead: Boolean = false
)

data class ProfileOption(val titleRes: Int)

data class GenericResult(
    val success: Boolean = true,
    val message: String? = null,
    val sessionId: String? = null,
    val token: String? = null,
    val ready: Boolean? = null,
    val active: Boolean? = null,
    val enabled: Boolean? = null,
    val consent: Boolean? = null,
    val paused: Boolean? = null,
    val adShowing: Boolean? = null
)

data class ItemData(val position: Int = 0, val title: String? = null, val value: String? = null)

data class AdSessionResult(val sessionId: String = "", val count: Int = 0)

data class SessionTime(val timestamp: Long = 0, val duration: Long = 0)

/**
 * toString returns the lowercase code, e.g. BG gives bg, so string templates and concatenation
 * yield the code rather than the constant name.
 */
enum class Language(private val code: String) {
    EN("en"), BG("bg"), ES("es"), DE("de"), FR("fr");

    override fun toString() = code
}

enum class Currency { USD, EUR, GBP, BGN }

enum class AdProvider { APPLOVIN, HYPRMX, IRONSOURCE }

enum class PaymentMethod(val id: Int) {
    PAYPAL(1), BANK(2), GIFT_CARD(3);

    companion object {
        /**
         * Searches the constants in order. fromId(2) returns BANK, and an unknown id such as 4
         * returns null instead of throwing.
         */
        fun fromId(id: Int) = values().firstOrNull { it.id == id }
    }
}

enum class Choice { SMALLER, BIGGER }
