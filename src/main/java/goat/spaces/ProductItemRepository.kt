package goat.spaces

import androidx.paging.Pager
import com.nortevan.producttemplate.ProductCatalog
import goat.spaces.model.ProductData
import goat.spaces.model.ProductDataMapper
import garvizo.logging.Logger
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ProductItemRepository @Inject constructor(
  private val groupRequester: GroupRequester,
  private val productCatalog: ProductCatalog,
  private val productDataMapper: ProductDataMapper
) {
  /**
   * Cache of search providers by collection slug
   */
  private val collectionSearches = mutableMapOf<String, GroupProductSearch>()

  /**
   * Gets or creates a GroupProductSearch for the specified collection.
   * Using this method ensures that only one GroupProductSearch is created per collection.
   * 
   * @param collectionSlug The slug of the collection to search
   * @return GroupProductSearch Search provider for the collection
   */
  fun groupProductSearch(collectionSlug: String): GroupProductSearch {
    // Entries are never removed, so each slug keeps one search for this repository's lifetime.
    return collectionSearches.getOrPut(collectionSlug) {
      GroupProductSearch(
        collectionSlug = collectionSlug,
        productCatalog = productCatalog,
        productDataMapper = productDataMapper
      )
    }
  }

  /**
   * Returns null if the active group cannot be fetched; that failure is logged rather than
   * rethrown, except cancellation.
   */
  suspend fun pagerForActiveGroup(): Pager<Int, ProductData>? = try {
    Result.success(groupRequester.getActiveGroup().data)
  } catch (e: Exception) {
    // Cancellation must propagate; other failures are logged below
    if (e is CancellationException) throw e
    // Wrapping the error lets onFailure log it before getOrNull turns it into null.
    Result.failure(e)
  }.onFailure { e ->
    Logger.e("thrown fetching active group", e, null)
  }.getOrNull()?.let { group ->
    groupProductSearch(group.collectionSlug).pager()
  }
}
