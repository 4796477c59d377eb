// Stands in for the game server's data and rules: users, the bigger/smaller game, leaderboard, withdrawals, lists.
package stubs.server

import java.util.Locale
import java.util.UUID
import kotlin.random.Random

class ApiFailure(val code: Int, message: String) : Exception(message)

class SUser(val id: String, var deviceId: String, var name: String, val token: String = UUID.randomUUID().toString()) {
    var email: String? = null
    var emailVerified = false
    var phone: String? = null
    var address: String? = null
    var country = "US"
    var language = "en"
    var password: String? = null
    var externalId: String? = null
    var photoUrl = ""
    var credits = 0L
    var bestScore = 0L
    var streak = 0L
    var wins = 0
    var games = 0
    var betsLeft = 10L
    var referrerId: String? = null
    var pairingId: String? = null
    var appName: String? = null
    var aaid: String? = null
    var hasRemoveAds = false
    var referralLink: String? = null
    var infoPopUpId: String? = null
    var infoPopUpText: String? = null
    var activeBet: SBet? = null
    val referrals = mutableListOf<SReferral>()
    val notifications = mutableListOf<SNotification>()
    val history = mutableListOf<SHistoryItem>()
    val adSessions = mutableMapOf<String, Int>()
}

class SBet(val id: String, var number: Int) {
    val numbers = mutableListOf(number)
    var chanceUsed = false
    var pendingChance = false
    var lost = false
    var won = false
    var finished = false
}

data class SReferral(val id: String, val name: String, val credits: Long)
data class SNotification(val id: String, val title: String, val message: String, val date: Long, var isRead: Boolean = false)
data class SHistoryItem(
    val id: String, val optionName: String, val amount: String, val currency: String,
    val status: String, val date: Long, val input: String
)
data class SMessage(val userId: String, val message: String, val date: Long)
data class SOption(val id: Int, val name: String, val isEmailRequired: Boolean, val minAmount: Double)
class Play(val user: SUser, val bet: SBet, val isCorrect: Boolean)

class ServerState(seed: Long = System.nanoTime()) {
    private val random = Random(seed)
    private val queuedNumbers = ArrayDeque<Int>()
    val users = LinkedHashMap<String, SUser>()
    val messages = mutableListOf<SMessage>()
    val options = listOf(SOption(1, "paypal", true, 5.0), SOption(2, "phone", false, 2.0))
    var creditsPerUnit = 1000L
    var winCredits = 1000L
    var inviteCredits = 500L
    var countDownTime = 10_000L
    var betsPerUser = 10L
    var leaderboardPeriod = 7 * 24 * 3600_000L
    var periodEnd = System.currentTimeMillis() + leaderboardPeriod
    var updateRequired = false
    var updateAvailable = false
    var storeUrl = "https://play.google.com/store/apps/details?id=com.melvilix"
    var showOnboarding = false
    var showFollowUp = false
    var additionalScreens = false
    var hotBannerUrl: String? = null
    var promoActive = false
    var photoBaseUrl = ""
    val photos = mutableMapOf<String, ByteArray>()

    init {
        listOf("Alex", "Maria", "John", "Sofia", "Liam", "Emma", "Noah", "Olivia").forEachIndexed { i, n ->
            val u = SUser("seed${i + 1}", "", n)
            u.credits = random.nextLong(500, 20_000)
            u.games = random.nextInt(1, 60)
            users[u.id] = u
        }
    }

    fun queueNumbers(vararg n: Int) {
        require(n.all { it in 1..80 })
        queuedNumbers.clear()
        n.forEach(queuedNumbers::addLast)
    }

    private fun draw(other: Int?): Int {
        while (true) {
            val n = queuedNumbers.removeFirstOrNull() ?: random.nextInt(1, 81)
            if (n != other) return n
        }
    }

    fun user(id: String?): SUser = users[id ?: ""] ?: throw ApiFailure(404, "Unknown user")

    fun balance(credits: Long): String = String.format(Locale.US, "%.2f", credits.toDouble() / creditsPerUnit)

    fun register(userId: String?, deviceId: String, externalId: String?): SUser {
        users[userId ?: ""]?.let { return it }
        users.values.firstOrNull { it.deviceId == deviceId && deviceId.isNotEmpty() }?.let { return it }
        val u = SUser(UUID.randomUUID().toString(), deviceId, "Player${users.size + 1}")
        u.externalId = externalId?.ifEmpty { null }
        u.betsLeft = betsPerUser
        u.notifications += SNotification(UUID.randomUUID().toString(), "Welcome", "Welcome, ${u.name}! Fill ten numbers to win.", System.currentTimeMillis())
        users[u.id] = u
        return u
    }

