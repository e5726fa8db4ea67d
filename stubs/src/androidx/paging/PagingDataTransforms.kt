// Stand-in for AndroidX Paging 3 (not served by the registry): only the members this app calls.
@file:JvmName("PagingDataTransforms")

package androidx.paging

import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/* Transformations of a PagingData, applied in order to its loaded items each time more load. */

fun <T : Any, R : Any> PagingData<T>.map(transform: suspend (T) -> R): PagingData<R> =
    PagingData(source) { raw -> this.transform(raw).map { transform(it) } }

fun <T : Any> PagingData<T>.filter(predicate: suspend (T) -> Boolean): PagingData<T> =
    PagingData(source) { raw -> this.transform(raw).filter { predicate(it) } }

/** Like map, with the transform run on executor. */
fun <T : Any, R : Any> PagingData<T>.map(executor: Executor, transform: (T) -> R): PagingData<R> =
    PagingData(source) { raw ->
        val items = this.transform(raw)
        withContext(executor.asCoroutineDispatcher()) { items.map(transform) }
    }

/** Like filter, with the predicate run on executor. */
fun <T : Any> PagingData<T>.filter(executor: Executor, predicate: (T) -> Boolean): PagingData<T> =
    PagingData(source) { raw ->
        val items = this.transform(raw)
        withContext(executor.asCoroutineDispatcher()) { items.filter(predicate) }
    }
