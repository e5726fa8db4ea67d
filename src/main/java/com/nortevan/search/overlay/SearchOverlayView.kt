/*
 * Hosts the search overlay list and a progress bar as a ViewRenderer. Render passes each state to
 * the Epoxy controller and shows the progress bar while isLoading is true, and recent-search
 * clicks and removals are emitted as events. The binding is created in onFinishInflate, so neither
 * the controller setter nor render may run before inflation.
 */
package com.nortevan.search.overlay

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.search.overlay.databinding.SearchOverlayBinding
import com.nortevan.search.overlay.epoxy.SearchOverlayEpoxyController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SearchOverlayView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs),
    ViewRenderer<SearchOverlayState, SearchOverlayEvent> {

    private lateinit var binding: SearchOverlayBinding

    var searchOverlayEpoxyController: SearchOverlayEpoxyController? = null
        set(value) {
            // Attaching the adapter here means replacing or nulling the controller updates the
            // list right away.
            binding.recyclerView.adapter = value?.adapter
            field = value
        }

    /**
     * One slot of extra buffer lets tryEmit succeed without suspending; if a slow collector leaves
     * that slot full, tryEmit returns false and the event is dropped.
     */
    private val mutableEvents = MutableSharedFlow<SearchOverlayEvent>(extraBufferCapacity = 1)
    override val events: SharedFlow<SearchOverlayEvent> = mutableEvents.asSharedFlow()

    fun sendRecentSearchClick(searchQuery: String) {
        mutableEvents.tryEmit(SearchOverlayEvent.UserRecentSearchClick(searchQuery))
    }

    fun sendRecentSearchRemove(searchQuery: String) {
        mutableEvents.tryEmit(SearchOverlayEvent.UserRecentSearchRemove(searchQuery))
    }

    override fun render(state: SearchOverlayState) {
        searchOverlayEpoxyController?.setData(state)
        binding.progressBar.isVisible = state.isLoading
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SearchOverlayBinding.bind(this)
    }
}
