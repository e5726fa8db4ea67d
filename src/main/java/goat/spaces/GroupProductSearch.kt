/*
 * Feeds a paged product grid for one collection. pager() builds a Pager whose source asks the
 * catalog for numbered pages of PAGE_SIZE results and maps each one through the mapper. A failed
 * request becomes an error state in the pager instead of a thrown exception.
 */
package goat.spaces

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nortevan.producttemplate.ProductCatalog
import goat.spaces.model.ProductData
import goat.spaces.model.ProductDataMapper
import java.util.concurrent.CancellationException

/**
 * Product search over one collection of a group: pages through the collection with the product
 * catalog and maps each result to [ProductData]. [filters] holds the category/type filter chips
 * the builder drawer toggles (lowercased name to selected).
 */
class GroupProductSearch(
    val collectionSlug: String,
    private val productCatalog: ProductCatalog,
    private val productDataMapper: ProductDataMapper,
) {
    /**
     * A snapshot map, so composables that read a chip's state recompose when it changes. It plays
     * no part in the page requests.
     */
    val filters: SnapshotStateMap<String, Boolean>? = mutableStateMapOf()

    fun pager(): Pager<Int, ProductData> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { CollectionPagingSource() }

    private inner class CollectionPagingSource : PagingSource<Int, ProductData>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductData> = try {
            val page = params.key ?: FIRST_PAGE
            val search = productCatalog.requestBrowseCollection(
                collection = collectionSlug,
                resultsPerPage = PAGE_SIZE,
                pageNumber = page,
            )
            val results = search.searchResult.orEmpty()
            val data = results.map { productDataMapper.fromSearchProduct(it) }
            // Page 1 has no previous key, and page 4 has 3 as its previous key. An empty page ends
            // the list because it has no next key.
            LoadResult.Page(
                data = data,
                prevKey = if (page == FIRST_PAGE) null else page - 1,
                nextKey = if (results.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled load is not shown as a failed one.
            if (e is CancellationException) throw e
            LoadResult.Error(e)
        }

        /**
         * A null key makes a refresh start again from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, ProductData>): Int? = null
    }

    private companion object {
        const val FIRST_PAGE = 1
        const val PAGE_SIZE = 25
    }
}
