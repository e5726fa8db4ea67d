/*
 * Root view of the sharing layout. It binds its children once inflation finishes and exposes a
 * read-only flow of events for the controller to collect. render does nothing with the state it
 * receives.
 */
package com.nortevan.sharing

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.sharing.databinding.SharingBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class SharingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ViewRenderer<SharingState, SharingEvent> {

    /**
     * There is no replay, so events emitted before a collector subscribes are lost. The one-slot
     * buffer lets one tryEmit succeed while a collector is busy.
     */
    override val events = MutableSharedFlow<SharingEvent>(extraBufferCapacity = 1)

    private lateinit var binding: SharingBinding

    // The JVM name keeps this read-only view apart from the events property's own getter.
    @JvmName("getSharedEvents")
    fun getEvents(): SharedFlow<SharingEvent> = events.asSharedFlow()

    override fun onFinishInflate() {
        super.onFinishInflate()

        // binding is unusable until this runs, and reading it earlier throws
        // UninitializedPropertyAccessException.
        binding = SharingBinding.bind(this)
    }


    override fun render(state: SharingState) {

    }
}
