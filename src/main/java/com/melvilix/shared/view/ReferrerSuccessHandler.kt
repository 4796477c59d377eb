/*
 * Receives the response of a Branch referrer request; the body does nothing.
 */
package com.melvilix.shared.view

import unnamed.ApiResponse

object ReferrerSuccessHandler : (ApiResponse) -> Unit {
    override fun invoke(response: ApiResponse) {

    }
}
