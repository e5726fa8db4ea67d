package com.nortevan.proto

import com.nortevan.proto.adapter.BoolValueAdapter
import com.nortevan.proto.adapter.LongValueAdapter
import com.nortevan.proto.adapter.StringValueAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.protobuf.BoolValue
import com.google.protobuf.Duration
import com.google.protobuf.StringValue
import com.google.protobuf.Timestamp

/**
 * ------------------------------------------------------------------------------------------------
 * The custom Gson instance uses the specified type adapters to handle specific types during JSON serialization and
 * deserialization. The [CamelCaseFieldNaming] strategy maps snake_case field names to camelCase.
 * ---
 */
internal class GsonProvider {
    /**
     * Builds a new Gson on every call. The registered adapters replace reflection for these types,
     * so the naming strategy applies only to fields of other, reflectively mapped classes.
     */
    fun createGson(): Gson = GsonBuilder()
        .setFieldNamingStrategy(CamelCaseFieldNaming())
        .registerTypeAdapter(Timestamp::class.java, TimestampConverter())
        .registerTypeAdapter(Duration::class.java, DurationConverter())
        .registerTypeAdapter(BoolValue::class.java, BoolValueAdapter())
        .registerTypeAdapter(StringValue::class.java, StringValueAdapter())
        .registerTypeAdapter(com.google.protobuf.Int64Value::class.java, LongValueAdapter())
        .create()
}
