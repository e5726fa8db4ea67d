/*
 * Launches the initial chat load and, alongside it, collection of window events in the caller's
 * scope, so events can be handled before loading finishes. The returned Job is new and unrelated
 * to either coroutine.
 */
package com.nortevan.cxautomation.chat

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class EventCollector(
    private val events: SharedFlow<ChatWindowEvent>,
    private val presenter: ChatWindowPresenter
) : suspend (CoroutineScope) -> CompletableJob {
    override suspend fun invoke(scope: CoroutineScope): CompletableJob {
        // init
        scope.launch(block = { ChatInitLoader(presenter).load() })
        // The bound reference creates one ChatEventHandler, and every event goes to it.
        events.onEach(ChatEventHandler(presenter)::handle).launchIn(scope)

        return Job()
    }
}
