/*
 * Gson adapter that maps a StringValue to and from a bare JSON string.
 */
package com.nortevan.proto.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.protobuf.StringValue

class StringValueAdapter : TypeAdapter<StringValue>() {


    override fun read(reader: JsonReader?): StringValue = StringValue.newBuilder().apply {
            // nextString also accepts a number token and returns its text, so 7 reads as "7".
            reader?.nextString()?.let { setValue(it) }
        }.build()

    override fun write(out: JsonWriter?, value: StringValue?) {
        out?.value(value?.value)
    }
}
