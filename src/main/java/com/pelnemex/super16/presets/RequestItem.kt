/*
 * Wraps a numeric id, default 0, whose text form such as "0" becomes listId, plus a free-publish
 * flag that defaults to false.
 */
package com.pelnemex.super16.presets

import unnamed.Actual

data class RequestItem(
        val id: Int = 0,
        val isFreePublishAllowed: Boolean = false
) : Actual {

    override val listId: String
        get() = id.toString()

    override fun calculatePayload(other: Actual): Any? = null
}
