/*
 * Receives the response of a Branch-link pair request and does nothing with it.
 */
package com.melvilix.shared.view

import unnamed.ApiResponse

object BranchPairSuccessHandler : (ApiResponse) -> Unit {
    override fun invoke(response: ApiResponse) {

    }
}
