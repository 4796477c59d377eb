// Stands in for the Facebook SDK's Profile: there is no Facebook sign-in here, so none is current.
package com.facebook

class Profile(val id: String?) {
    companion object {
        @JvmStatic
        fun getCurrentProfile(): Profile? = null
    }
}
