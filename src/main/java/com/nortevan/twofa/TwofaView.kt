/*
 * Screen view that holds no state and emits no events: render ignores its Unit state and events is
 * always empty, so it acts only as a layout container.
 */
package com.nortevan.twofa

import android.content.Context
import android.util.AttributeSet
import com.nortevan.presentation.ScreenView
import com.nortevan.utils.conductor.GoatChangeHandlerFrameLayout
import kotlinx.coroutines.flow.emptyFlow

class TwofaView(
    context: Context,
    attrs: AttributeSet?
) : GoatChangeHandlerFrameLayout(context, attrs),
    ScreenView<Unit, TwofaEvent> {

    override val events get() = emptyFlow<TwofaEvent>()

    override fun render(state: Unit) {
        // This container has no state of its own to render.
    }
}
