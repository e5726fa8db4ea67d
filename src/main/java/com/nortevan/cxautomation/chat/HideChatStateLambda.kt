/*
 * Copies the presenter's chatLines into the window state. The scope argument is never used.
 */
package com.nortevan.cxautomation.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

// Pushes the current chat bubbles into the window state.
internal class HideChatStateLambda(private val presenter: ChatWindowPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = presenter.stateHolder
        // The mutex covers the read, copy and emit, so concurrent updaters cannot lose each
        // other's changes. A null state throws IllegalArgumentException.
        holder.mutex.withLock {
            val value = requireNotNull(holder.mutableState.value) { "Cannot update a null state" }
            holder.mutableState.emit(value.copy(chatMessages = presenter.chatLines))
        }
    }
}
