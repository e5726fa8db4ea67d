/*
 * Gson adapter that maps an Int64Value to and from a bare JSON number.
 */
package com.nortevan.proto.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class LongValueAdapter : TypeAdapter<com.google.protobuf.Int64Value>() {


    override fun read(reader: JsonReader?): com.google.protobuf.Int64Value = com.google.protobuf.Int64Value.newBuilder().apply {
            // nextString also accepts an unquoted number, so both 42 and "42" read as 42, while
            // non-numeric text makes toLong throw NumberFormatException.
            reader?.nextString()?.toLong()?.let { setValue(it) }
        }.build()

    override fun write(out: JsonWriter?, value: com.google.protobuf.Int64Value?) {
        out?.value(value?.value)
    }
}
