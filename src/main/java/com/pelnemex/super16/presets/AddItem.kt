/*
 * List item with the fixed id "addItem" and no change payload.
 */
package com.pelnemex.super16.presets

import unnamed.ListItem

data class AddItem(
    val id: Int = 0
) : ListItem {
    override fun getListId(): String {
        return "addItem"
    }

    override fun calculatePayload(other: ListItem): Any? {
        return null
    }
}
