/*
 * An MVI view for a paged, two-column staggered grid of inspiration pictures. onFinishInflate
 * binds the layout and sets up the RecyclerView with its layout manager, endless-scroll listener,
 * spacing and the Epoxy adapter. render hands each state to the Epoxy controller and toggles the
 * progress bar. Picture clicks reach this view as the controller's SectionSelectionListener, and
 * both clicks and load-more callbacks are pushed into one relay, which is exposed as events.
 * Because render and the view getters read the lateinit binding, render must only be called after
 * inflation has finished.
 */
package com.nortevan.inspiration

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenvavex.goat.recyclerview.endlessscroll.EndlessStaggeredScrollListener
import com.zenvavex.goat.recyclerview.itemdecorations.StaggeredGridSpacingDecoration
import com.nortevan.flyknit3.rx.MviView
import com.nortevan.inspiration.ui.R
import com.nortevan.inspiration.ui.databinding.InspirationPageBinding
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class InspirationPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), SectionSelectionListener, MviView<InspirationPageState, InspirationEvent> {

    private lateinit var binding: InspirationPageBinding

    private val progressBar: ProgressBar get() = binding.progressBar

    private val recyclerView: RecyclerView get() = binding.recyclerView

    private val eventsRelay = PublishRelay.create<InspirationEvent>()

    /**
     * Created lazily on first use, with this view as the click listener, so onFinishInflate and
     * render share one instance.
     */
    private val epoxyController : InspirationPageEpoxyController by lazy { InspirationPageEpoxyController(this) }

    override fun onPictureClicked(picturePosition: Int, section: InspirationSection) {
        eventsRelay.accept(InspirationEvent.OnPictureClicked(picturePosition, section))
    }

    override fun render(state: InspirationPageState) {
        epoxyController.setData(state)
        // The spinner shows only on an initial load with no items. For example, loading with 0
        // items gives VISIBLE, while loading with 5 items gives GONE, so the list stays visible
        // while more pages load.
        progressBar.visibility = if (state.isLoading && state.items.isEmpty()) VISIBLE else GONE
    }

    override val events: Observable<InspirationEvent>
        get() = eventsRelay

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must happen before the recyclerView getter below is used, because that getter reads the
        // binding.
        binding = InspirationPageBinding.bind(this)
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2 /* horizontal image count */, LinearLayoutManager.VERTICAL)

        with(recyclerView) {
            layoutManager = staggeredGridLayoutManager
            addOnScrollListener(EndlessScrollListener(staggeredGridLayoutManager))
            // The 2 passed here matches the layout manager's two columns.
            addItemDecoration(StaggeredGridSpacingDecoration(resources.getDimensionPixelSize(R.dimen.sneaker_box_inset), 2, true, false))
            adapter = epoxyController.adapter
        }
    }

    /**
     * An inner class so it can push into this view's eventsRelay whenever the scroll listener asks
     * for more items.
     */
    private inner class EndlessScrollListener(lm: StaggeredGridLayoutManager) : EndlessStaggeredScrollListener(lm, 0) {
        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            eventsRelay.accept(InspirationEvent.DismissEvent)
        }
    }

    companion object
}
