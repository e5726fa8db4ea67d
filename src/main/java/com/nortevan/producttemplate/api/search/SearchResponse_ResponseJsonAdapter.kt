/*
 * Converts between JSON objects and SearchResponse.Response for Moshi. fromJson matches each key
 * against a fixed name table and reads its value with a per-type child adapter built once in the
 * constructor. It also records, in a bitmask, which of the six keys it has seen. The mask then
 * chooses between the plain constructor and a defaults constructor that is looked up by reflection
 * and cached for later calls. toJson writes the six names back in the same fixed order.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchResponse_ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResponse.Response>() {
    /**
     * Order matters here: selectName returns an index into this list, and the when branches in
     * fromJson expect facets at 0 through collection at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("facets", "groups",
        "sort_options", "total_num_results", "results", "collection")

    private val nullableListOfFacetResponseAdapter: JsonAdapter<List<FacetResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FacetResponse::class.java),
        emptySet(), "facets")

    private val nullableListOfGroupResponseAdapter: JsonAdapter<List<GroupResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GroupResponse::class.java),
        emptySet(), "groups")

    private val nullableListOfSortOptionsResponseAdapter:
        JsonAdapter<List<SortOptionsResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SortOptionsResponse::class.java),
        emptySet(), "sort_options")

    /**
     * javaObjectType asks for the boxed Integer type, so a JSON null can be read as a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "total_num_results")

    private val nullableListOfSearchProductResponseAdapter: JsonAdapter<List<SearchProductResponse>?>
        = moshi.adapter(Types.newParameterizedType(List::class.java, SearchProductResponse::class.java),
        emptySet(), "results")

    private val nullableCollectionResponseAdapter: JsonAdapter<CollectionResponse?> =
        moshi.adapter(CollectionResponse::class.java, emptySet(), "collection")

    @Volatile
    private var constructorRef: Constructor<SearchResponse.Response>? = null

    public override fun toString(): String {
        // 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the closing
        // parenthesis.
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("SearchResponse.Response").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): SearchResponse.Response? {
        var facets: List<FacetResponse>? = null
        var groups: List<GroupResponse>? = null
        var sort_options: List<SortOptionsResponse>? = null
        var total_num_results: Int? = null
        var results: List<SearchProductResponse>? = null
        var collection: CollectionResponse? = null
        // Starts with all bits set. Each key read clears its own bit, from facets at bit 0 up to
        // collection at bit 5, so a low bit that is still set means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped along with its value, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    facets = this.nullableListOfFacetResponseAdapter.fromJson(reader)
                    // A key given as JSON null still clears its bit, so null is passed rather than
                    // leaving the parameter to its default. A repeated key overwrites the earlier
                    // value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    groups = this.nullableListOfGroupResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sort_options = this.nullableListOfSortOptionsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    total_num_results = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    results = this.nullableListOfSearchProductResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    collection = this.nullableCollectionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // This matches only when all six low bits are cleared, meaning every key appeared.
        // Example: JSON with only facets and results leaves mask0 = 0xffffffee, so the reflective
        // path runs and the other four parameters take their defaults.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SearchResponse.Response(
                facets = facets,
                groups = groups,
                sort_options = sort_options,
                total_num_results = total_num_results,
                results = results,
                collection = collection
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
                SearchResponse.Response::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, List::class.java, Int::class.javaObjectType,
                List::class.java, CollectionResponse::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the getDeclaredConstructor types: the six properties, then the int
            // mask whose set bits select defaults, then null for the DEFAULT_CONSTRUCTOR_MARKER
            // slot.
            return localConstructor.newInstance(
                facets,
                groups,
                sort_options,
                total_num_results,
                results,
                collection,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SearchResponse.Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six names in fixed order, passing each value to the same child adapter that
        // fromJson uses for that key.
        writer.beginObject()
        writer.name("facets")
        this.nullableListOfFacetResponseAdapter.toJson(writer, value_.facets)
        writer.name("groups")
        this.nullableListOfGroupResponseAdapter.toJson(writer, value_.groups)
        writer.name("sort_options")
        this.nullableListOfSortOptionsResponseAdapter.toJson(writer, value_.sort_options)
        writer.name("total_num_results")
        this.nullableIntAdapter.toJson(writer, value_.total_num_results)
        writer.name("results")
        this.nullableListOfSearchProductResponseAdapter.toJson(writer, value_.results)
        writer.name("collection")
        this.nullableCollectionResponseAdapter.toJson(writer, value_.collection)
        writer.endObject()
    }
}
