/*
 * Drives a space viewer screen: it keeps a SpacesViewerState in a StateHolder, turns UI events
 * into state changes and coordinator calls, and loads the space and related data. bind first
 * applies any restored state, then starts collecting events and runs refresh. Event collection
 * begins before refresh, so events are handled while loading is in progress. The coordinator
 * handles navigation, dialogs, lists and errors, and sharedPrefs records whether the share popup
 * has been seen.
 */
package com.nortevan.spaces.viewer

import com.zenvavex.goat.sharedprefs.AppPrefs
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.repo.SuspendUserRepository
import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.protos.buying.spaces.api.v1.Group
import com.nortevan.protos.buying.spaces.api.v1.UserSpace
import com.nortevan.share.ShareContentType
import com.nortevan.spaces.GroupRepository
import com.nortevan.spaces.SpaceProductTemplateVM
import com.nortevan.spaces.SpacesActiveCountUser
import com.nortevan.spaces.SpacesFetcher
import com.nortevan.spaces.SpacesLikeDataVM
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class SpaceViewerPresenter(
    private val spaceId: String,
    private val isFromBuilder: Boolean,
    private val coordinator: SpacesViewerCallbacks,
    private val appLinkUrl: String,
    private val userRepository: SuspendUserRepository,
    private val spacesRequester: SpacesFetcher,
    private val groupRequester: GroupRepository,
    private val sharedPrefs: AppPrefs
) : Presenter<SpacesViewerState, ViewerEvent> {

    /**
     * Starts from a default SpacesViewerState, so there is a value before any restored state or
     * refresh result arrives.
     */
    private val stateHolder = StateHolder(SpacesViewerState())
    override val states: StateFlow<SpacesViewerState?> = stateHolder.states

    /**
     * coroutineScope waits for the launched job, and collecting a SharedFlow does not finish on
     * its own, so this call stays suspended until its caller is cancelled.
     */
    override suspend fun bind(
        initialState: SpacesViewerState?,
        events: SharedFlow<ViewerEvent>
    ): Job = coroutineScope {
        launch {
            if (initialState != null) {
                stateHolder.updateState(initialState)
            }
            // launchIn does not suspend, so refresh starts at once. Collection runs as a child of
            // this launch and is cancelled with it.
            collectEvents(this, events)
            refresh()
        }
    }

    /**
     * Maps every like to a name and location pair and shows them through the coordinator. Any
     * non-cancellation failure becomes an error message.
     */
    private suspend fun loadLikes() {
        try {
            coordinator.showLikes(
                spacesRequester.getSpaceLikes(spaceId).data.map { like ->
                    SpacesLikeDataVM(
                        userName = like.username,
                        userLocation = like.location
                    )
                }
            )
        } catch (error: Exception) {
            // Rethrowing cancellation lets the coroutine stop instead of reporting cancellation as
            // an error.
            if (error is CancellationException) throw error
            coordinator.showErrorMessage(error)
        }
    }

    private suspend fun setLiked(isLiked: Boolean) {
        // Returns early when the state already matches, so the count cannot drift. For example,
        // liked with 5 likes: setLiked(true) keeps 5, and setLiked(false) gives 4.
        if (stateHolder.value?.isLiked == isLiked) return
        stateHolder.updateState {
            copy(
                isLiked = isLiked,
                likesCount = if (isLiked) likesCount + 1 else likesCount - 1,
                shouldAnimateDialog = false
            )
        }
    }

    private suspend fun setLoading(isLoading: Boolean) {
        stateHolder.updateState { copy(isLoading = isLoading) }
    }

    /**
     * Items without a product_template are dropped. When no space is loaded, the coordinator
     * receives an empty list.
     */
    private fun showProducts() {
        coordinator.showShopItems(
            stateHolder.value?.space?.items.orEmpty()
                .mapNotNull { item ->
                    item.product_template?.let {
                        SpaceProductTemplateVM(
                            slug = it.slug,
                            name = it.name,
                            releaseYear = it.release_year
                        )
                    }
                }
        )
    }

    /**
     * A missing summary yields Unavailable. Otherwise the user's space count and limit are carried
     * into NeedShow.
     */
    private fun buildShareTarget(spacesActiveCount: SpacesActiveCountUser?): ViewState {
        return spacesActiveCount?.let {
            ViewState.NeedShow(it.userSpacesCount, it.maxSpaceLimit)
        } ?: ViewState.Unavailable
    }

    private suspend fun toggleLike() {
        // Does nothing when there is no state yet.
        val currentState = stateHolder.value ?: return
        setLiked(!currentState.isLiked)
    }

    /**
     * Flips the likes panel and asks the dialog to animate, unlike setLiked, which turns animation
     * off.
     */
    private suspend fun toggleLikesSelected() {
        stateHolder.updateState {
            copy(
                likesSelected = !likesSelected,
                shouldAnimateDialog = true
            )
        }
    }

    private suspend fun toggleShopSelected() {
        stateHolder.updateState {
            copy(
                shopSelected = !shopSelected,
                shouldAnimateDialog = true
            )
        }
    }

    /**
     * Closes both panels, animated, before leaving or popping content.
     */
    private suspend fun markLoadedAccess() {
        stateHolder.updateState {
            copy(
                likesSelected = false,
                shopSelected = false,
                shouldAnimateDialog = true
            )
        }
    }

    /**
     * appLinkUrl is joined without a separator, so it must end with its own slash for the path to
     * form.
     */
    private fun buildSpaceUrl(spaceId: String) = "${appLinkUrl}user/spaces/$spaceId"

    /**
     * Owners share as a normal share and others as a community share. Text and video are empty,
     * and a null image becomes an empty string.
     */
    private fun buildShareModel(
        spaceId: String,
        shareImageUrl: String?,
        owner: Boolean
    ): ShareContentType {
        return ShareContentType(
            id = spaceId,
            shareItemType = ShareItemType.SHARE_ITEM_TYPE_SPACES,
            shareType = if (owner) {
                ShareType.SHARE_TYPE_NORMAL
            } else {
                ShareType.SHARE_TYPE_COMMUNITY
            },
            shareText = "",
            shareLink = buildSpaceUrl(spaceId),
            imageUrl = shareImageUrl.orEmpty(),
            videoUrl = ""
        )
    }

    private fun collectEvents(
        scope: CoroutineScope,
        events: Flow<ViewerEvent>
    ) {
        // onEach handles one event at a time, so a slow handler, such as the like request below,
        // delays every later event.
        events
            .onEach { event ->
                when (event) {
                    ViewerEvent.OnBackClick -> {
                        markLoadedAccess()
                        coordinator.onClose()
                    }
                    ViewerEvent.OnCloseClick -> {
                        // Owners get the likes panel toggled and the list of likers loaded.
                        // Everyone else toggles their own like.
                        if (stateHolder.value?.isOwner == true) {
                            toggleLikesSelected()
                            loadLikes()
                        } else {
                            // Optimistic toggle, reverted when the request fails
                            try {
                                // Example: not liked with 10 likes. toggleLike shows liked with
                                // 11. A true response leaves that unchanged, a false one returns
                                // it to 10, and a failure flips it back through the catch.
                                toggleLike()
                                val response = spacesRequester.likeSpace(spaceId)
                                // A null flag in the response counts as not liked.
                                setLiked(response.space_is_liked_by_user == true)
                            } catch (error: Exception) {
                                if (error is CancellationException) throw error
                                toggleLike()
                            }
                        }
                    }
                    is ViewerEvent.OnShareClick -> {
                        // The popup is marked as shown before the checks below, so the mark is
                        // made even when no space has loaded. return@onEach only skips this event.
                        sharedPrefs.markUserSpaceSharePopupShown()
                        val currentState = stateHolder.value ?: return@onEach
                        val space = currentState.space ?: return@onEach
                        coordinator.showShareSheet(
                            buildShareModel(space.id, event.fileUri, currentState.isOwner)
                        )
                    }
                    ViewerEvent.OnLoadMore -> {
                        toggleShopSelected()
                        showProducts()
                    }
                    ViewerEvent.OnRetryClick -> {
                        markLoadedAccess()
                        coordinator.popContentIfVisible()
                    }
                    ViewerEvent.OnLikesTabClick -> {
                        sharedPrefs.markUserSpaceSharePopupShown()
                    }
                    // Setting Unavailable also stops later refreshes from fetching the spaces
                    // summary, because refresh only does that while the value is Hidden.
                    ViewerEvent.OnShopTabClick -> {
                        stateHolder.updateState {
                            copy(inAppNotification = ViewState.Unavailable)
                        }
                    }
                }
            }
            .launchIn(scope)
    }

    private suspend fun refresh() {
        // The finally block clears this flag on success, failure and cancellation alike.
        setLoading(true)
        try {
            // The three requests run concurrently. A failed request throws at its await and
            // reaches the catch below.
            supervisorScope {
                val spaceDeferred = async {
                    spacesRequester.getSpace(spaceId).data
                }
                // Read once, so the same value decides both whether the group is fetched and
                // whether shareMessage is kept.
                val hasUserSeenPopup = sharedPrefs.isUserSpaceSharePopupShown()
                val groupDeferred = async {
                    // The group is needed only for the builder's campaign name or for a share
                    // message the user has not seen yet.
                    if (!isFromBuilder && hasUserSeenPopup) {
                        null
                    } else {
                        groupRequester.getGroup()
                    }
                }
                // Reads the current state, so the summary is fetched only while the notification
                // is still Hidden.
                val canCheckSpacesCount = isFromBuilder &&
                    stateHolder.value?.inAppNotification == ViewState.Hidden
                val summaryDeferred = async {
                    if (canCheckSpacesCount) {
                        spacesRequester.getSpacesSummary()
                    } else {
                        null
                    }
                }
                // Takes only the first emitted user result and ignores later updates.
                val result: UserResult = userRepository.observeUserResults().first()
                val space: UserSpace = spaceDeferred.await()
                val group: Group? = groupDeferred.await()
                val summary: SpacesActiveCountUser? = summaryDeferred.await()

                stateHolder.updateState {
                    copy(
                        dataLoaded = true,
                        space = space,
                        campaignName = if (isFromBuilder) {
                            group?.campaign_name
                        } else {
                            null
                        },
                        isOwner = space.user_id == result.user?.id.toString(),
                        isLiked = space.has_liked_space ?: false,
                        likesCount = space.likes?.toInt() ?: 0,
                        shareMessage = if (hasUserSeenPopup) {
                            null
                        } else {
                            group?.share_message
                        },
                        inAppNotification = buildShareTarget(summary)
                    )
                }
            }
        } catch (error: Exception) {
            // Cancellation propagates. Other failures leave the earlier state in place and show an
            // error.
            if (error is CancellationException) throw error
            coordinator.showErrorMessage(error)
        } finally {
            setLoading(false)
        }
    }

}
