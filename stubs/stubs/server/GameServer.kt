// Stands in for the game's HTTP server: answers every endpoint of the app's Retrofit services from ServerState.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

class GameServer private constructor(http: HttpServer) {
    val state = ServerState()
    val url: String = "http://127.0.0.1:${http.address.port}/"
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val sessions = mutableMapOf<String, Pair<String, Long>>()

    init { state.photoBaseUrl = url }

    @Synchronized fun user(id: String): SUser = state.user(id)
    @Synchronized fun grantRemoveAds(userId: String) { state.user(userId).hasRemoveAds = true }
    @Synchronized fun addCredits(userId: String, credits: Long) { state.user(userId).credits += credits }
    @Synchronized fun setBetsLeft(userId: String, bets: Long) { state.user(userId).betsLeft = bets }
    @Synchronized fun setAccount(userId: String, email: String, password: String?) =
        state.user(userId).run { this.email = email; this.password = password; emailVerified = true }
    @Synchronized fun setInfoPopUp(userId: String, id: String?, text: String?) =
        state.user(userId).run { infoPopUpId = id; infoPopUpText = text }
    @Synchronized fun queueNumbers(vararg numbers: Int) = state.queueNumbers(*numbers)
    @Synchronized fun messages(): List<SMessage> = state.messages.toList()
    @Synchronized fun addNotification(userId: String, title: String, message: String) {
        state.user(userId).notifications.add(0, SNotification(UUID.randomUUID().toString(), title, message, System.currentTimeMillis()))
    }
    @Synchronized fun setVersion(required: Boolean, available: Boolean, storeUrl: String = state.storeUrl) =
        state.run { updateRequired = required; updateAvailable = available; this.storeUrl = storeUrl }
    @Synchronized fun setLaunchConfig(onboarding: Boolean, followUp: Boolean, additionalScreens: Boolean = onboarding || followUp,
                                      hotBannerUrl: String? = null) = state.run {
        showOnboarding = onboarding; showFollowUp = followUp; this.additionalScreens = additionalScreens; this.hotBannerUrl = hotBannerUrl
    }

