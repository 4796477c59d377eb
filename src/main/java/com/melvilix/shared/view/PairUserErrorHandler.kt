/*
 * Receives the error of the pair request sent after login; does nothing.
 */
package com.melvilix.shared.view

import unnamed.ApiError

object PairUserErrorHandler : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {

    }
}
