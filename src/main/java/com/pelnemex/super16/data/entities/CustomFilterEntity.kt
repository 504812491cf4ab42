/*
 * Room entity for a custom filter whose image bytes in data can be turned into a PNG data URI
 * through previewBase64. isUploaded tells whether the server has it; the companion turns a filter
 * into its changes row (CustomFilterEntityChanges) and back.
 */
package com.pelnemex.super16.data.entities

import android.util.Base64
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelnemex.super16.data.offline.OfflineMapper
import com.pelnemex.super16.data.offline.OfflineSource

@Entity
data class CustomFilterEntity(
    @PrimaryKey
    val id: String,
    var external: Boolean,
    var trialLocalImportCount: Long,
    val name: String,
    val code: String,
    val createdAt: Long,
    val downloadsCount: Long,
    val relatedPresets: Set<String>,
    val createdBy: String,
    val data: ByteArray
): OfflineSource {

    /**
     * NO_WRAP keeps the encoded text on one line, so bytes 01 02 03 end with AQID.
     */
    val previewBase64: String
        get() = "data:image/png;base64, ${Base64.encodeToString(data, Base64.NO_WRAP)}"

    override var isUploaded: Boolean = false

    companion object : OfflineMapper<CustomFilterEntity, CustomFilterEntityChanges> {
        override fun createChanges(source: CustomFilterEntity) = with(source) {
            CustomFilterEntityChanges(id, external, trialLocalImportCount, name, code, createdAt, downloadsCount, relatedPresets, createdBy, data)
        }

        override fun createSource(changes: CustomFilterEntityChanges) = with(changes) {
            CustomFilterEntity(id, external, trialLocalImportCount, name, code, createdAt, downloadsCount, relatedPresets, createdBy, data)
        }
    }
}
