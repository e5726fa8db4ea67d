/*
 * Shows one updates tab as a list of announcements, with a progress bar that replaces the list
 * while the state is loading. The view passes itself to the Epoxy controller as the row listener,
 * so a call-to-action click goes from a row back to this view. It then leaves as a TabAction on
 * the events flow.
 */
package com.nortevan.announcements

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevan.announcements.tabs.TabAction
import com.nortevan.announcements.tabs.UpdatesTabState
import com.nortevan.blackfriday.announcements.databinding.UpdatesTabViewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class UpdatesTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ViewRenderer<UpdatesTabState, TabAction>, AnnouncementListener {

    private lateinit var binding: UpdatesTabViewBinding
    private val controller = AnnouncementsEpoxyController(this)

    private val eventChannel: MutableSharedFlow<TabAction> = MutableSharedFlow(extraBufferCapacity = 1)
    override val events: SharedFlow<TabAction> = eventChannel.asSharedFlow()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = UpdatesTabViewBinding.bind(this).apply {
            messages.layoutManager = LinearLayoutManager(messages.context)
            // The controller's adapter supplies the rows, and each setData call on the controller
            // rebuilds them.
            messages.adapter = controller.adapter
        }
    }

    override fun render(state: UpdatesTabState) {
        binding.progressBar.isVisible = state.isLoading
        binding.messages.isVisible = !state.isLoading
        // The messages are handed over even while the list is hidden, so they are already in place
        // once loading ends.
        controller.setData(state.messages)
    }

    override fun onAnnouncementClicked(announcement: AnnouncementMessage) {
        // If the single buffer slot is full, tryEmit returns false and this click is lost.
        eventChannel.tryEmit(TabAction.OnAnnouncementCTAClick(announcement))
    }
}
