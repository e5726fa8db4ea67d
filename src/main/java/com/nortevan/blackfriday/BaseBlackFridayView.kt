/*
 * Shows a progress bar while the base state is loading and turns reload calls into Reload events
 * on a shared flow. The binding is set in onFinishInflate, so render and the container getters
 * fail if called before inflation. events wraps the same backing flow on every read, so all
 * collectors see one stream.
 */
package com.nortevan.blackfriday

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.nortevan.blackfriday.base.BaseBlackFridayEvent
import com.nortevan.blackfriday.base.BaseBlackFridayState
import com.nortevan.blackfriday.main.R
import com.nortevan.blackfriday.main.databinding.BaseBlackFridayViewBinding
import com.nortevan.blackfriday.schedule.ScheduleView
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.shareIn

class BaseBlackFridayView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CoordinatorLayout(context, attrs, defStyleAttr), ViewRenderer<BaseBlackFridayState, BaseBlackFridayEvent> {

    private lateinit var binding: BaseBlackFridayViewBinding

    private val _events = MutableSharedFlow<BaseBlackFridayEvent>(extraBufferCapacity = 1)
    override val events: SharedFlow<BaseBlackFridayEvent>
        get() = _events.asSharedFlow()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BaseBlackFridayViewBinding.bind(this)
    }

    fun goBack(): Boolean = false

    fun reload() {
        // tryEmit never suspends; with no collector the event is dropped, and if a collector lags
        // with the single buffer slot already full it returns false, which is ignored here.
        _events.tryEmit(BaseBlackFridayEvent.Reload)
    }

    override fun render(state: BaseBlackFridayState) {
        binding.baseBFProgressBar.isVisible = state.isLoading
    }

    private val baseBlackFridayContainer: ChangeHandlerFrameLayout
        get() = binding.baseBlackFridayContainer

    private val scheduleView: ScheduleView?
        get() = baseBlackFridayContainer.findViewById<View>(R.id.scheduleView) as? ScheduleView
}
