/*
 * Retrofit endpoint declarations grouped by area, each a POST with a JSON body converted by the
 * Gson factory from NetworkManager. An implementation comes from NetworkManager.service, and each
 * returned Call is started with send, into or asLiveData, so results arrive on the main thread as
 * ApiCallback outcomes. Paths have no leading slash, so they resolve under the base URL's path
 * rather than at the host root.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfileAPI {
    /**
     * Returns only a success flag. UserAPI.getUser takes the same body but posts to a different
     * path and returns full UserData.
     */
    @POST("profile/user") fun getUser(@Body r: UserRequest): Call<BasicResponse>
    @POST("profile/register") fun registerDevice(@Body r: WSRNParams): Call<UserData>
    @POST("profile/update") fun updateProfile(@Body r: ProfileUpdateRequest): Call<UserData>
    @POST("profile/language") fun updateLanguage(@Body r: LanguageRequest): Call<UserData>
    @POST("profile/status") fun getAccountStatus(@Body r: AccountStatusRequest): Call<BasicResponse>
    @POST("profile/username") fun updateUsername(@Body r: UsernameRequest): Call<UserData>
    @POST("profile/avatar") fun getAvatarUrl(@Body r: AvatarUrlRequest): Call<AvatarUrlResponse>
    /**
     * Despite the name, this posts to profile/notifications and yields a list of Notification.
     */
    @POST("profile/notifications") fun getProfileList(@Body r: ProfileListRequest): Call<List<Notification>>
    @POST("profile/login") fun login(@Body r: LoginRequest): Call<UserData>
    @POST("profile/link") fun linkExternalAccount(@Body r: ExternalLinkRequest): Call<UserData>
    @POST("profile/message") fun sendMessage(@Body r: MessageRequest): Call<BasicResponse>
    @POST("profile/photo") fun updatePhoto(@Body r: PhotoRequest): Call<UserData>
}

interface UserAPI {
    /**
     * VersionRequest is the only body here without a user id, and it fills platform itself.
     */
    @POST("app/version") fun checkVersion(@Body r: VersionRequest): Call<VersionInfo>
    @POST("app/config") fun getConfig(@Body r: ConfigRequest): Call<LoginResponse>
    @POST("user/get") fun getUser(@Body r: UserRequest): Call<UserData>
    @POST("user/referrer") fun setReferrer(@Body r: ReferrerRequest): Call<ApiResponse>
    @POST("user/pair") fun setPair(@Body r: PairRequest): Call<ApiResponse>
    @POST("user/referral-link") fun saveReferralLink(@Body r: ReferralLinkRequest): Call<UserData>
    @POST("user/referrals") fun getReferrals(@Body r: UserRequest): Call<List<Referral>>
}

interface GameAPI {
    @POST("game/play") fun play(@Body r: PlayRequest): Call<Game>
    @POST("game/chance") fun watchVideoForChance(@Body r: BetRequest): Call<Game>
    @POST("game/finish") fun finish(@Body r: BetRequest): Call<Game>
    /**
     * Returns one LeaderboardPage, whose userEntry is nullable and whose timeToRestart defaults to
     * 0.
     */
    @POST("game/leaderboard") fun leaderboard(@Body r: LeaderboardRequest): Call<LeaderboardPage>
}

interface WithdrawAPI {
    @POST("withdraw/options") fun options(@Body r: UserRequest): Call<List<WithdrawOption>>
    @POST("withdraw/history") fun history(@Body r: UserRequest): Call<List<WithdrawHistoryItem>>
    /**
     * The response carries historyItems alongside the amount and currency.
     */
    @POST("withdraw/request") fun request(@Body r: WithdrawRequest): Call<WithdrawResult>
}

interface SessionAPI {
    @POST("session/profile") fun profileData(@Body r: UserRequest): Call<GenericResult>
    @POST("session/status") fun status(@Body r: UserRequest): Call<GenericResult>
    @POST("session/item") fun item(@Body r: ItemRequest): Call<ItemData>
    @POST("session/aaid") fun aaid(@Body r: AaidRequest): Call<GenericResult>
    @POST("session/photo") fun photo(@Body r: PhotoRequest): Call<GenericResult>
    @POST("session/ad") fun adSession(@Body r: AdSessionRequest): Call<AdSessionResult>
    @POST("session/time") fun time(@Body r: UserRequest): Call<SessionTime>
}
