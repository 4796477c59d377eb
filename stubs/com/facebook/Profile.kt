// Stands in for the Facebook SDK's Profile: there is no Facebook sign-in here, so none is current unless set.
package com.facebook

class Profile(val id: String?) {
    companion object {
        private var current: Profile? = null

        @JvmStatic
        fun getCurrentProfile(): Profile? = current

        @JvmStatic
        fun setCurrentProfile(profile: Profile?) {
            current = profile
        }
    }
}
