// Stands in for Branch's LinkProperties and ContentMetadata: the data a deep link carries.
package io.branch.referral.util

class LinkProperties {
    val tags = LinkedHashMap<String, String>()
    val controlParams = LinkedHashMap<String, String>()

    fun setChannel(channel: String) = tag("channel", channel)
    fun setFeature(feature: String) = tag("feature", feature)
    fun setCampaign(campaign: String) = tag("campaign", campaign)
    fun setStage(stage: String) = tag("stage", stage)
    fun addControlParameter(key: String, value: String) = apply { controlParams[key] = value }
    /**
     * Branch stores channel, feature, campaign and stage as separate fields, and its tags are a
     * list of strings.
     */
    private fun tag(key: String, value: String) = apply { tags[key] = value }
}

class ContentMetadata {
    val customMetadata = LinkedHashMap<String, String>()

    fun addCustomMetadata(key: String, value: String) = apply { customMetadata[key] = value }
}
