/*
 * Loads search results page by page for the Android Paging library, querying the API with fixed
 * filters and the requested page number. Page keys are 1-based integers, and each page is sorted
 * by price in cents before it is returned. On the first page, one of two optional callbacks
 * reports whether exactly one product matched. Network and HTTP failures become error results
 * rather than thrown exceptions.
 */
package com.nortevan.producttemplate.product

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nortevan.producttemplate.api.ProductTemplateApiService
import com.nortevan.producttemplate.api.SearchProductsResponse.ProductItem
import com.nortevan.producttemplate.api.ShoeCondition
import java.io.IOException
import retrofit2.HttpException

class SearchProductsPagingSource(
    private val productTemplateSlug: String,
    private val price: Float,
    private val countryCode: String,
    private val shoeCondition: ShoeCondition = ShoeCondition.USED,
    private val cleanOnly: Boolean? = null,
    private val newOnly: Boolean? = null,
    private val productTemplateApiService: ProductTemplateApiService,
    private val sortBy: SortBy = SortBy.PRICE,
    private val onSingleResult: (suspend (productSlug: String) -> Unit)? = null,
    private val onNoSingleResult: (suspend () -> Unit)? = null
) : PagingSource<Int, ProductItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductItem> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val page = params.key ?: 1

            val response = productTemplateApiService.searchProducts(
                productTemplateSlug,
                price,
                shoeCondition.value,
                newOnly,
                cleanOnly,
                sortBy.value,
                page,
                countryCode
            )

            val metadata = response.metadata
            // Callbacks fire only when the server reports page 1, so later pages never trigger
            // them; null metadata skips both.
            if (metadata?.currentPage == 1) {
                val products = response.products
                if (products != null && products.size == 1) {
                    onSingleResult?.invoke(products.first().slug)
                } else {
                    onNoSingleResult?.invoke()
                }
            }

            val items = response.products
            // Example: currentPage 3 with items gives nextKey 4, while an empty or null list ends
            // paging.
            val nextKey = if (!items.isNullOrEmpty()) metadata?.currentPage?.plus(1) else null
            val prevKey = metadata?.prevPage

            LoadResult.Page(
                data = items?.sortedWith(ProductItemComparator()) ?: emptyList(),
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ProductItem>): Int? {
        // Example: a closest page with prevKey 2 gives 3; otherwise nextKey 4 gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    class ProductItemComparator : Comparator<ProductItem> {
        /**
         * Ascending priceCents; ties compare as 0, and the stable sort keeps their order.
         */
        override fun compare(o1: ProductItem, o2: ProductItem): Int =
            compareValues(o1.priceCents, o2.priceCents)
    }

    enum class SortBy(val value: String) {
        SIZE("size"),
        PRICE("priceCents")
    }
}
