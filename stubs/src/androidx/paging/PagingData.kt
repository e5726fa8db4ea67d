// Stand-in for AndroidX Paging 3 (not served by the registry): only the members this app calls.
package androidx.paging

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What a PagingData reads from: the loaded items of one generation and a way to load more. */
internal interface ItemSource {
    val items: StateFlow<List<Any>>
    val loadStates: StateFlow<CombinedLoadStates>
    val prefetchDistance: Int

    /** The presented list of presentedSize items was read at index: load more near either end. */
    fun accessed(index: Int, presentedSize: Int)

    fun retry()

    fun refresh()
}

/** A fixed list, fully loaded. */
private class StaticItemSource(list: List<Any>) : ItemSource {
    override val items: StateFlow<List<Any>> = MutableStateFlow(list)
    override val loadStates: StateFlow<CombinedLoadStates> = MutableStateFlow(
        CombinedLoadStates(
            LoadStates(LoadState.NotLoading(true), LoadState.NotLoading(true), LoadState.NotLoading(true))
        )
    )
    override val prefetchDistance: Int = 0
    override fun accessed(index: Int, presentedSize: Int) = Unit
    override fun retry() = Unit
    override fun refresh() = Unit
}

/**
 * One generation of a paged list: the items loaded so far, passed through transform.
 */
class PagingData<T : Any> internal constructor(
    internal val source: ItemSource,
    internal val transform: suspend (List<Any>) -> List<T>,
) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : Any> empty(): PagingData<T> = PagingData(StaticItemSource(emptyList())) { it as List<T> }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : Any> from(data: List<T>): PagingData<T> = PagingData(StaticItemSource(data)) { it as List<T> }
    }
}
