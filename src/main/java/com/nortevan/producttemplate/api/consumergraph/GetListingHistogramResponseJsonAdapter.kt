/*
 * Reads and writes GetListingHistogramResponse. Its single bins key is delegated to a list adapter
 * that Moshi builds for the nested item type. fromJson skips every other key, and toJson writes
 * only bins. The item adapter does the per-bin work, so this class only frames the outer object.
 */
package com.nortevan.producttemplate.api.consumergraph

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
public class GetListingHistogramResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetListingHistogramResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bins",
    )

    /**
     * newParameterizedType builds the runtime type List<ListingHistogramItem>. Moshi then resolves
     * a collection adapter whose elements use the generated item adapter.
     */
    private val binsAdapter: JsonAdapter<List<GetListingHistogramResponse.ListingHistogramItem>?> =
        moshi.adapter<List<GetListingHistogramResponse.ListingHistogramItem>?>(
        Types.newParameterizedType(List::class.java,
                GetListingHistogramResponse.ListingHistogramItem::class.java),
        emptySet(),
        "bins",
    )

    override fun fromJson(reader: JsonReader): GetListingHistogramResponse {
        // Nothing here is required. A body of {}, one with only unknown keys, or an explicit null
        // all yield bins = null.
        var bins: List<GetListingHistogramResponse.ListingHistogramItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bins = binsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GetListingHistogramResponse(
            bins = bins,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetListingHistogramResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bins")
        // A null list is passed to the writer as null; this code does not omit the key itself.
        binsAdapter.toJson(writer, value_.bins)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GetListingHistogramResponse").append(')')
    }
}
