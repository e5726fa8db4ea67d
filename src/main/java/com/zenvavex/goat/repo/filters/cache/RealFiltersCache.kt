/*
 * Stores filters and sizes in one Paper book. Filter entries live under the collection slug
 * concatenated with the attribute name, and size lists live under the lowercased product type.
 */
package com.zenvavex.goat.repo.filters.cache

import com.nortevan.filter.algolia.AttributeName
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.paperdb.Book
import io.paperdb.Paper
import io.reactivex.Single
import javax.inject.Inject
import java.util.Locale

public class RealFiltersCache @Inject constructor() : FiltersCache {

    private val book: Book = Paper.book(FILTERS_DB_NAME)

    /**
     * Any failure while reading, such as a stored object that no longer deserializes, deletes the
     * key and reports the entry as absent.
     */
    private inline fun <reified T> read(key: String): T? {
        return try {
            book.read(key)
        }
        catch (e: Exception) {
            book.delete(key)
            null
        }
    }

    /**
     * A failed write deletes the key, so a later read finds nothing rather than an earlier value.
     */
    private inline fun <reified T : Any> write(key: String, value: T) {
        try {
            book.write(key, value)
        }
        catch (e: Exception) {
            book.delete(key)
        }
    }

    public override fun getFilters(filterName: AttributeName, collectionSlug: String?): Single<Optional<FilterEntity>> {
        return Single.fromCallable {
            // With no slug the key is the attribute name alone; slug "sale" with attribute "brand"
            // gives "salebrand". The read runs on subscription, not when this method is called.
            read<FilterEntity>((collectionSlug ?: "") + filterName.toString()).toOptional()
        }
    }

    public override fun getSizes(productType: String): List<String> {
        return read(productType.lowercase(Locale.getDefault())) ?: listOf()
    }

    public override fun saveFilters(filterEntity: FilterEntity, collectionSlug: String?) {
        write((collectionSlug ?: "") + filterEntity.filterName.toString(), filterEntity)
    }

    public override fun saveSizes(productType: String, sizes: List<String>) {
        write(productType.lowercase(Locale.getDefault()), sizes)
    }

    public companion object {
        private const val FILTERS_DB_NAME = "Fitlers"
    }

}
