/*
 * Hosts the schedule screen as a LinearLayout whose XML binding exposes a top bar and a frame
 * layout for child screens. It implements ScreenView by exposing a state flow and rendering
 * states.
 */
package com.nortevan.blackfriday.schedule

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.nortevan.blackfriday.schedule.databinding.BFScheduleBinding
import com.nortevan.presentation.ScreenView
import com.nortevan.utils.conductor.GoatChangeHandlerFrameLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class BFScheduleContainerView
constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs), ScreenView {
    // Set only in onFinishInflate, so childContainer and topBar throw if read before the XML has
    // finished inflating.
    private lateinit var binding: BFScheduleBinding
    private val stateFlow = MutableSharedFlow<BFScheduleState>()

    // Exposes the flow read-only; a MutableSharedFlow without replay gives collectors only values
    // emitted after they subscribe.
    override val states: Flow<BFScheduleState>
        get() = stateFlow.asSharedFlow()

    val childContainer: GoatChangeHandlerFrameLayout
        get() = binding.bfScheduleChildContainer

    val topBar: BFScheduleTopBarView
        get() = binding.bfScheduleTopBar

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BFScheduleBinding.bind(this)
    }

    override fun render(state: Any?) {
        // The cast is unconditional, so a null or non-BFScheduleState value throws
        // ClassCastException.
        renderState(state as BFScheduleState)
    }

    fun renderState(state: BFScheduleState) {
        when (state) {
        }
    }
}
