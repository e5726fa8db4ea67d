/*
 * An empty screen view that only serves as a frame layout for a container. It emits no events and
 * renders nothing, since both of its state types are Unit.
 */
package com.nortevan.sell.home.ui.container

import android.content.Context
import android.util.AttributeSet
import com.nortevan.presentation.ScreenView
import com.nortevan.utils.conductor.GoatChangeHandlerFrameLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class SellContainerView(
    context: Context,
    attrs: AttributeSet?
) : GoatChangeHandlerFrameLayout(context, attrs), ScreenView<Unit, Unit> {

    override val events: Flow<Unit>
        get() = emptyFlow()

    override fun render(state: Unit) {
        // Nothing to render: the container has no state of its own.
    }
}
