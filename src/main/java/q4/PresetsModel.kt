/*
 * PresetsModel: the state of the presets popup, kept by the camera activity across openings
 * (ViewModelProvider). It lists the source's items: for LOCAL the save cell, the predefined presets
 * and the custom filters saved in the app's database (CustomFilterDao), the selected one marked; for
 * STORE the community's presets as cached (CommunityRepository), fetched when the store is chosen
 * and when its grid reaches its end, if the user may (paid, or fetch_external_presets_non_paid),
 * at most paging_max_presets_per_fetch_interval of them between refreshes, refreshed after the
 * fetch interval of the user's paid status; for PUBLISH the publish request cell (RequestItem). A
 * community preset is downloaded into the custom filters once, and liked once; both are uploaded by
 * UploadWorker. publish asks the community to publish a preset if the user may (paid, or
 * publish_external_presets_non_paid), at most max_requests_per_fetch_interval requests within the
 * fetch interval of the user's paid status; the user's list of requests is uploaded by UploadWorker
 * too. It saves the camera's look as a custom filter, imports a preset as an external custom filter,
 * exports a preset to a file, deletes a custom filter, and checks a preset before it is applied: an
 * external filter may be applied TRIAL_LOCAL_IMPORTS times (its trialLocalImportCount counts them),
 * then not. Messages for the user go out through events.
 */
package q4

import android.app.Application
import androidx.lifecycle.AndroidViewModel

import com.pelnemex.super16.R
import com.pelnemex.super16.data.AppDatabase
import com.pelnemex.super16.data.CommunityRepository
import com.pelnemex.super16.data.Converters
import com.pelnemex.super16.data.RemoteConfigRepository
import com.pelnemex.super16.data.UploadWorker
import com.pelnemex.super16.data.entities.CustomFilterEntity
import com.pelnemex.super16.presets.AddItem
import com.pelnemex.super16.presets.ExternalPresetItem
import com.pelnemex.super16.presets.PredefinedPreset
import com.pelnemex.super16.presets.Preset
import com.pelnemex.super16.presets.PresetLook
import com.pelnemex.super16.presets.RequestItem
import com.pelnemex.super16.presets.SelectablePresetItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.util.UUID

class PresetsModel(application: Application) : AndroidViewModel(application) {

    private val dao = AppDatabase.getInstance(application).getCustomFilterDao()

    // The model's work, on the main thread until the model is cleared.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val converters = Converters()

    private val predefined = listOf(PredefinedPreset.defaultPreset()).map { PresetLook.of(it, it.title, false) }

    val source = MutableStateFlow(PresetSource.LOCAL)

    val session = PresetsSession()

