/*
 * Hosts the search landing RecyclerView and links it to a state-and-event renderer. render
 * receives state, toggles the progress bar and forwards the state to the Epoxy controller. User
 * actions and scroll movement flow back out as SearchLandingEvent values through a shared flow.
 * The binding is created in onFinishInflate, so the controller and the video helpers should be
 * attached only after inflation has finished.
 */
package com.nortevan.search.landing

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.search.SearchTrackingInfo
import com.nortevan.search.landing.databinding.SearchLandingBinding
import com.nortevan.search.landing.epoxy.SearchLandingEpoxyController
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SearchLandingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    ViewRenderer<SearchLandingState, SearchLandingEvent> {
    private lateinit var binding: SearchLandingBinding
    /**
     * The setter reads binding, so assigning before onFinishInflate throws. Assigning null also
     * detaches the adapter.
     */
    var searchLandingEpoxyController: SearchLandingEpoxyController? = null
        set(value) {
            binding.recyclerView.adapter = value?.adapter
            field = value
        }

    /**
     * With one extra buffer slot, tryEmit succeeds without suspending while a collector keeps up.
     * If the slot is full the event is dropped, and with no collector it is discarded; callers
     * ignore the Boolean result.
     */
    private val mutableEvents = MutableSharedFlow<SearchLandingEvent>(extraBufferCapacity = 1)
    override val events: SharedFlow<SearchLandingEvent> = mutableEvents.asSharedFlow()

    fun sendCmsModuleTracking(searchTrackingInfo: SearchTrackingInfo) {
        mutableEvents.tryEmit(
            SearchLandingEvent.CmsModuleTrackingEvent(
                searchTrackingInfo = searchTrackingInfo
            )
        )
    }

    fun requestSectionPage(sectionId: Int, pageNumToLoad: Int) {
        mutableEvents.tryEmit(
            SearchLandingEvent.LoadMoreGridPages(
                sectionId = sectionId,
                pageNumToLoad = pageNumToLoad
            )
        )
    }

    /**
     * Emits LoadMoreProductListPages, unlike requestSectionPage, which emits LoadMoreGridPages.
     */
    fun requestSectionRefresh(sectionId: Int, pageNumToLoad: Int) {
        mutableEvents.tryEmit(
            SearchLandingEvent.LoadMoreProductListPages(
                sectionId = sectionId,
                pageNumToLoad = pageNumToLoad
            )
        )
    }

    override fun render(state: SearchLandingState) {
        // The controller is fed only when the first section has displayIndex 0. For example, empty
        // sections or a first displayIndex of 2 leave the last rendered data in place, while the
        // progress bar still updates.
        val isCmsSectionLoaded = state.sections.isNotEmpty() && state.sections.first().displayIndex == 0
        binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE

        if (isCmsSectionLoaded) {
            searchLandingEpoxyController?.setData(state)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SearchLandingBinding.bind(this)

        val onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Order matters: the bottom check wins over dy, so scrolling down into the end
                // emits false. Moves from -5 to 5 pixels emit nothing, so dy=3 is ignored while
                // dy=12 emits true.
                when {
                    !recyclerView.canScrollVertically(1) -> {
                        // reached the bottom of the list
                        mutableEvents.tryEmit(SearchLandingEvent.SearchLandingPageScrolled(false))

                    }

                    //scroll down on screen
                    dy > 5 -> {
                        mutableEvents.tryEmit(SearchLandingEvent.SearchLandingPageScrolled(true))
                    }

                    //scroll up on screen
                    dy < -5 -> {
                        mutableEvents.tryEmit(SearchLandingEvent.SearchLandingPageScrolled(false))
                    }
                }
            }
        }
        binding.recyclerView.addOnScrollListener(onScrollListener)
    }

    /**
     * Does nothing until searchLandingEpoxyController is set; setVideoStatesStorage behaves the
     * same way.
     */
    fun setPlayerViewsManager(playerViewsManager: PlayerViewsManager) {
        searchLandingEpoxyController?.playerViewsManager = playerViewsManager
    }

    fun setVideoStatesStorage(videoStatesStorage: VideoStatesStorage) {
        searchLandingEpoxyController?.videoStatesStorage = videoStatesStorage
    }
}
