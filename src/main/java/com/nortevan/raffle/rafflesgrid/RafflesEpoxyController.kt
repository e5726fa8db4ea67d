/*
 * Turns a RafflesState into Epoxy models, one per prize, choosing a half-width or full-width prize
 * view from the prize's display width. Each model gets this controller as its click listener, and
 * the controller forwards clicks to the listener given in the constructor. The player manager and
 * video state storage are handed to every model and must be assigned before the first build.
 */
package com.nortevan.raffle.rafflesgrid

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.blackfriday.ContestPrize
import com.nortevan.blackfriday.DisplayWidth
import com.nortevan.raffle.RafflesState
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import timber.log.Timber

class RafflesEpoxyController(private val enterTicketsClickListener: EnterTicketsClickListener) :
    TypedEpoxyController<RafflesState>(), EnterTicketsClickListener {
    /**
     * Both lateinit fields are read in buildModels, so building before they are set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerViewsManager: PlayerViewsManager
    lateinit var videoStatesStorage: VideoStatesStorage
    override fun onPrizeButtonClick(prize: ContestPrize) {
        enterTicketsClickListener.onPrizeButtonClick(prize)
    }

    /**
     * Prize order in the state is the grid order. Using prizeId as the model id keeps Epoxy's
     * diffing tied to each prize across rebuilds.
     */
    override fun buildModels(data: RafflesState) {
        data.prizes.forEach { prize ->
            when (val displayWidth = prize.displayWidth) {
                DisplayWidth.DISPLAY_WIDTH_HALF -> {
                    // Only the prize whose id equals highlightedPrizeId gets the highlight flag.
                    // With no first media asset or no video URL, the props carry an empty URL.
                    GridPrizeViewModel()
                        .id(prize.prizeId)
                        .setEnterTicketsClickListener(this@RafflesEpoxyController)
                        .setPrize(prize)
                        .setHighlightedPrize(prize.prizeId == data.highlightedPrizeId)
                        .props(
                            FeedVideoProps(
                                0,
                                url = prize.mediaAssets.getOrNull(0)?.videoUrl ?: "",
                                aspectRatio = 1f
                            )
                        )
                        .playerViewListener(playerViewsManager)
                        .videoStatesStorage(videoStatesStorage)
                        .addTo(this)
                }
                DisplayWidth.DISPLAY_WIDTH_FULL -> {
                    // Same wiring as the half-width case, but with the full-width model, which the
                    // span lookup sizes at two spans.
                    FullGridPrizeViewModel()
                        .id(prize.prizeId)
                        .setEnterTicketsClickListener(this@RafflesEpoxyController)
                        .setPrize(prize)
                        .setHighlightedPrize(prize.prizeId == data.highlightedPrizeId)
                        .props(
                            FeedVideoProps(
                                0,
                                url = prize.mediaAssets.getOrNull(0)?.videoUrl ?: "",
                                aspectRatio = 1f
                            )
                        )
                        .playerViewListener(playerViewsManager)
                        .videoStatesStorage(videoStatesStorage)
                        .addTo(this)
                }
                // Invalid widths are logged and the prize is left out of the grid; any other value
                // is silently skipped.
                DisplayWidth.DISPLAY_WIDTH_INVALID ->
                    Timber.e("Invalid display width for prize with id: ${prize.prizeId}")
                else -> {}
            }
        }
    }
}
