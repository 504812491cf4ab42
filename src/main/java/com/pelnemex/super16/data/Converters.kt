/*
 * Converters: Room's column types for what the entities hold beyond plain values: a Preset (its
 * fields as JSON, the tone curves as arrays and the frame mode by name) and the sets of strings
 * (a JSON array).
 */
package com.pelnemex.super16.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.pelnemex.super16.presets.Preset

class Converters {
    @TypeConverter
    fun fromPreset(preset: Preset): String = gson.toJson(preset)

    @TypeConverter
    fun toPreset(json: String): Preset = gson.fromJson(json, Preset::class.java)

    @TypeConverter
    fun fromStrings(strings: Set<String>): String = gson.toJson(strings)

    /** A set that can be changed, as the changes rows' MutableSet columns need. */
    @TypeConverter
    fun toStrings(json: String): Set<String> = gson.fromJson(json, Array<String>::class.java).toMutableSet()

    companion object {
        private val gson = Gson()
    }
}
