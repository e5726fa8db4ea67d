/*
 * Runs a share sheet for one content item. On bind it loads the share text, link, image and video
 * for that item according to its item type, then builds the list of channel options, marking each
 * one already shared according to the local cache. UI events then drive navigation, channel
 * sharing through the coordinator, reporting a finished share and marking options as shared. Every
 * state write goes through updateState, which serializes writes under the holder's mutex. The
 * state starts in loading and is cleared once content preparation reaches its final update.
 */
package com.nortevan.share

import com.zenvavex.goat.analytics.AnalyticsListener
import com.dravalio.community_sharing.api.v1.ChannelType
import com.dravalio.community_sharing.api.v1.ShareItemRequest
import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import com.nortevan.analytics.contestShareDestinationTap
import com.nortevan.auction.GetAuctionsFetcher
import com.nortevan.blackfriday.GetContestInteractor
import com.nortevan.blackfriday.ShareInteractor
import com.nortevan.blackfriday.ShareIntoSocialNetworksCacheInteractor
import com.nortevan.blackfriday.UserRafflesFetcher
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.dropSchedule.DropScheduleRepository
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.share.ShareState.ShareOption
import com.nortevan.spaces.SpacesFetcher
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class ShareViewModel(
    private val destinationFrom: ShareDestination?,
    private val shareContentType: ShareContentType,
    private val coordinator: ShareCoordinator,
    private val dispatchers: DispatcherProvider,
    private val dropsFetcher: DropScheduleRepository,
    private val rafflesFetcher: UserRafflesFetcher,
    private val auctionsFetcher: GetAuctionsFetcher,
    private val spacesFetcher: SpacesFetcher,
    private val shareInteractor: ShareInteractor,
    private val shareCacheInteractor: ShareIntoSocialNetworksCacheInteractor,
    private val contestInteractor: GetContestInteractor,
    private val analyticsLogger: AnalyticsListener,
) : Presenter<ShareState, ShareEvent> {

    /**
     * Starts non-null and loading, so the UI shows a spinner until prepareShareContent finishes,
     * and updateState's non-null check holds from the first write.
     */
    private val state = StateHolder(ShareState(isLoading = true))

    override val states: StateFlow<ShareState?> = state.states

    /**
     * Content loading runs in its own child coroutine, so events are collected while content is
     * still loading and a click can arrive before share data exists. Collecting a SharedFlow never
     * completes normally, so this scope stays suspended until the caller cancels it.
     */
    override suspend fun bind(initialState: ShareState?, events: SharedFlow<ShareEvent>): Job = coroutineScope {
        launch {
            prepareShareContent(shareContentType)
        }
        events.onEach { handleEvent(it) }.launchIn(this)
    }

    /**
     * Events are handled one at a time in the collector's coroutine, so a slow suspend in one
     * branch delays every later event.
     */
    private suspend fun handleEvent(event: ShareEvent) {
        when (event) {
            ShareEvent.Closed -> coordinator.goBack()
            is ShareEvent.ShareOptionClicked -> {
                // The loading flag is raised only around shareToChannel; the content passed to it
                // is rebuilt from the current state, so it carries whatever text and media
                // prepareShareContent has stored so far.
                setLoadingState(true)
                coordinator.shareToChannel(
                    channel = event.option,
                    contentType = buildContentType(),
                )
                setLoadingState(false)
            }

            is ShareEvent.ShareRequested -> {
                // Analytics are sent only when a source destination was given. For
                // DefaultDestination the location is "BFHome" and the template slug is empty. For
                // any other destination the location is empty and the slug is the item type name,
                // for example SHARE_ITEM_TYPE_RAFFLE.
                destinationFrom?.let { route ->
                    analyticsLogger.track(
                        contestShareDestinationTap(
                            sharedMedia = "",
                            location = getDestination(route),
                            destination = event.option.name,
                            productTemplateSlug = if (route is ShareDestination.DefaultDestination) {
                                ""
                            } else {
                                shareContentType.shareItemType.name
                            },
                        )
                    )
                }
                // Uses the content carried by the event, not buildContentType, so what is reported
                // is whatever the sender attached.
                performChannelShare(event.option, event.contentType)
            }

            is ShareEvent.ShareDone -> {
                // Only the option whose channel matches the event is flipped to shared. If no
                // option matches, the list is written back unchanged, and loading is cleared
                // either way.
                val currentShareOptions = state.value?.shareOptions.orEmpty()
                updateState {
                    copy(
                        isLoading = false,
                        shareOptions = currentShareOptions.map {
                            if (it.channel == event.channel) {
                                it.copy(isShared = true)
                            } else {
                                it
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * The steps run in order: report the share, record it locally under the content id, invalidate
     * the contest cache, reward, then finish. If the report throws, none of the later steps run
     * and the error is shown instead. A cancellation is swallowed without showing anything.
     */
    private suspend fun performChannelShare(channelType: ChannelType, contentType: ShareContentType) {
        try {
            val id = contentType.id
            shareInteractor.share(
                ShareItemRequest(
                    id,
                    contentType.shareType,
                    contentType.shareItemType,
                    channelType,
                )
            )
            shareCacheInteractor.setChannelTypeShared(
                channel = channelType,
                contentId = id
            )
            contestInteractor.invalidateCache()
            coordinator.rewardUser()
            coordinator.finish()
        } catch (error: CancellationException) {
            // no op
        } catch (error: Exception){
            coordinator.showError(error)
        }
    }

    /**
     * Sets the ticket count shown on every option. Only a spaces item shared as a winner gives
     * 100; for example, a winner share of a raffle or a normal share of a space gives 25.
     */
    private fun ticketsPerShare(contentType: ShareContentType): Int {
        return if (contentType.shareItemType == ShareItemType.SHARE_ITEM_TYPE_SPACES && contentType.shareType == ShareType.SHARE_TYPE_WINNER) {
            100
        } else {
            25
        }
    }

    /**
     * Keeps the id and types from the constructor argument and takes text, link and media from the
     * loaded state. A field that is null or not yet loaded becomes an empty string.
     */
    private fun buildContentType(): ShareContentType {
        val id = shareContentType.id
        val itemType = shareContentType.shareItemType
        val shareType = shareContentType.shareType
        val shareText = state.value?.shareText.orEmpty()
        val shareLink = state.value?.shareLink.orEmpty()
        val mediaUrl = state.value?.shareImageUrl.orEmpty()
        val videoUrl = state.value?.shareVideoUrl.orEmpty()

        return ShareContentType(id, itemType, shareType, shareText, shareLink, mediaUrl, videoUrl)
    }

    private suspend fun setLoadingState(isLoading: Boolean) {
        updateState {
            copy(isLoading = isLoading)
        }
    }

    /**
     * Any destination other than DefaultDestination maps to an empty location string.
     */
    private fun getDestination(destination: ShareDestination): String {
        return when (destination) {
            ShareDestination.DefaultDestination -> "BFHome"
            else -> ""
        }
    }

    /**
     * Holding the mutex makes the read of the current state and the emit of the changed copy one
     * step, so concurrent writers from loading and event handling cannot overwrite each other. A
     * null current state throws instead of emitting.
     */
    private suspend fun updateState(body: ShareState.() -> ShareState) {
        state.mutex.withLock {
            val currentState = requireNotNull(state.mutableState.value) { "Cannot update a null state" }
            state.mutableState.emit(currentState.body())
        }
    }

    /**
     * Each item type fetches its own share data. Errors other than cancellation are shown and then
     * swallowed, so the final options update still runs and clears loading even after a failed
     * fetch.
     */
    private suspend fun prepareShareContent(contentType: ShareContentType) {
        val id = contentType.id
        val ticketsPerShare = ticketsPerShare(contentType)
        when (contentType.shareItemType) {
            ShareItemType.SHARE_ITEM_TYPE_DROP -> {
                try {
                    // The fetch is made with a one-element id list and only the first result is
                    // used. An empty result leaves the drop null, so all four share fields become
                    // null.
                    val drop = dropsFetcher
                        .getUserDrops(listOf(id))
                        .firstOrNull()
                    updateState {
                        copy(
                            shareImageUrl = drop?.imageShareAssetUrl,
                            shareVideoUrl = drop?.videoShareAssetUrl,
                            shareText = drop?.shareText,
                            shareLink = drop?.shareLink,
                        )
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    coordinator.showError(e)
                }
            }

            ShareItemType.SHARE_ITEM_TYPE_RAFFLE -> {
                try {
                    // Same pattern as drops: a missing raffle nulls every share field, and the
                    // link comes from the raffle's shareUrl.
                    val raffle = rafflesFetcher
                        .getUserRaffles(listOf(id))
                        .firstOrNull()
                    updateState {
                        copy(
                            shareImageUrl = raffle?.shareImageAssetUrl,
                            shareVideoUrl = raffle?.shareVideoAssetUrl,
                            shareText = raffle?.shareText,
                            shareLink = raffle?.shareUrl,
                        )
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    coordinator.showError(e)
                }
            }

            ShareItemType.SHARE_ITEM_TYPE_AUCTION -> {
                try {
                    val auction = auctionsFetcher
                        .getUserAuctions(listOf(id))
                        .firstOrNull()
                    // The image depends on share type: normal uses the non-winner image, winner
                    // uses the winner image, and any other share type uses the top-five image.
                    val imageType = when (contentType.shareType) {
                        ShareType.SHARE_TYPE_NORMAL -> auction?.nonWinnerShareImageUrl
                        ShareType.SHARE_TYPE_WINNER -> auction?.winnerShareImageUrl
                        else -> auction?.topFiveShareImageUrl
                    }
                    updateState {
                        copy(
                            shareImageUrl = imageType,
                            shareVideoUrl = auction?.auctionVideoUrl,
                            shareText = auction?.shareText,
                            shareLink = auction?.shareLink,
                        )
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    coordinator.showError(e)
                }
            }

            // Only the share text comes from the fetched group; image, video and link come from
            // the content passed in, so they are set even when the group is missing.
            ShareItemType.SHARE_ITEM_TYPE_SPACES -> {
                try {
                    val spacesGroup = try {
                        spacesFetcher
                            .getSpacesByGroupIds(listOf(id))
                            .firstOrNull()
                    } catch (e: Exception) {
                        // Cancellation skips the update instead of falling back to no group
                        if (e is CancellationException) throw e
                        null
                    }
                    updateState {
                        copy(
                            shareImageUrl = contentType.imageUrl,
                            shareVideoUrl = contentType.videoUrl,
                            shareText = spacesGroup?.shareMessage,
                            shareLink = contentType.shareLink,
                        )
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    coordinator.showError(e)
                }
            }

            else -> try {
                updateState {
                    copy(
                        shareImageUrl = contentType.imageUrl,
                        shareVideoUrl = contentType.videoUrl,
                        shareText = contentType.shareText,
                        shareLink = contentType.shareLink,
                    )
                }
            } catch (_: Exception) {
            }
        }
        // The channel set depends on the video stored above. With no video (null or empty) there
        // are seven channels, starting with Instagram Story. With a video there are four, starting
        // with TikTok. Each option's shared flag is read from the cache by channel and content id,
        // and every option gets the same ticket count.
        updateState {
            copy(
                isLoading = false,
                shareOptions = if (shareVideoUrl.isNullOrEmpty()) {
                    listOf(
                        ShareOption(ChannelType.INSTAGRAM_STORY, shareCacheInteractor.isChannelTypeShared(ChannelType.INSTAGRAM_STORY, id), ticketsPerShare),
                        ShareOption(ChannelType.INSTAGRAM, shareCacheInteractor.isChannelTypeShared(ChannelType.INSTAGRAM, id), ticketsPerShare),
                        ShareOption(ChannelType.SNAPCHAT, shareCacheInteractor.isChannelTypeShared(ChannelType.SNAPCHAT, id), ticketsPerShare),
                        ShareOption(ChannelType.FACEBOOK, shareCacheInteractor.isChannelTypeShared(ChannelType.FACEBOOK, id), ticketsPerShare),
                        ShareOption(ChannelType.TWITTER, shareCacheInteractor.isChannelTypeShared(ChannelType.TWITTER, id), ticketsPerShare),
                        ShareOption(ChannelType.TIKTOK, shareCacheInteractor.isChannelTypeShared(ChannelType.TIKTOK, id), ticketsPerShare),
                        ShareOption(ChannelType.OTHER, shareCacheInteractor.isChannelTypeShared(ChannelType.OTHER, id), ticketsPerShare),
                    )
                } else {
                    listOf(
                        ShareOption(ChannelType.TIKTOK, shareCacheInteractor.isChannelTypeShared(ChannelType.TIKTOK, id), ticketsPerShare),
                        ShareOption(ChannelType.SNAPCHAT, shareCacheInteractor.isChannelTypeShared(ChannelType.SNAPCHAT, id), ticketsPerShare),
                        ShareOption(ChannelType.INSTAGRAM_STORY, shareCacheInteractor.isChannelTypeShared(ChannelType.INSTAGRAM_STORY, id), ticketsPerShare),
                        ShareOption(ChannelType.OTHER, shareCacheInteractor.isChannelTypeShared(ChannelType.OTHER, id), ticketsPerShare),
                    )
                },
            )
        }
    }
}
