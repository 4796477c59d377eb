/*
 * Adapts two lambdas to ApiCallback<BasicResponse> for ProfileClient.sendMessage, forwarding the
 * response or the ApiError unchanged to the matching lambda.
 */
package unnamed

internal class MessageCallback(
    private val success: (BasicResponse) -> Unit,
    private val failure: (ApiError) -> Unit
) : ApiCallback<BasicResponse>() {
    override fun onSuccess(response: BasicResponse) {
        success.invoke(response)
    }

    override fun onFailure(apiError: ApiError) {
        failure.invoke(apiError)
    }
}
