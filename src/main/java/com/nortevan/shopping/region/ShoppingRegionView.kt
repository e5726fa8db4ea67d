/*
 * Screen view that draws nothing for its Unit state and sends shopping-region events to observers.
 * Callers push events with send, and collectors read them from events as a read-only shared flow.
 */
package com.nortevan.shopping.region

import android.content.Context
import android.util.AttributeSet
import com.nortevan.presentation.ScreenView
import com.nortevan.utils.conductor.GoatChangeHandlerFrameLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ShoppingRegionView(context: Context, attrs: AttributeSet?) : GoatChangeHandlerFrameLayout(context, attrs),
    ScreenView<Unit, ShoppingRegionEvent> {

    /**
     * With no replay, an event sent while nothing collects is dropped. The single extra buffer
     * slot lets tryEmit succeed without suspending while a collector is busy.
     */
    private val eventsSource = MutableSharedFlow<ShoppingRegionEvent>(extraBufferCapacity = 1)
    override fun render(newState: Unit) {
        renderState(newState)
    }

    fun send(event: ShoppingRegionEvent) {
        // tryEmit returns false when the buffer is full, and that result is ignored here.
        eventsSource.tryEmit(event)
    }

    fun renderState(state: Unit) {

    }

    override val events: Flow<ShoppingRegionEvent> get() = eventsSource.asSharedFlow()
}
