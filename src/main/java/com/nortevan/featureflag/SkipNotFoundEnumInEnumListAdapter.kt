package com.nortevan.featureflag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Reads a JSON list of enum names into constants of [targetType]; names that match no constant of
 * [enumList] are left out instead of failing the whole list.
 */
class SkipNotFoundEnumInEnumListAdapter<E : Enum<E>>(
    private val targetType: Class<E>,
    private val enumList: Array<E>,
) : JsonAdapter<List<E>>() {

    override fun fromJson(reader: JsonReader): List<E> {
        val result = mutableListOf<E>()
        reader.beginArray()
        while (reader.hasNext()) {
            val name = reader.nextString()
            enumList.firstOrNull { it.name == name }?.let { result.add(it) }
        }
        reader.endArray()
        return result
    }

    override fun toJson(writer: JsonWriter, value: List<E>?) {
        writer.beginArray()
        value.orEmpty().forEach { writer.value(it.name) }
        writer.endArray()
    }
}
