/*
 * Adapts two lambdas to ApiCallback<List<Notification>> for ProfileClient.getProfileList,
 * forwarding the list or the ApiError unchanged to the matching lambda.
 */
package unnamed

internal class ProfileListCallback(
    private val success: (List<Notification>) -> Unit,
    private val failure: (ApiError) -> Unit
) : ApiCallback<List<Notification>>() {
    override fun onSuccess(response: List<Notification>) {
        success.invoke(response)
    }

    override fun onFailure(apiError: ApiError) {
        failure.invoke(apiError)
    }
}