    fun login(userId: String?, username: String, password: String): SUser {
        val u = users.values.firstOrNull { it.email.equals(username, true) || it.name == username }
            ?: throw ApiFailure(404, "No account for $username")
        if (u.password != null && u.password != password) throw ApiFailure(401, "Wrong password")
        users[userId ?: ""]?.takeIf { it !== u }?.let { u.deviceId = it.deviceId }
        return u
    }

    fun setReferrer(user: SUser, referrerId: String) {
        val ref = user(referrerId)
        if (ref === user) throw ApiFailure(400, "You cannot refer yourself")
        if (user.referrerId != null) throw ApiFailure(409, "Referrer already set")
        user.referrerId = ref.id
        ref.referrals += SReferral(user.id, user.name, inviteCredits)
        ref.credits += inviteCredits
    }

    fun setPhoto(user: SUser, photo: String) {
        user.photoUrl = if (photo.startsWith("http")) photo else {
            photos[user.id] = runCatching { java.util.Base64.getDecoder().decode(photo.substringAfter(",")) }
                .getOrElse { photo.toByteArray() }
            "${photoBaseUrl}photos/${user.id}?v=${System.nanoTime()}"
        }
    }

    fun play(user: SUser, choice: String?): Play {
        if (choice == null) {
            user.activeBet?.takeIf { !it.finished }?.let { lose(user, it) }
            if (user.betsLeft <= 0) throw ApiFailure(403, "No bets left")
            user.betsLeft--
            user.games++
            val bet = SBet(UUID.randomUUID().toString(), draw(null))
            user.activeBet = bet
            return Play(user, bet, true)
        }
        val bet = user.activeBet?.takeIf { !it.finished } ?: throw ApiFailure(404, "No game in progress")
        if (bet.pendingChance) throw ApiFailure(409, "Watch a video to continue")
        val bigger = when (choice.uppercase()) { "BIGGER" -> true; "SMALLER" -> false; else -> throw ApiFailure(400, "Bad choice") }
        val next = draw(bet.number)
        val correct = if (bigger) next > bet.number else next < bet.number
        bet.number = next
        if (correct) {
            bet.numbers += next
            user.bestScore = maxOf(user.bestScore, bet.numbers.size.toLong())
            if (bet.numbers.size >= SLOTS) {
                bet.won = true
                bet.finished = true
                user.credits += winCredits
                user.wins++
                user.streak++
            }
        } else if (!bet.chanceUsed) {
            bet.pendingChance = true
        } else {
            lose(user, bet)
        }
        return Play(user, bet, correct)
    }

    fun watchVideo(user: SUser, betId: String): Play {
        val bet = user.activeBet?.takeIf { it.id == betId } ?: throw ApiFailure(404, "No such game")
        if (!bet.pendingChance) throw ApiFailure(409, "No chance to take")
        bet.pendingChance = false
        bet.chanceUsed = true
        return Play(user, bet, true)
    }

    fun finish(user: SUser, betId: String): Play {
        val bet = user.activeBet?.takeIf { it.id == betId } ?: throw ApiFailure(404, "No such game")
        if (!bet.finished) lose(user, bet)
        return Play(user, bet, bet.won)
    }

    private fun lose(user: SUser, bet: SBet) {
        bet.pendingChance = false
        bet.lost = true
        bet.finished = true
        user.streak = 0
    }

    fun ranked(): List<SUser> {
        val now = System.currentTimeMillis()
        while (periodEnd <= now) periodEnd += leaderboardPeriod
        return users.values.sortedWith(compareByDescending<SUser> { it.credits }.thenBy { it.name })
    }

    fun position(user: SUser) = ranked().indexOf(user) + 1

    fun withdraw(user: SUser, optionId: Int, input: String, amountCents: Long): SHistoryItem {
        val option = options.firstOrNull { it.id == optionId } ?: throw ApiFailure(404, "Unknown withdraw option")
        val amount = amountCents / 100.0
        if (amount < option.minAmount) throw ApiFailure(400, "The minimum for ${option.name} is ${balance((option.minAmount * creditsPerUnit).toLong())} USD")
        if (option.isEmailRequired && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(input)) throw ApiFailure(400, "Invalid e-mail")
        if (!option.isEmailRequired && !Regex("\\+?[0-9 ()-]{6,}").matches(input)) throw ApiFailure(400, "Invalid phone number")
        val cost = amountCents * creditsPerUnit / 100
        if (cost > user.credits) throw ApiFailure(400, "Not enough balance")
        user.credits -= cost
        if (option.isEmailRequired) user.email = input else user.phone = input
        val item = SHistoryItem(UUID.randomUUID().toString(), option.name, String.format(Locale.US, "%.2f", amount), "USD",
            "pending", System.currentTimeMillis(), input)
        user.history.add(0, item)
        return item
    }

    companion object { const val SLOTS = 10 }
}
