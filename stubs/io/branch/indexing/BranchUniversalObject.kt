// Stands in for Branch's BranchUniversalObject: content described by a link, and the link built for it.
package io.branch.indexing

import android.content.Context
import android.net.Uri
import io.branch.referral.Branch
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties

class BranchUniversalObject {
    val properties = LinkedHashMap<String, Any>()
    var metadata = ContentMetadata()
        private set

    fun setCanonicalIdentifier(id: String) = put("canonicalIdentifier", id)
    fun setTitle(title: String) = put("title", title)
    fun setContentDescription(description: String) = put("description", description)
    fun setContentImageUrl(url: String) = put("imageUrl", url)
    fun setContentIndexingMode(mode: CONTENT_INDEX_MODE) = put("indexMode", mode)
    fun setLocalIndexMode(mode: CONTENT_INDEX_MODE) = put("localIndexMode", mode)
    fun setContentMetadata(metadata: ContentMetadata) = apply { this.metadata = metadata }
    private fun put(key: String, value: Any) = apply { properties[key] = value }

    /**
     * Branch asks its servers for a short link. This stub instead calls back at once with a local
     * URL built from the feature tag and the params.
     */
    fun generateShortUrl(context: Context, linkProperties: LinkProperties, callback: Branch.BranchLinkCreateListener) {
        val builder = Uri.Builder().scheme("https").authority("link.local").appendPath(linkProperties.tags["feature"] ?: "link")
        (metadata.customMetadata + linkProperties.controlParams).forEach { (k, v) -> builder.appendQueryParameter(k, v) }
        callback.onLinkCreate(builder.build().toString(), null)
    }

    enum class CONTENT_INDEX_MODE { PUBLIC, PRIVATE }
}
