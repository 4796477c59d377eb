/*
 * Adapts two lambdas to ApiCallback<UserData> for ProfileClient.login, forwarding the UserData or
 * the ApiError unchanged to the matching lambda.
 */
package unnamed

internal class LoginCallback(
    private val success: (UserData) -> Unit,
    private val failure: (ApiError) -> Unit
) : ApiCallback<UserData>() {
    override fun onSuccess(response: UserData) {
        success.invoke(response)
    }

    override fun onFailure(apiError: ApiError) {
        failure.invoke(apiError)
    }
}
