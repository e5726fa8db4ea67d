/*
 * Screen view that shows the user's spaces in a grid and turns user input into events on a shared
 * flow. Once inflation finishes it binds the child views, connects the Epoxy controller's adapter
 * and an endless-scroll listener to the recycler, and wires the back and new-space buttons. Back,
 * new-space, space-item clicks and scrolling near the end each call tryEmit on the same flow. The
 * render method maps state to the progress bar, the new-space button and the list.
 */
package com.nortevan.blackfriday.spacesoverview.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.recyclerview.endlessscroll.EndlessGridScrollListener
import com.nortevan.blackfriday.spacesoverview.presentation.SpacesOverviewEvent
import com.nortevan.blackfriday.spacesoverview.presentation.SpacesOverviewState
import com.nortevan.blackfriday.spacesoverview.ui.databinding.SpacesOverviewViewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.protos.buying.spaces.api.v1.UserSpace
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SpacesOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewRenderer<SpacesOverviewState, SpacesOverviewEvent>,
    OnSpaceItemClickListener {

    /**
     * Set in onFinishInflate; render and the view getters below throw if used before then.
     */
    private lateinit var binding: SpacesOverviewViewBinding

    /**
     * Gets this view as its click listener, so item taps come back through onSpaceClick.
     */
    private val spacesOverviewEpoxyController = SpacesOverviewEpoxyController(this)

    // One slot of extra buffer so tryEmit from click handlers does not drop events
    private val _events = MutableSharedFlow<SpacesOverviewEvent>(extraBufferCapacity = 1)
    /**
     * Read-only view of _events for collectors; it cannot be emitted into from outside.
     */
    override val events: SharedFlow<SpacesOverviewEvent> = _events.asSharedFlow()

    private val btnBack: ImageView
        get() = binding.tbBtnBack

    private val btnNewSpace: TextView
        get() = binding.tvNewSpace

    private val recycler: RecyclerView
        get() = binding.rvSpaces

    private fun setProgressVisible(isVisible: Boolean) {
        binding.pbSpacesOverview.isVisible = isVisible
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SpacesOverviewViewBinding.bind(this)

        recycler.run {
            adapter = spacesOverviewEpoxyController.adapter
            // The recycler must already have a GridLayoutManager when inflation finishes, or this
            // cast throws.
            addOnScrollListener(SpacesEndlessScrollListener(layoutManager as GridLayoutManager))
        }

        btnBack.setOnClickListener { _events.tryEmit(SpacesOverviewEvent.GoBack) }
        btnNewSpace.setOnClickListener { _events.tryEmit(SpacesOverviewEvent.NewSpace) }
    }

    override fun onSpaceClick(space: UserSpace) {
        _events.tryEmit(SpacesOverviewEvent.ChooseSpace(space))
    }

    override fun render(state: SpacesOverviewState) {
        setProgressVisible(state.isLoading)
        // The new-space button shows only while the state has an active group.
        btnNewSpace.isVisible = state.hasActiveGroup
        // Each render passes the whole current spaces list to the controller.
        spacesOverviewEpoxyController.setData(state.spaces)
    }

    /**
     * Declared inner so onLoadMore can emit on this view's _events.
     */
    private inner class SpacesEndlessScrollListener(lm: GridLayoutManager) : EndlessGridScrollListener(lm) {
        override fun onLoadMore() {
            _events.tryEmit(SpacesOverviewEvent.OnLoadMore)
        }
    }
}
