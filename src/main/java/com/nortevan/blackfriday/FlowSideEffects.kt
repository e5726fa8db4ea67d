package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.transform

/**
 * Runs [action] for every event of type [T] and emits nothing, so a presenter can merge its
 * navigation handlers into its state flow.
 */
internal inline fun <reified T, S> Flow<*>.sideEffect(
    crossinline action: suspend (T) -> Unit
): Flow<S> = filterIsInstance<T>().transform { event -> action(event) }
