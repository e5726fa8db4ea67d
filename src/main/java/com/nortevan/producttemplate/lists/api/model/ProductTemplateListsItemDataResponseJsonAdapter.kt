/*
 * Maps ProductTemplateListsItemDataResponse to and from a JSON object. Each of the four keys is
 * delegated to the adapter that Moshi provides for the matching nested response type. Because
 * every field is nullable, reading applies no required-field checks here. Errors raised inside a
 * nested adapter, such as an OfferResponse missing its id, propagate out of fromJson unchanged.
 * Writing emits the four names in a fixed order.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductTemplateListsItemDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductTemplateListsItemDataResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("want", "own", "offer", "listing")

    private val wantAdapter: JsonAdapter<WantResponse?> =
        moshi.adapter(WantResponse::class.java, emptySet(), "want")

    private val ownAdapter: JsonAdapter<OwnResponse?> =
        moshi.adapter(OwnResponse::class.java, emptySet(), "own")

    private val offerAdapter: JsonAdapter<OfferResponse?> =
        moshi.adapter(OfferResponse::class.java, emptySet(), "offer")

    private val listingAdapter: JsonAdapter<ListingResponse?> =
        moshi.adapter(ListingResponse::class.java, emptySet(), "listing")

    /**
     * The capacity is 58 characters: 21 for "GeneratedJsonAdapter(", 36 for
     * "ProductTemplateListsItemDataResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ProductTemplateListsItemDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductTemplateListsItemDataResponse {
        var want: WantResponse? = null
        var own: OwnResponse? = null
        var offer: OfferResponse? = null
        var listing: ListingResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each known key hands the reader to the nested adapter, which consumes the whole
            // sub-object. Unknown keys are skipped, so input such as {"extra":1} gives an instance
            // whose four fields are all null.
            when (reader.selectName(options)) {
                0 -> want = wantAdapter.fromJson(reader)
                1 -> own = ownAdapter.fromJson(reader)
                2 -> offer = offerAdapter.fromJson(reader)
                3 -> listing = listingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductTemplateListsItemDataResponse(
                want = want,
                own = own,
                offer = offer,
                listing = listing
              )
    }

    /**
     * Null fields such as offer are still given to their adapters after their names are written,
     * so the writer's serializeNulls setting decides whether they appear in the output. A null
     * container throws instead.
     */
    override fun toJson(writer: JsonWriter, value_: ProductTemplateListsItemDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("want")
        wantAdapter.toJson(writer, value_.want)
        writer.name("own")
        ownAdapter.toJson(writer, value_.own)
        writer.name("offer")
        offerAdapter.toJson(writer, value_.offer)
        writer.name("listing")
        listingAdapter.toJson(writer, value_.listing)
        writer.endObject()
    }
}
