package com.nortevan.producttemplate.consumersearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Moshi adapter for the [LocalDateTime] values of a [SearchRequest]'s filters, written and read as
 * ISO-8601 local date-times; JSON null stays null.
 */
fun auctionOpenAdapter(): JsonAdapter<LocalDateTime> = object : JsonAdapter<LocalDateTime>() {
    override fun fromJson(reader: JsonReader): LocalDateTime? =
        LocalDateTime.parse(reader.nextString(), DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    override fun toJson(writer: JsonWriter, value: LocalDateTime?) {
        writer.value(value?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
    }
}.nullSafe()
