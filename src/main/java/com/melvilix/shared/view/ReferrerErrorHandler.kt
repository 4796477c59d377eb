/*
 * Receives the error of a Branch referrer request; the body does nothing.
 */
package com.melvilix.shared.view

import unnamed.ApiError

object ReferrerErrorHandler : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {

    }
}
