// Stands in for the Facebook SDK's ImageRequest: the address of a user's profile picture.
package com.facebook.internal

import android.net.Uri

object ImageRequest {
    @JvmStatic
    fun getProfilePictureUri(userId: String?, width: Int, height: Int): Uri? =
        if (userId.isNullOrEmpty()) null
        else Uri.Builder().scheme("https").authority("graph.facebook.com").appendPath(userId).appendPath("picture")
            .appendQueryParameter("width", width.toString()).appendQueryParameter("height", height.toString()).build()
}
