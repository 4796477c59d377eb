/*
 * Receives the response of the pair request sent after login; does nothing.
 */
package com.melvilix.shared.view

import unnamed.ApiResponse

object PairUserSuccessHandler : (ApiResponse) -> Unit {
    override fun invoke(response: ApiResponse) {

    }
}
