/*
 * Receives the error of a Branch-link pair request and does nothing with it.
 */
package com.melvilix.shared.view

import unnamed.ApiError

object BranchPairErrorHandler : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {

    }
}
