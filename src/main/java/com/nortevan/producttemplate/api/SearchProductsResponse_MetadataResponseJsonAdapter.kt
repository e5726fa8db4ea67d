/*
 * Reads and writes SearchProductsResponse.MetadataResponse, four nullable integer paging fields,
 * with Moshi. One boxed Int adapter serves every field. fromJson fills a local per key and passes
 * absent keys as null, and toJson writes all four names in declaration order.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchProductsResponse_MetadataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchProductsResponse.MetadataResponse>() {
    /**
     * Indexes 0 to 3 from selectName map to totalPages, prevPage, currentPage and pageItemCount in
     * the when below; reordering this list without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalPages", "prevPage",
        "currentPage", "pageItemCount")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null becomes a null field
     * rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "totalPages")

    /**
     * 61 = 21 prefix characters + 39 for the dotted nested name + 1 parenthesis.
     */
    public override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("SearchProductsResponse.MetadataResponse")
            .append(')')
    }

    public override fun fromJson(reader: JsonReader): SearchProductsResponse.MetadataResponse {
        var totalPages: Int? = null
        var prevPage: Int? = null
        var currentPage: Int? = null
        var pageItemCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No field is required here, so an object like {"currentPage":2} yields 2 for
                // currentPage and null for the other three.
                0 -> totalPages = nullableIntAdapter.fromJson(reader)
                1 -> prevPage = nullableIntAdapter.fromJson(reader)
                2 -> currentPage = nullableIntAdapter.fromJson(reader)
                3 -> pageItemCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchProductsResponse.MetadataResponse(
            totalPages = totalPages,
            prevPage = prevPage,
            currentPage = currentPage,
            pageItemCount = pageItemCount
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SearchProductsResponse.MetadataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalPages")
        nullableIntAdapter.toJson(writer, value_.totalPages)
        writer.name("prevPage")
        nullableIntAdapter.toJson(writer, value_.prevPage)
        writer.name("currentPage")
        nullableIntAdapter.toJson(writer, value_.currentPage)
        writer.name("pageItemCount")
        nullableIntAdapter.toJson(writer, value_.pageItemCount)
        writer.endObject()
    }
}
