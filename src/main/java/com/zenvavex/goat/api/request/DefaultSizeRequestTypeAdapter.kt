/*
 * Writes a DefaultSizeRequest by hand so that a null sizeBrand still appears as an explicit null.
 */
package com.zenvavex.goat.api.request

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class DefaultSizeRequestTypeAdapter : TypeAdapter<DefaultSizeRequest>() {

    override fun write(out: JsonWriter, request: DefaultSizeRequest) {
        out.beginObject()
        out.name("user").beginObject()

        val body = request.body
        // With Gson's JsonWriter, a null value here drops the name as well unless serializeNulls
        // is on.
        out.name("sizeUnit").value(body.sizeUnit)
        out.name("sizeGender").value(body.sizeGender)

        // sizeBrand is always written, even when null
        val tmpSerializeNulls = out.serializeNulls
        out.serializeNulls = true
        out.name("sizeBrand").value(body.sizeBrand)
        out.serializeNulls = tmpSerializeNulls

        out.name("size").value(body.size)
        out.endObject().endObject()
    }

    override fun read(reader: JsonReader): DefaultSizeRequest {
        TODO("not implemented")
    }
}
