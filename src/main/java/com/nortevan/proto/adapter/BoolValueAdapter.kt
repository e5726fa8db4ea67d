/*
 * Gson adapter that reads a JSON boolean straight into a BoolValue and writes a BoolValue back as
 * a bare boolean.
 */
package com.nortevan.proto.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.protobuf.BoolValue

class BoolValueAdapter : TypeAdapter<BoolValue>() {
    override fun read(reader: JsonReader?): BoolValue {
        // A null reader gives a BoolValue holding the default false.
        return BoolValue.newBuilder().apply { reader?.nextBoolean()?.let { setValue(it) } }.build()
    }

    override fun write(out: JsonWriter?, value: BoolValue?) {
        out?.value(value?.value)
    }
}
