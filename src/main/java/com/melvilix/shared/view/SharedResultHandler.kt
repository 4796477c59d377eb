/*
 * Lambda given the hot banner image result from onFinalize; ignores it.
 */
package com.melvilix.shared.view

import unnamed.ApiResponse

val SharedResultHandler = { _: ApiResponse ->
}
