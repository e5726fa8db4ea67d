// Stand-in for AndroidX Paging 3 (not served by the registry): only the members this app calls.
package androidx.paging

/**
 * pageSize is the load size of every append and prepend; the first load asks for initialLoadSize.
 * A load starts when the presented list is read within prefetchDistance items of an end.
 */
class PagingConfig @JvmOverloads constructor(
    @JvmField val pageSize: Int,
    @JvmField val prefetchDistance: Int = pageSize,
    @JvmField val initialLoadSize: Int = pageSize * 3,
) {
    init {
        require(pageSize > 0) { "pageSize must be > 0" }
    }
}
