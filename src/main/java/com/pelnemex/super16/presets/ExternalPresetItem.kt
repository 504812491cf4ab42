/*
 * List item pairing a Preset with its author name, like and download counts and the user's liked
 * and downloaded flags, identified by its id string.
 */
package com.pelnemex.super16.presets

import unnamed.ListItem

data class ExternalPresetItem(
    val id: String,
    val userName: String,
    val likes: Long,
    val downloads: Long,
    var liked: Boolean,
    var downloaded: Boolean,
    val preset: Preset,

    ) : ListItem {
    var isFreeFetchAllowed = false
    override fun getListId(): String {
        return id
    }

    /**
     * Liked is compared first, so if both flags differ the payload is "liked"; an item of another
     * type gives null.
     */
    override fun calculatePayload(other: ListItem): Any? {
        return if (other !is ExternalPresetItem) null
        else if (this.liked != other.liked) "liked"
        else if (this.downloaded != other.downloaded) "downloaded"
        else null
    }
}
