/*
 * Screen root that renders AvailableTicketsState. While loading, it shows the progress bar and
 * hides the app bar; otherwise it passes the state to the Epoxy controller behind the
 * RecyclerView. The binding and adapter are attached in onFinishInflate, so render works only
 * after inflation.
 */
package com.nortevan.achievementtickets.available

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.nortevan.achievementtickets.overview.databinding.AvailableTicketsBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class AvailableTicketsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr),
    ViewRenderer<AvailableTicketsState, Any> {

    private lateinit var binding: AvailableTicketsBinding
    private val epoxyController = AvailableTicketsEpoxyController()
    /**
     * Holds one extra event so an emit need not suspend on a slow collector.
     */
    override val events: SharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 1)

    override fun render(state: AvailableTicketsState) {
        setProgressVisible(visible = state.isLoading)
        // While loading, the list keeps its previous data.
        if (state.isLoading) return

        epoxyController.setData(state)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AvailableTicketsBinding.bind(this)
        binding.recyclerView.adapter = epoxyController.adapter
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.progressBar.isVisible = visible
        binding.appBar.isGone = visible
    }
}
