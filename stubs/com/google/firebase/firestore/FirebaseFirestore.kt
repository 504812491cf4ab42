/*
 * Stand-in for Cloud Firestore (not served): the members that the app calls, doing the work on
 * this machine. Each collection is a JSON file under the app's files (firestore/<collection>.json)
 * holding its documents by id; objects are stored by their fields (Gson, a Timestamp as its
 * nanoseconds). Queries filter, order, start after a cursor and limit as asked; a batch applies its
 * writes together; a transaction runs under the store's lock. Tasks come back complete.
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.File
import java.util.UUID

class FirebaseFirestore private constructor(private val dir: File) {

    fun collection(path: String) = CollectionReference(this, path)

    fun batch() = WriteBatch(this)

    fun <T> runTransaction(function: Transaction.Function<T>): Task<T> = synchronized(LOCK) {
        try {
            val transaction = Transaction(this)
            val result = function.apply(transaction)
            transaction.writes.forEach { it() }
            Tasks.forResult(result)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    internal fun read(collection: String): MutableMap<String, JsonObject> = synchronized(LOCK) {
        val file = File(dir, "$collection.json")
        if (!file.exists()) return LinkedHashMap()
        JsonParser.parseString(file.readText()).asJsonObject.entrySet()
            .associateTo(LinkedHashMap()) { it.key to it.value.asJsonObject }
    }

    internal fun write(collection: String, documents: Map<String, JsonObject>) = synchronized(LOCK) {
        dir.mkdirs()
        File(dir, "$collection.json").writeText(gson.toJson(JsonObject().apply { documents.forEach { add(it.key, it.value) } }))
    }

    /** The document after fields: plain values replace, FieldValues act on the old value. */
    internal fun apply(old: JsonObject?, fields: Map<String, Any?>, replace: Boolean): JsonObject {
        val document = if (replace || old == null) JsonObject() else old.deepCopy()
        fields.forEach { (name, value) ->
            document.add(name, if (value is FieldValue) value.applyTo(old?.get(name)) else toJson(value))
        }
        return document
    }

    internal fun toJson(value: Any?): JsonElement = if (value == null) JsonNull.INSTANCE else gson.toJsonTree(value)

    @Suppress("UNCHECKED_CAST")
    internal fun fieldsOf(data: Any): Map<String, Any?> =
        if (data is Map<*, *>) data as Map<String, Any?>
        else gson.toJsonTree(data).asJsonObject.entrySet().associate { it.key to it.value }

    internal fun newId(): String = UUID.randomUUID().toString().replace("-", "").take(20)

    companion object {
        internal val LOCK = Any()

        internal val gson: Gson = GsonBuilder().serializeNulls().registerTypeAdapter(Timestamp::class.java, object : TypeAdapter<Timestamp>() {
            override fun write(out: JsonWriter, value: Timestamp?) {
                if (value == null) out.nullValue() else out.value(value.seconds * 1_000_000_000L + value.nanoseconds)
            }

            override fun read(reader: JsonReader): Timestamp {
                val nanos = reader.nextLong()
                return Timestamp(Math.floorDiv(nanos, 1_000_000_000L), Math.floorMod(nanos, 1_000_000_000L).toInt())
            }
        }).create()

        @JvmStatic
        fun getInstance(): FirebaseFirestore =
            FirebaseFirestore(File(FirebaseApp.getInstance().applicationContext.filesDir, "firestore"))
    }
}
