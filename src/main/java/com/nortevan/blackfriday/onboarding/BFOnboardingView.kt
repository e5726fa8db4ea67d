/*
 * Conductor change-handler container that serves as the onboarding renderer, publishing events as
 * a read-only SharedFlow and ignoring rendered state.
 */
package com.nortevan.blackfriday.onboarding

import android.content.Context
import android.util.AttributeSet
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BFOnboardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChangeHandlerFrameLayout(context, attrs, defStyleAttr),
    ViewRenderer<BFOnboardingState, BFOnboardingEvent> {

    /**
     * There is no replay, so events emitted while nobody collects are dropped; the one extra slot
     * lets tryEmit succeed while a slow collector lags by one event.
     */
    private val _events = MutableSharedFlow<BFOnboardingEvent>(
        extraBufferCapacity = 1
    )

    override val events: SharedFlow<BFOnboardingEvent> = _events.asSharedFlow()

    override fun render(state: BFOnboardingState) {
        // Do nothing...
    }
}
