/*
 * Lambda that gets the credits reload response from onStart and ignores it.
 */
package com.melvilix.shared.view

import unnamed.ApiResponse

val CreditsLoadHandler = { _: ApiResponse ->
}
