/*
 * Converts SearchRequest to and from JSON with Moshi. fromJson accepts keys in any order and
 * records in a bit mask which of the seven were present. If all seven appeared it calls the
 * primary constructor; otherwise it calls the defaults-aware synthetic constructor, which it looks
 * up by reflection once and caches. toJson writes the seven fields in a fixed order through
 * delegate adapters built once in the constructor.
 */
package com.nortevan.producttemplate.consumersearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchRequest>() {
    /**
     * Key order fixes the index selectName returns, and the when branches and mask bits rely on
     * it: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("queryString",
        "pageLimit", "pageNumber", "searchProductFilters", "sortType", "ruleId",
        "collectionSlug")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "queryString")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "pageLimit")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "pageNumber")

    private val searchProductFiltersAdapter: JsonAdapter<List<SearchProductFilter>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SearchProductFilter::class.java), emptySet(), "searchProductFilters")

    private val nullableSortTypeAdapter: JsonAdapter<SortType?> =
        moshi.adapter(SortType::class.java, emptySet(), "sortType")

    @Volatile
    private var constructorRef: Constructor<SearchRequest>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SearchRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchRequest {
        // All bits start set, and each key read clears its bit, so a bit still set means that
        // parameter takes its Kotlin default.
        var mask0 = -1
        var queryString: String? = null
        // Placeholder only: if pageLimit never appears, bit 1 stays set and the constructor
        // substitutes 20.
        var pageLimit: Int? = 0
        var pageNumber: Int? = null
        var searchProductFilters: List<SearchProductFilter>? = null
        var sortType: SortType? = null
        var ruleId: String? = null
        var collectionSlug: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { queryString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // An explicit JSON null for pageLimit or searchProductFilters throws rather than
                // falling back to the default.
                1 -> { pageLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageLimit", "pageLimit", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> { pageNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> { searchProductFilters = searchProductFiltersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchProductFilters", "searchProductFilters", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> { sortType = nullableSortTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> { ruleId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> { collectionSlug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has only the low seven bits clear, meaning every key was read, so no defaults
        // are needed and the non-null asserts hold. For example, JSON with only queryString leaves
        // 0xfffffffe and takes the else branch.
        if (mask0 == 0xffffff80.toInt()) {
            return SearchRequest(queryString, pageLimit!!, pageNumber,
                searchProductFilters!!, sortType, ruleId, collectionSlug)
        } else {
            val localConstructor: Constructor<SearchRequest> = this.constructorRef ?:
            SearchRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
                Int::class.javaObjectType, List::class.java, SortType::class.java,
                String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which arguments to replace with
            // defaults, and the final null fills the marker slot. In the example above, pageLimit
            // becomes 20 and searchProductFilters becomes an empty list.
            return localConstructor.newInstance(queryString, pageLimit, pageNumber,
                searchProductFilters, sortType, ruleId, collectionSlug, mask0, null)
        }
    }

    /**
     * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
     * permits it.
     */
    override fun toJson(writer: JsonWriter, value_: SearchRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("queryString")
        nullableStringAdapter.toJson(writer, value_.queryString)
        writer.name("pageLimit")
        intAdapter.toJson(writer, value_.pageLimit)
        writer.name("pageNumber")
        nullableIntAdapter.toJson(writer, value_.pageNumber)
        writer.name("searchProductFilters")
        searchProductFiltersAdapter.toJson(writer, value_.searchProductFilters)
        writer.name("sortType")
        nullableSortTypeAdapter.toJson(writer, value_.sortType)
        writer.name("ruleId")
        nullableStringAdapter.toJson(writer, value_.ruleId)
        writer.name("collectionSlug")
        nullableStringAdapter.toJson(writer, value_.collectionSlug)
        writer.endObject()
    }
}