    /** The messages for the user; the last one is replayed to a new popup until a dismissal clears it. */
    val events = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 8)

    /** Whether a save, import or deletion is running. */
    val waiting = MutableStateFlow(false)

    /** How far the grid was scrolled when the popup last showed. */
    val scrollOffset = MutableStateFlow(0f)

    /** Whether the community store and publishing are offered (community_enabled). */
    val storeEnabled = MutableStateFlow(false)
    val publishEnabled = MutableStateFlow(false)

    /** Whether the user has paid (the camera's billing client tells). */
    var paid: () -> Boolean = { false }

    private val community = CommunityRepository(application)

    // Whether a fetch is running (one at a time).
    private var fetching = false

    // Whether unpaid users may publish (publish_external_presets_non_paid), as the request cell shows.
    private val freePublish = MutableStateFlow(false)

    init {
        scope.launch { storeEnabled.value = RemoteConfigRepository.isCommunityEnabled() }
        scope.launch { publishEnabled.value = RemoteConfigRepository.isCommunityEnabled() }
        scope.launch { freePublish.value = RemoteConfigRepository.isFreePublishAllowed() }
    }

    private val store = community.observe().stateIn(scope, SharingStarted.Eagerly, emptyList())

    // The saved custom filters; null until the database has answered.
    private val filters = dao.observeAll().stateIn(scope, SharingStarted.Eagerly, null)

    val loading: StateFlow<Boolean> = filters.map { it == null }.stateIn(scope, SharingStarted.Eagerly, true)

    val items: StateFlow<List<Any>> = combine(source, filters, session.selected, store, freePublish) { source, filters, selected, store, freePublish ->
        if (source == PresetSource.STORE) return@combine store.map { it.getMerged().toPresetItem() }
        if (source == PresetSource.PUBLISH) return@combine listOf<Any>(RequestItem(isFreePublishAllowed = freePublish))
        if (source != PresetSource.LOCAL) return@combine emptyList<Any>()
        val presets = predefined + filters.orEmpty().map(::presetOf)
        // A selected custom filter's cell offers to delete it, and the preset itself beside it, to export it.
        listOf<Any>(AddItem()) + presets.flatMap {
            val item = SelectablePresetItem(it, it.id == selected)
            if (item.selected && it.isDeletable) listOf(item, it) else listOf(item)
        }
    }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    fun selectSource(source: PresetSource) {
        this.source.value = source
        if (source == PresetSource.STORE) fetch()
    }

    /**
     * Fetches the store's next page (or its first after the fetch interval) unless the user may
     * not: an unpaid user only while fetch_external_presets_non_paid holds.
     */
    fun fetch() {
        if (fetching) return
        fetching = true
        scope.launch {
            try {
                val paid = paid()
                if (!paid && !RemoteConfigRepository.isFreeFetchAllowed()) {
                    message(R.string.presets_store_paid)
                    return@launch
                }
                val interval = RemoteConfigRepository.presetsFetchInterval(paid)
                val max = RemoteConfigRepository.maxPresetsPerFetchInterval()
                waiting.value = true
                withContext(Dispatchers.IO) { community.fetch(interval, max) }
            } finally {
                waiting.value = false
                fetching = false
            }
        }
    }

    /** Downloads a community preset into the custom filters, once, and counts the download. */
    fun download(item: ExternalPresetItem) {
        if (item.downloaded) return
        item.downloaded = true
        work {
            dao.insert(filterOf(item.preset, UUID.randomUUID().toString(), external = true))
            community.download(item.id)
            UploadWorker.enqueue(getApplication())
        }
    }

    /** Likes a community preset, once. */
    fun like(item: ExternalPresetItem) {
        if (item.liked) return
        item.liked = true
        work {
            community.like(item.id)
            UploadWorker.enqueue(getApplication())
        }
    }

    /**
     * Asks the community to publish preset, as said above; the request goes into the user's
     * changes, which UploadWorker uploads.
     */
    fun publish(preset: Preset) {
        scope.launch {
            val paid = paid()
            if (!paid && !RemoteConfigRepository.isFreePublishAllowed()) {
                message(R.string.presets_publish_paid)
                return@launch
            }
            val interval = RemoteConfigRepository.presetsFetchInterval(paid)
            val max = RemoteConfigRepository.maxItemsPublishedBetweenFetches()
            waiting.value = true
            try {
                if (withContext(Dispatchers.IO) { community.requestPublish(preset, interval, max) }) {
                    UploadWorker.enqueue(getApplication())
                    message(R.string.presets_publish_requested, preset.presetTitle)
                } else {
                    message(R.string.presets_publish_max, max)
                }
            } finally {
                waiting.value = false
            }
        }
    }

    fun saveScrollOffset(offset: Float) {
        scrollOffset.value = offset
    }

    /** The name of the next custom filter that the look is saved as. */
    fun newFilterName(): String =
        getApplication<Application>().getString(R.string.presets_custom_name, filters.value.orEmpty().size + 1)

    /** Saves preset (the camera's look) as a custom filter of the user's. */
    fun save(preset: Preset) = work { dao.insert(filterOf(preset, preset.id, external = false)) }

    /** Saves a preset from outside (a file, the community) as an external custom filter. */
    fun import(preset: Preset) = work { dao.insert(filterOf(preset, UUID.randomUUID().toString(), external = true)) }

    /** Imports the preset that file holds (as export writes it). */
    fun importFile(file: File) = import(converters.toPreset(file.readText()))

    /** Writes preset to the app's files (presets/<id>.json) and tells where. */
    fun export(preset: Preset) {
        val file = File(File(getApplication<Application>().filesDir, "presets").apply { mkdirs() }, "${preset.id}.json")
        file.writeText(converters.fromPreset(preset))
        message(R.string.presets_exported, file.path)
    }

    /** Deletes the custom filter of preset and drops the selection. */
    fun delete(preset: Preset) = work {
        dao.delete(preset.id)
        session.reset()
    }

    /**
     * Hands preset to apply unless it is an external custom filter whose trial uses are used up;
     * each use of an external filter is counted.
     */
    fun apply(preset: Preset, apply: (Preset) -> Unit) {
        scope.launch {
            val allowed = withContext(Dispatchers.IO) {
                val filter = dao.get(preset.id)
                filter == null || !filter.external || dao.countTrialImport(filter.id, TRIAL_LOCAL_IMPORTS) == 1
            }
            if (!allowed) {
                message(R.string.presets_trial_over, preset.presetTitle)
            } else {
                apply(preset)
            }
        }
    }

    private fun message(id: Int, vararg args: Any) {
        events.tryEmit(getApplication<Application>().getString(id, *args))
    }

    // Runs block on the database's side (Dispatchers.IO) while waiting is set.
    private fun work(block: () -> Unit) {
        scope.launch {
            waiting.value = true
            try {
                withContext(Dispatchers.IO) { block() }
            } finally {
                waiting.value = false
            }
        }
    }

    // A saved filter's preset: the look that its code holds, under the filter's id and name.
    private fun presetOf(filter: CustomFilterEntity): Preset =
        converters.toPreset(filter.code).copy(id = filter.id, presetTitle = filter.name, isDeletable = true)

    // The custom filter of a preset: its look as code; no image, no related presets, no author yet.
    private fun filterOf(preset: Preset, id: String, external: Boolean) = CustomFilterEntity(
        id = id,
        external = external,
        trialLocalImportCount = 0,
        name = preset.presetTitle,
        code = converters.fromPreset(preset),
        createdAt = System.currentTimeMillis(),
        downloadsCount = 0,
        relatedPresets = emptySet(),
        createdBy = "",
        data = ByteArray(0)
    )

    override fun onCleared() {
        scope.cancel()
    }

    companion object {
        /** How often an external custom filter may be applied on trial. */
        const val TRIAL_LOCAL_IMPORTS = 3L
    }
}
