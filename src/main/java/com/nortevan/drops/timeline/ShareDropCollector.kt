/*
 * Runs the share steps in a fixed order: login check, drop name, deeplink, share sheet with the
 * sharing record, then analytics, and all state comes from the presenter.
 */
package com.nortevan.drops.timeline

import com.nortevan.analytics.AnalyticsEvents
import com.nortevan.communitysharing.model.ChannelType
import com.nortevan.communitysharing.model.ShareItemType
import com.nortevan.communitysharing.model.ShareRequest
import com.nortevan.communitysharing.model.ShareType
import com.nortevan.deeplink.branch.BranchDeeplink
import com.nortevan.deeplink.branch.Title
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a [DropsTimelineEvent.ShareDrop] event: builds the drop's deeplink, opens the share
 * flow, records the share for upcoming drops and logs the analytics event. Emits nothing.
 */
internal class ShareDropCollector(
    private val collector: FlowCollector<DropsTimelineEvent>,
    private val presenter: DropsTimelinePresenter,
) : FlowCollector<DropsTimelineEvent> {
    override suspend fun emit(event: DropsTimelineEvent) {
        // Expects ShareDrop events only, for example from ShareDropFilteredFlow, and any other
        // type throws ClassCastException here.
        val shareDrop = event as DropsTimelineEvent.ShareDrop
        if (!presenter.getUserManager().isLoggedIn()) {
            presenter.getCoordinator().showLogin()
            // Returning here also skips the analytics log, so logged-out taps record nothing.
            return
        }

        val dropName: String =
            if (!presenter.isUpcoming()) {
                shareDrop.getName()
            } else {
                // Upcoming drops use the name of the schedule item at this instant, or an empty
                // name if the schedule or item is missing.
                presenter.fetchSchedule()?.getItemAt(Instant.now())?.getName() ?: ""
            }

        val url: String? =
            try {
                presenter.getDeeplinkGenerator().generateUrl(
                    BranchDeeplink.Drop(Title.Custom(dropName), shareDrop.getImageUrl(), shareDrop.getId()),
                )
            } catch (e: Exception) {
                // Any exception from URL generation yields null, which skips sharing but still
                // logs analytics.
                null
            }

        url?.let {
            presenter.getCoordinator().shareDrop(dropName, it, presenter.isUpcoming())
            // Only upcoming drops are recorded as a share.
            if (presenter.isUpcoming()) {
                presenter
                    .getCommunitySharingManager()
                    .share(ShareRequest(shareDrop.getId(), ShareType.NORMAL, ShareItemType.DROP, ChannelType.OTHER))
            }
        }

        presenter.getAnalyticsLogger().log(AnalyticsEvents.dropShared(shareDrop.getId()))
    }
}
