/*
 * Request bodies sent by the interfaces in Services, serialized to JSON by Gson with property
 * names as keys. Only VersionRequest.platform has a default, so every other field must be given.
 */
package unnamed

data class UserRequest(val userId: String)
/**
 * returnUrl is the only nullable field. Gson omits null fields by default, so a null returnUrl is
 * absent from the JSON.
 */
data class WSRNParams(
    val userId: String,
    val deviceId: String,
    val externalId: String,
    val returnUrl: String?,
    val strict: Boolean,
    val externalValidationToken: String,
    val autoLink: Boolean,
    val previousAutologin: Boolean
)
data class ProfileUpdateRequest(val userId: String, val name: String, val address: String, val email: String, val telephone: String)
data class LanguageRequest(val userId: String, val language: String)
data class AccountStatusRequest(val userId: String)
data class UsernameRequest(val userId: String, val username: String)
data class AvatarUrlRequest(val userId: String)
data class ProfileListRequest(val userId: String)
data class LoginRequest(val userId: String, val username: String, val password: String, val strict: Boolean)
data class ExternalLinkRequest(
    val userId: String,
    val deviceId: String,
    val externalId: String,
    val returnUrl: String?,
    val externalValidationToken: String
)
data class MessageRequest(val message: String, val userId: String)
data class PhotoRequest(val userId: String, val photo: String)
/**
 * platform defaults to android, so callers need pass only the version.
 */
data class VersionRequest(val version: String, val platform: String = "android")
data class ConfigRequest(val userId: String, val language: String?, val currency: String?)
data class ReferrerRequest(val userId: String, val referrerId: String)
data class PairRequest(val userId: String, val pairingId: String, val appName: String)
data class ReferralLinkRequest(val userId: String, val url: String)
data class PlayRequest(val userId: String, val choice: String?)
data class BetRequest(val userId: String, val betId: String)
data class LeaderboardRequest(val userId: String, val offset: Int)
/**
 * amountCents is typed String, so the JSON carries it as a string value rather than a number.
 */
data class WithdrawRequest(val userId: String, val optionId: Int, val input: String, val amountCents: String)
data class ItemRequest(val userId: String, val position: Int)
data class AaidRequest(val userId: String, val aaid: String)
/**
 * counts is sent as a JSON object mapping each string key to its integer count.
 */
data class AdSessionRequest(val userId: String, val sessionId: String, val counts: Map<String, Int>)
