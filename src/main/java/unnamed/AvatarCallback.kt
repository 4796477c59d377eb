/*
 * Adapts two lambdas to ApiCallback<AvatarUrlResponse> for ProfileClient.getAvatarUrl; on success
 * only the response's url string reaches the caller, while an ApiError passes through unchanged.
 */
package unnamed

internal class AvatarCallback(
    private val success: (String) -> Unit,
    private val failure: (ApiError) -> Unit
) : ApiCallback<AvatarUrlResponse>() {
    override fun onSuccess(response: AvatarUrlResponse) {
        success.invoke(response.url)
    }

    override fun onFailure(apiError: ApiError) {
        failure.invoke(apiError)
    }
}
