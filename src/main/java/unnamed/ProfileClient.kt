/*
 * Sends profile and account requests through a ProfileAPI service built from
 * NetworkManager.retrofit. Every public method follows one path: wrap its arguments in a request
 * object, call the matching service method, and enqueue the returned call with a small callback
 * class that forwards the outcome to the caller's success or failure lambda. Results reach the
 * caller only through those lambdas, no method returns a value, and the object keeps no state of
 * its own between calls.
 */
package unnamed

import java.io.IOException

internal object ProfileClient : ApiClient<ProfileAPI>() {
    /**
     * The getter runs on every access, so each request asks NetworkManager.retrofit to create a
     * new ProfileAPI proxy instead of reusing a stored one.
     */
    override val service: ProfileAPI
        get() = NetworkManager.retrofit.create(ProfileAPI::class.java)

    fun getUser(success: (BasicResponse) -> Unit, failure: (ApiError) -> Unit, userId: String) {
        // Only an IOException thrown while building or enqueueing the call is caught here and
        // reported to failure as a default ApiError(); any other exception reaches the caller, and
        // the server's answer arrives later through UserCallback. Every method below uses this
        // same try and catch shape.
        try {
            service.getUser(UserRequest(userId)).enqueue(UserCallback(success, failure))
        } catch (e: IOException) {
            failure(ApiError())
        }

    }

    fun registerDevice(
        success: (UserData) -> Unit,
        failure: (ApiError) -> Unit,
        deviceId: String,
        userId: String,
        externalId: String,
        externalValidationToken: String,
        strict: Boolean,
        returnUrl: String?,
        autoLink: Boolean,
        previousAutologin: Boolean
    ) {
        try {
            // WSRNParams is positional and takes userId before deviceId, the reverse of this
            // method's parameter order; returnUrl is the only nullable value passed.
            val params = WSRNParams(
                userId,
                deviceId,
                externalId,
                returnUrl, // returnUrl
                strict,
                externalValidationToken,
                autoLink,
                previousAutologin
            )

            // DeviceCallback hands the UserData from the response to success unchanged.
            service.registerDevice(params).enqueue(
                DeviceCallback(
                    success,
                    failure
                )
            )
        } catch (e: IOException) {
            failure(ApiError())
        }

    }

    fun updateProfile(
        success: (UserData) -> Unit,
        failure: (ApiError) -> Unit,
        userId: String,
        name: String,
        email: String,
        address: String,
        telephone: String
    ) {
        try {
            // ProfileUpdateRequest takes address before email, the reverse of this method's
            // parameter order, so keep these positions in step when editing either list.
            val params = ProfileUpdateRequest(userId, name, address, email, telephone)
            service.updateProfile(params).enqueue(
                ProfileUpdateCallback(
                    success,
                    failure
                )
            )
        } catch (e: IOException) {
            failure(ApiError())
        }

    }

    fun updateLanguage(
        success: (UserData) -> Unit,
        failure: (ApiError) -> Unit,
        userId: String,
        language: String
    ) {
        try {
            val params = LanguageRequest(userId, language)
            service.updateLanguage(params).enqueue(
                LanguageCallback(
                    success,
                    failure
                )
            )
        } catch (e: IOException) {
            failure(ApiError())
        }

    }

    fun getAccountStatus(
        success: (BasicResponse) -> Unit,
        failure: (ApiError) -> Unit,
        userId: String
    ) {
        try {
            // The answer is a BasicResponse rather than UserData, which is why this pairs with
            // AccountCallback and not one of the UserData callbacks.
            service.getAccountStatus(AccountStatusRequest(userId)).enqueue(
                AccountCallback(
                    success,
                    failure
                )
            )
        } catch (e: IOException) {
            failure(ApiError())
        }

    }

    fun updateUsername(
        success: (UserData) -> Unit,
        failure: (ApiError) -> Unit,
        userId: String,
        username: String
    ) {
        try {
            service.updateUsername(UsernameRequest(userId, username)).enqueue(
                UsernameCallback(
                    success,
                    failure
                )
            )
        } catch (e: IOException) {
            failure(ApiError())
        }

    }

    fun getAvatarUrl(
        success: (String) -> Unit,
        failure: (ApiError) -> Unit,
        userId: String
    ) {
        try {
            // AvatarCallback reduces the AvatarUrlResponse to its url field, so success receives a
            // plain String.
            service.getAvatarUrl(AvatarUrlRequest(userId)).enqueue(
                AvatarCallback(
                    success,
                    failure
                )
            )
        } catch (e: IOException) {
            failure(ApiError())
        }

    }

    fun getProfileList(
        success: (List<Notification>) -> Unit,
        failure: (ApiError) -> Unit,
        userId: String
    ) {
        try {
            // The response body is a List<Notification>, which ProfileListCallback passes to
            // success as is.
            service.getProfileList(ProfileListRequest(userId)).enqueue(
                ProfileListCallback(
                    success,
                    failure
                )
            )
        } catch (e: IOException) {
            failure(ApiError())
        }

    }

    /**
     * Unlike the other methods here, success and failure come last, after the credentials and the
     * strict flag, so positional callers must follow this order.
     */
    fun login(
        userId: String,
        username: String,
        password: String,
        strict: Boolean,
        success: (UserData) -> Unit,
        failure: (ApiError) -> Unit
    ) {
        try {
            service.login(LoginRequest(userId, username, password, strict)).enqueue(
                LoginCallback(
                    success,
                    failure
                )
            )
        } catch (e: IOException) {
            failure(ApiError())
        }

    }

    fun linkExternalAccount(
        success: (UserData) -> Unit,
        failure: (ApiError) -> Unit,
        deviceId: String,
        userId: String,
        externalId: String,
        externalValidationToken: String,
        strict: Boolean,
        returnUrl: String?,
        autoLink: Boolean
    ) {
        try {
            // ExternalLinkRequest takes userId before deviceId and the validation token last,
            // after the nullable returnUrl.
            val params = ExternalLinkRequest(userId, deviceId, externalId, returnUrl, externalValidationToken)

            service.linkExternalAccount(params).enqueue(
                ExternalLinkCallback(
                    success,
                    failure
                )
            )
        } catch (e: IOException) {
            failure(ApiError())
        }

    }

    /**
     * message comes first here, ahead of the lambdas, with userId last; MessageRequest is also
     * built message first.
     */
    fun sendMessage(
        message: String,
        success: (BasicResponse) -> Unit,
        failure: (ApiError) -> Unit,
        userId: String
    ) {
        try {
            service.sendMessage(MessageRequest(message, userId)).enqueue(
                MessageCallback(
                    success,
                    failure
                )
            )
        } catch (e: IOException) {
            failure(ApiError())
        }

    }

    fun updatePhoto(
        success: (UserData) -> Unit,
        failure: (ApiError) -> Unit,
        userId: String,
        photo: String
    ) {
        try {
            // PhotoRequest is built from the photo string as given, and PhotoCallback forwards the
            // resulting UserData to success.
            service.updatePhoto(PhotoRequest(userId, photo)).enqueue(
                PhotoCallback(
                    success,
                    failure
                )
            )
        } catch (e: IOException) {
            failure(ApiError())
        }

    }

}
