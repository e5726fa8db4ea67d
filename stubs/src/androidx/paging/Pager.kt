// Stand-in for AndroidX Paging 3 (not served by the registry): only the members this app calls.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Each collection of flow starts a generation on a new PagingSource from the factory, first
 * loading from initialKey. When a source is invalidated (or refresh is asked for), a new source is
 * made and loaded from the old source's refresh key, and a new PagingData is emitted.
 */
class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    private val config: PagingConfig,
    private val initialKey: Key? = null,
    private val pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    val flow: Flow<PagingData<Value>> = channelFlow {
        var generation: Generation<Key, Value>? = null
        fun start(key: Key?) {
            val next = Generation(config, pagingSourceFactory(), key, this) { refreshKey -> start(refreshKey) }
            generation?.close()
            generation = next
            @Suppress("UNCHECKED_CAST")
            trySend(PagingData(next) { it as List<Value> })
            next.loadInitial()
        }
        start(initialKey)
        awaitClose { generation?.close() }
    }
}

private class Generation<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val pagingSource: PagingSource<Key, Value>,
    private val initialKey: Key?,
    private val scope: CoroutineScope,
    private val restart: (Key?) -> Unit,
) : ItemSource {
    private val pages = ArrayList<PagingSource.LoadResult.Page<Key, Value>>()
    private val mutex = Mutex()
    private val jobs = ArrayList<Job>()
    @Volatile private var lastAccess: Int? = null
    @Volatile private var loaded = false
    @Volatile private var firstPrevKey: Key? = null
    @Volatile private var lastNextKey: Key? = null
    private var failedLoad: (() -> Unit)? = null
    private var closed = false
    private val invalidated: () -> Unit = { scope.launch { restartFromState() } }

    override val items = MutableStateFlow<List<Any>>(emptyList())
    override val loadStates = MutableStateFlow(CombinedLoadStates(LoadStates.IDLE))
    override val prefetchDistance: Int get() = config.prefetchDistance

    init {
        pagingSource.registerInvalidatedCallback(invalidated)
    }

    fun close() {
        closed = true
        pagingSource.unregisterInvalidatedCallback(invalidated)
        jobs.forEach { it.cancel() }
    }

    @Synchronized
    private fun setState(refresh: LoadState? = null, prepend: LoadState? = null, append: LoadState? = null) {
        val old = loadStates.value.source
        loadStates.value = CombinedLoadStates(
            LoadStates(refresh ?: old.refresh, prepend ?: old.prepend, append ?: old.append)
        )
    }

    fun loadInitial() {
        launchLoad { load(PagingSource.LoadParams.Refresh(initialKey, config.initialLoadSize), Edge.REFRESH) }
    }

    private fun launchLoad(block: suspend () -> Unit) {
        if (closed) return
        jobs += scope.launch { mutex.withLock { if (!closed) block() } }
    }

    private enum class Edge { REFRESH, PREPEND, APPEND }

    private suspend fun load(params: PagingSource.LoadParams<Key>, edge: Edge) {
        when (edge) {
            Edge.REFRESH -> setState(refresh = LoadState.Loading)
            Edge.PREPEND -> setState(prepend = LoadState.Loading)
            Edge.APPEND -> setState(append = LoadState.Loading)
        }
        when (val result = pagingSource.load(params)) {
            is PagingSource.LoadResult.Page -> {
                failedLoad = null
                when (edge) {
                    Edge.PREPEND -> pages.add(0, result)
                    else -> pages.add(result)
                }
                firstPrevKey = pages.first().prevKey
                lastNextKey = pages.last().nextKey
                loaded = true
                items.value = pages.flatMap { it.data }
                setState(
                    refresh = LoadState.NotLoading(false),
                    prepend = LoadState.NotLoading(firstPrevKey == null),
                    append = LoadState.NotLoading(lastNextKey == null),
                )
            }
            is PagingSource.LoadResult.Error -> {
                failedLoad = { launchLoad { load(params, edge) } }
                val error = LoadState.Error(result.throwable)
                when (edge) {
                    Edge.REFRESH -> setState(refresh = error)
                    Edge.PREPEND -> setState(prepend = error)
                    Edge.APPEND -> setState(append = error)
                }
            }
        }
    }

    @Synchronized
    override fun accessed(index: Int, presentedSize: Int) {
        lastAccess = index
        val states = loadStates.value.source
        if (!loaded || states.refresh !is LoadState.NotLoading) return
        if (index >= presentedSize - 1 - config.prefetchDistance && states.append is LoadState.NotLoading) {
            val nextKey = lastNextKey
            if (nextKey != null) {
                setState(append = LoadState.Loading)
                launchLoad { load(PagingSource.LoadParams.Append(nextKey, config.pageSize), Edge.APPEND) }
            }
        }
        if (index <= config.prefetchDistance && states.prepend is LoadState.NotLoading) {
            val prevKey = firstPrevKey
            if (prevKey != null) {
                setState(prepend = LoadState.Loading)
                launchLoad { load(PagingSource.LoadParams.Prepend(prevKey, config.pageSize), Edge.PREPEND) }
            }
        }
    }

    override fun retry() {
        val load = failedLoad ?: return
        failedLoad = null
        load()
    }

    override fun refresh() {
        pagingSource.invalidate()
    }

    private suspend fun restartFromState() {
        if (closed) return
        val state = mutex.withLock { PagingState(pages.toList(), lastAccess, config) }
        restart(pagingSource.getRefreshKey(state))
    }
}
