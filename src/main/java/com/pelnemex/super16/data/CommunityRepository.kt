/*
 * CommunityRepository: the community presets between Firestore ("presets", "users") and the
 * app's database. fetch caches a page of the published presets, most liked and newest first, under
 * the paging context (HashContext) of that order: the first page when the context was last fetched
 * longer than interval ago (the pages before are forgotten), else the page after the last cached
 * preset while fewer than max are cached. download and like are offline edits: they go into the
 * changes rows of the preset and of the user, which UploadWorker uploads (the model enqueues it).
 * requestPublish asks the community to publish a preset: a preset document that is not published
 * yet (the store lists only published ones), its id among the user's publish requests (an offline
 * edit too), at most max of them within interval.
 * The user: sign-in is a service that is not here, so the user is the first UserEntity row, made
 * on first need with a random id (user()).
 */
package com.pelnemex.super16.data

import android.content.Context
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.pelnemex.super16.data.dao.FilterState
import com.pelnemex.super16.data.dao.HashContext
import com.pelnemex.super16.data.dao.HashContextToExternalPreset
import com.pelnemex.super16.data.dao.SortState
import com.pelnemex.super16.data.entities.ExternalPresetEntity
import com.pelnemex.super16.data.entities.ExternalPresetEntityChanges
import com.pelnemex.super16.data.entities.PresetLoadingState
import com.pelnemex.super16.data.entities.UserEntity
import com.pelnemex.super16.data.entities.UserEntityChanges
import com.pelnemex.super16.data.offline.mergeChanges
import com.pelnemex.super16.presets.Preset
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class CommunityRepository(context: Context) {

    private val database = AppDatabase.getInstance(context)
    private val presets = database.getExternalPresetDao()
    private val contexts = database.getHashContextDao()
    private val changes = database.getChangesDao()
    private val users = database.getUserDao()
    private val converters = Converters()

    /** The paging context of the store's list. */
    val hashContext = HashContext().apply { createHash(SortState(), FilterState()) }

    /** The store's list as the cache holds it, each preset with its changes put over it. */
    fun observe() = presets.observe(hashContext.hashId)

    /** Fetches a page as said above; false when nothing was to be fetched. Blocks. */
    fun fetch(interval: Long, max: Long, now: Long = System.currentTimeMillis()): Boolean {
        val hashId = hashContext.hashId
        val state = contexts.loadingState(hashId.hashCode().toLong())
        val first = state == null || now - state.lastUpdatedTime >= interval
        if (!first && contexts.count(hashId) >= max) return false
        var query = FirebaseFirestore.getInstance().collection(PRESETS)
            .whereEqualTo("published", true)
            .orderBy("likes_count", Query.Direction.DESCENDING)
            .orderBy("createdAt", Query.Direction.DESCENDING)
        val last = if (first) null else presets.last(hashId)
        if (last != null) query = query.startAfter(last.likes, timestampOf(last.createdAt))
        val documents = Tasks.await(query.limit(PAGE_SIZE).get()).documents
        val user = mergedUser()
        val fetched = documents.map { document ->
            val preset = document.toObject(FirestoreExternalPreset::class.java)!!
            ExternalPresetEntity(
                id = document.id,
                createdAt = preset.createdAt?.let { it.seconds * 1000 + it.nanoseconds / 1_000_000 } ?: 0L,
                userName = preset.userName.orEmpty(),
                downloads = preset.downloads_count?.toLong() ?: 0L,
                likes = preset.likes_count?.toLong() ?: 0L,
                data = converters.toPreset(preset.raw!!).copy(id = document.id, presetTitle = preset.presetName.orEmpty()),
                isLiked = document.id in user.likedPresets,
                isDownloaded = document.id in user.downloadedPresets,
                filterId = preset.filterId
            ).apply { isUploaded = true }
        }
        database.runInTransaction {
            contexts.insert(hashContext)
            if (first) {
                contexts.clear(hashId)
                contexts.setLoadingState(PresetLoadingState(hashId.hashCode().toLong(), now))
            }
            presets.insert(fetched)
            contexts.link(fetched.map { HashContextToExternalPreset(hashId, it.id) })
        }
        return fetched.isNotEmpty()
    }

    /** Marks the preset downloaded (one more download) and adds it to the user's downloads. Blocks. */
    fun download(id: String) = database.runInTransaction {
        val preset = presetChanges(id) ?: return@runInTransaction
        if (preset.isDownloaded) return@runInTransaction
        preset[ExternalPresetEntityChanges::isDownloaded] = true
        preset[ExternalPresetEntityChanges::downloads] = preset.downloads + 1
        changes.savePresetChanges(preset)
        val user = userChanges()
        user[UserEntityChanges::downloadedPresets] = (user.downloadedPresets + id).toMutableSet()
        changes.saveUserChanges(user)
    }

    /** Likes the preset (one more like) and adds it to the user's likes; unliking is not offered. Blocks. */
    fun like(id: String) = database.runInTransaction {
        val preset = presetChanges(id) ?: return@runInTransaction
        if (preset.isLiked) return@runInTransaction
        preset[ExternalPresetEntityChanges::isLiked] = true
        preset[ExternalPresetEntityChanges::likes] = preset.likes + 1
        changes.savePresetChanges(preset)
        val user = userChanges()
        user[UserEntityChanges::likedPresets] = (user.likedPresets + id).toMutableSet()
        changes.saveUserChanges(user)
    }

    /**
     * Asks the community to publish preset, as said above: false (refused) when the user's requests
     * made within interval before now are max or more. Blocks.
     */
    fun requestPublish(preset: Preset, interval: Long, max: Long, now: Long = System.currentTimeMillis()): Boolean {
        val user = mergedUser()
        val collection = FirebaseFirestore.getInstance().collection(PRESETS)
        val recent = user.publishRequestedPresets.count { id ->
            val createdAt = Tasks.await(collection.document(id).get()).toObject(FirestoreExternalPreset::class.java)?.createdAt
            createdAt != null && now - (createdAt.seconds * 1000 + createdAt.nanoseconds / 1_000_000) < interval
        }
        if (recent >= max) return false
        val document = collection.document()
        Tasks.await(document.set(FirestoreExternalPreset().apply {
            presetName = preset.presetTitle
            raw = converters.fromPreset(preset)
            createdAt = timestampOf(now)
            userName = user.name
            likes_count = 0
            downloads_count = 0
            published = false
        }))
        database.runInTransaction {
            val request = userChanges()
            request[UserEntityChanges::publishRequestedPresets] = (request.publishRequestedPresets + document.id).toMutableSet()
            changes.saveUserChanges(request)
        }
        return true
    }

    /** The user of this device, made on first need. Blocks. */
    fun user(): UserEntity = database.runInTransaction<UserEntity> {
        users.get() ?: UserEntity(
            id = UUID.randomUUID().toString(),
            name = "",
            likedPresets = emptySet(),
            downloadedPresets = emptySet(),
            publishRequestedPresets = emptySet(),
            isUploaded = false,
            createdAt = System.currentTimeMillis()
        ).let { UserEntity(users.insert(it), it.id, it.name, it.likedPresets, it.downloadedPresets, it.publishRequestedPresets, false, it.createdAt) }
    }

    private fun mergedUser(): UserEntity = user().let { UserEntity.mergeChanges(it, changes.userChanges(it.localId)) }

    // The preset's changes row: the saved one, or a new one of the cached preset (none changed yet).
    private fun presetChanges(id: String): ExternalPresetEntityChanges? =
        changes.presetChanges(id) ?: presets.get(id)?.let { ExternalPresetEntity.createChanges(it) }

    private fun userChanges(): UserEntityChanges = user().let { changes.userChanges(it.localId) ?: UserEntity.createChanges(it) }

    companion object {
        const val PRESETS = "presets"
        const val USERS = "users"

        /** Presets per page. */
        const val PAGE_SIZE = 10L

        fun timestampOf(millis: Long) = Timestamp(Math.floorDiv(millis, 1000L), (Math.floorMod(millis, 1000L) * 1_000_000).toInt())
    }
}
