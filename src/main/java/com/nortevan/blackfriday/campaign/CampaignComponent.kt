/*
 * Builds a Dagger component for one campaign screen from a coordinator, an optional schedule tab,
 * a host country string and an optional participants history, and yields a CampaignPresenter from
 * them. The companion invoke forwards to the generated factory, so callers never touch
 * DaggerCampaignComponent directly.
 */
package com.nortevan.blackfriday.campaign

import com.nortevan.schedule.BFScheduleTab
import com.nortevan.schedule.ParticipantsHistory
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        CampaignModule::class
    ]
)
@CampaignScope
interface CampaignComponent {

    @CampaignScope
    fun createPresenter(): CampaignPresenter

    companion object {
        operator fun invoke(
            coordinator: CampaignCoordinator,
            tab: BFScheduleTab? = null,
            defaultHostCountry: String,
            participantsHistory: ParticipantsHistory? = null
        ): CampaignComponent {
            // Arguments are passed by position, so their order must match Factory.create.
            return DaggerCampaignComponent.factory().create(coordinator, tab, defaultHostCountry, participantsHistory)
        }
    }

    @Component.Factory
    interface Factory {

        /**
         * Each value is bound as an instance in the graph; tab and participantsHistory may be
         * bound as null.
         */
        fun create(
            @BindsInstance coordinator: CampaignCoordinator,
            @BindsInstance @A5BFTabScheme tab: BFScheduleTab? = null,
            @BindsInstance @A5BFDefaultHostCountry defaultHostCountry: String,
            @BindsInstance @A5ParticipantsHistoryScheme participantsHistory: ParticipantsHistory? = null,
        ): CampaignComponent
    }
}
