/*
 * Presenter that, once bound, looks up the space's share info and asks the coordinator to open the
 * share dialog. If anything fails, it asks the coordinator to go back. The lookup finishes before
 * the event collection starts, so any event emitted during the lookup is dropped. The exposed
 * state never leaves its default value.
 */
package com.nortevan.sharing

import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.share.ShareContentType
import com.nortevan.spaces.SpaceInfoSource
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SharingPresenter @Inject constructor(
    private val coordinator: SharingCoordinator,
    private val spaceId: String,
    private val spacesShareVideoRequester: SpaceInfoSource
) : Presenter<SharingState,SharingEvent> {
    /**
     * Starts from a default SharingState, and nothing here updates it.
     */
    private val stateHolder: StateHolder<SharingState> = StateHolder(SharingState())
    override val states = stateHolder.states

    override suspend fun bind(
        initialState: SharingState?,
        events: SharedFlow<SharingEvent>
    ): Job = coroutineScope {
        navigateToShareSpace()
        events.onEach { event ->

        }.launchIn(this)
    }

    /**
     * Any Exception from the lookup or navigation leads to goBack. A CancellationException is
     * rethrown without calling goBack.
     */
    private suspend fun navigateToShareSpace() {
        try {
            val spaceInfo = spacesShareVideoRequester.getSpaceInfo(spaceId)
            // The content uses the space id, the spaces item type and the normal share type, with
            // image and video URLs taken from the looked-up info.
            coordinator.navigateToShareSpaceDialog(
                ShareContentType(
                    spaceId,
                    ShareItemType.SHARE_ITEM_TYPE_SPACES,
                    ShareType.SHARE_TYPE_NORMAL,
                    "#SHOPBLACKFRIDAY","",spaceInfo.shareImageUrl,spaceInfo.shareVideoUrl
                )
            )
        } catch (e: CancellationException) {
            // Rethrowing lets cancellation of bind propagate instead of sending the user back.
            throw e
        } catch (e: Exception) {
            // The error is only printed to standard output before the flow closes.
            println(e)
            coordinator.goBack()
        }
    }

}