    private fun handle(ex: HttpExchange) {
        val (code, body) = try {
            val path = ex.requestURI.path.trim('/')
            if (ex.requestMethod == "GET" && path.startsWith("photos/")) {
                val bytes = synchronized(this) { state.photos[path.substringAfter("photos/")] } ?: throw ApiFailure(404, "No photo")
                ex.responseHeaders.add("Content-Type", "image/png")
                ex.sendResponseHeaders(200, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
                return
            }
            if (ex.requestMethod != "POST") throw ApiFailure(405, "Method not allowed")
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val req = if (text.isBlank()) JsonObject() else gson.fromJson(text, JsonObject::class.java)
            200 to gson.toJson(synchronized(this) { route(path, req) })
        } catch (e: ApiFailure) {
            e.code to gson.toJson(mapOf("code" to e.code, "message" to e.message))
        } catch (e: Exception) {
            400 to gson.toJson(mapOf("code" to 400, "message" to (e.message ?: e.javaClass.simpleName)))
        }
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.req(name: String): String = str(name) ?: throw ApiFailure(400, "Missing $name")

    private fun route(path: String, r: JsonObject): Any? {
        when (path) {
            "profile/register" -> return userJson(state.register(r.str("userId"), r.req("deviceId"), r.str("externalId")))
            "profile/login" -> return userJson(state.login(r.str("userId"), r.req("username"), r.str("password") ?: ""))
            "app/version" -> return mapOf("isUpdateRequired" to state.updateRequired, "isUpdateAvailable" to state.updateAvailable,
                "storeUrl" to state.storeUrl)
        }
        val u = state.user(r.req("userId"))
        return when (path) {
            "profile/user", "profile/status" -> ok("${u.name}: ${if (u.emailVerified) "verified" else "unverified"}")
            "profile/update" -> userJson(u.apply {
                name = r.req("name"); address = r.str("address"); email = r.str("email"); phone = r.str("telephone")
            })
            "profile/language" -> userJson(u.apply { language = r.req("language") })
            "profile/username" -> userJson(u.apply { name = r.req("username").ifBlank { throw ApiFailure(400, "Empty name") } })
            "profile/avatar" -> mapOf("url" to u.photoUrl)
            "profile/notifications" -> u.notifications.map {
                val json = mapOf("id" to it.id, "title" to it.title, "message" to it.message, "date" to date(it.date), "isRead" to it.isRead)
                it.isRead = true
                json
            }
            "profile/link" -> userJson(u.apply { externalId = r.req("externalId") })
            "profile/message" -> {
                val text = r.req("message").trim().ifEmpty { throw ApiFailure(400, "Empty message") }
                state.messages += SMessage(u.id, text, System.currentTimeMillis())
                ok("Thank you for your message")
            }
            "profile/photo" -> userJson(u.apply { state.setPhoto(this, r.req("photo")) })
            "app/config" -> {
                r.str("language")?.let { u.language = it }
                mapOf("user" to userJson(u), "exchangeRate" to exchangeRate(),
                    "config" to mapOf("hotBannerUrl" to state.hotBannerUrl, "additionalScreensEnabled" to state.additionalScreens,
                        "shouldShowOnboarding" to state.showOnboarding, "shouldShowFollowUp" to state.showFollowUp))
            }
            "user/get" -> userJson(u)
            "user/referrer" -> { state.setReferrer(u, r.req("referrerId")); ok("Referrer set") }
            "user/pair" -> { u.pairingId = r.req("pairingId"); u.appName = r.str("appName"); ok("Paired") }
            "user/referral-link" -> userJson(u.apply { referralLink = r.req("url") })
            "user/referrals" -> u.referrals.map {
                mapOf("name" to it.name, "credits" to it.credits, "imageUrl" to (state.users[it.id]?.photoUrl ?: ""))
            }
            "game/play" -> gameJson(state.play(u, r.str("choice")))
            "game/chance" -> gameJson(state.watchVideo(u, r.req("betId")))
            "game/finish" -> gameJson(state.finish(u, r.req("betId")))
            "game/leaderboard" -> {
                val ranked = state.ranked()
                val offset = r.get("offset")?.asInt ?: 0
                mapOf("entries" to ranked.drop(offset).take(PAGE).mapIndexed { i, it -> entry(it, offset + i + 1, u) },
                    "timeToRestart" to state.periodEnd - System.currentTimeMillis(), "userEntry" to entry(u, ranked.indexOf(u) + 1, u))
            }
            "withdraw/options" -> state.options.mapIndexed { i, o ->
                mapOf("id" to o.id, "name" to o.name, "isEmailRequired" to o.isEmailRequired, "minAmount" to o.minAmount, "isSelected" to (i == 0))
            }
            "withdraw/history" -> u.history.map(::historyJson)
            "withdraw/request" -> {
                val cents = r.req("amountCents").toLongOrNull()?.takeIf { it > 0 } ?: throw ApiFailure(400, "Invalid amount")
                val item = state.withdraw(u, r.get("optionId")?.asInt ?: -1, r.req("input").trim(), cents)
                mapOf("email" to u.email, "phone" to u.phone, "coins" to u.credits, "country" to u.country, "amount" to item.amount,
                    "currency" to item.currency, "historyItems" to listOf(historyJson(item)))
            }
            "session/profile", "session/status" -> session(u, path == "session/status")
            "session/item" -> {
                val pos = r.get("position")?.asInt ?: 0
                val it = state.ranked().getOrNull(pos) ?: throw ApiFailure(404, "No item at $pos")
                mapOf("position" to pos, "title" to it.name, "value" to state.balance(it.credits))
            }
            "session/aaid" -> { u.aaid = r.req("aaid"); session(u, false) }
            "session/photo" -> { state.setPhoto(u, r.req("photo")); session(u, false) }
            "session/ad" -> {
                val id = r.req("sessionId")
                r.getAsJsonObject("counts")?.entrySet()?.forEach { (k, v) -> u.adSessions["$id/$k"] = v.asInt }
                mapOf("sessionId" to id, "count" to u.adSessions.filterKeys { it.startsWith("$id/") }.values.sum())
            }
            "session/time" -> {
                val now = System.currentTimeMillis()
                mapOf("timestamp" to now, "duration" to now - sessionOf(u).second)
            }
            else -> throw ApiFailure(404, "No endpoint $path")
        }
    }

    private fun ok(message: String) = mapOf("success" to true, "message" to message)

    private fun sessionOf(u: SUser) = sessions.getOrPut(u.id) { UUID.randomUUID().toString() to System.currentTimeMillis() }

    private fun session(u: SUser, status: Boolean) = mapOf("success" to true, "message" to if (status) "${u.games} games" else null,
        "sessionId" to sessionOf(u).first, "token" to u.token, "ready" to true, "active" to (u.activeBet?.finished == false),
        "enabled" to (u.betsLeft > 0), "consent" to (u.aaid != null), "paused" to (u.activeBet?.pendingChance == true),
        "adShowing" to false)

    private fun date(ms: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(ms))

    private fun historyJson(h: SHistoryItem) = mapOf("id" to h.id, "optionName" to h.optionName, "amount" to h.amount,
        "currency" to h.currency, "status" to h.status, "date" to date(h.date), "input" to h.input)

    private fun entry(e: SUser, position: Int, me: SUser) = mapOf("position" to position, "username" to e.name, "currency" to "USD",
        "balance" to state.balance(e.credits), "games" to e.games, "imageUrl" to e.photoUrl, "isCurrentUser" to (e === me))

    private fun exchangeRate() = state.run {
        mapOf("isBonusEnabled" to promoActive, "bonusInviteWin" to inviteCredits * 2, "inviteWin" to inviteCredits,
            "offersWin" to winCredits / 2, "currency" to "USD", "minWithdraw" to options.minOf { it.minAmount },
            "rateText" to "$creditsPerUnit credits = 1.00 USD", "baseReward" to balance(inviteCredits),
            "maxReward" to balance(inviteCredits * 20), "rewardCurrency" to "USD", "promoReward" to balance(inviteCredits * 2),
            "promoMaxReward" to balance(inviteCredits * 40), "isPromoActive" to promoActive)
    }

    private fun userJson(u: SUser) = mapOf("id" to u.id, "name" to u.name, "email" to u.email, "emailVerified" to u.emailVerified,
        "phone" to u.phone, "country" to u.country, "token" to u.token, "photoUrl" to u.photoUrl, "currency" to "USD",
        "balance" to state.balance(u.credits), "credits" to u.credits, "bestScore" to u.bestScore, "streak" to u.streak,
        "leaderboardEntry" to entry(u, state.position(u), u), "hasUnreadNotifications" to u.notifications.any { !it.isRead },
        "infoPopUpId" to u.infoPopUpId, "infoPopUpText" to u.infoPopUpText,
        "levelsDetails" to "Guess ${ServerState.SLOTS - 1} times bigger or smaller to fill ${ServerState.SLOTS} numbers and win " +
            "${state.balance(state.winCredits)} USD. ${u.betsLeft} games left.",
        "referralText" to "Invite friends and earn ${state.balance(state.inviteCredits)} USD for each one who joins.",
        "referralLink" to (u.referralLink ?: "${url}invite?referrer=${u.id}"), "hasRemoveAds" to u.hasRemoveAds)

    private fun gameJson(p: Play) = p.user.let { u ->
        mapOf("credits" to u.credits, "bestScore" to u.bestScore, "streak" to u.streak, "leaderboardEntry" to entry(u, state.position(u), u),
            "betsLeft" to u.betsLeft, "potentialWinnings" to state.winCredits, "shouldAskForRating" to (p.bet.won && u.wins == 1),
            "isCorrect" to p.isCorrect, "isWon" to p.bet.won, "countDownTime" to state.countDownTime,
            "bet" to mapOf("id" to p.bet.id, "number" to p.bet.number, "numbers" to p.bet.numbers.toList(),
                "canWatchAd" to p.bet.pendingChance, "lost" to p.bet.lost, "won" to p.bet.won))
    }

    companion object {
        private const val PAGE = 50

        fun start(): GameServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
            val server = GameServer(http)
            http.createContext("/") { server.handle(it) }
            http.executor = Executors.newCachedThreadPool { Thread(it, "game-server").apply { isDaemon = true } }
            http.start()
            return server
        }
    }
}
