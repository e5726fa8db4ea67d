// Stand-in for AndroidX Paging 3 (not served by the registry): only the members this app calls.
package androidx.paging

/** The pages loaded so far and the last position read (anchorPosition), counted over all pages. */
class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig,
) {
    /** The page holding the item at anchorPosition, or the nearest page to it. */
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        if (pages.isEmpty()) return null
        var start = 0
        for (page in pages) {
            val end = start + page.data.size
            if (anchorPosition < end) return page
            start = end
        }
        return pages.last()
    }
}
