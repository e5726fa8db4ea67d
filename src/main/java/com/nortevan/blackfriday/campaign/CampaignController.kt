/*
 * A Conductor controller for the campaign screen. It stores its creation inputs in its args Bundle
 * and builds the presenter from them lazily through CampaignComponent. It passes itself to the
 * component as the CampaignCoordinator and opens a tapped participant's profile on its own router.
 * It forwards trivia and product navigation to its target controller, which must implement
 * Coordinator. Activity pause and resume toggle pausing of the participants view.
 */
package com.nortevan.blackfriday.campaign

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.blackfriday.campaign.conductor.R
import com.nortevan.contest.profile.ProfileController
import com.nortevan.contest.profile.ProfileController.ProfileNavigationListener
import com.nortevan.contest.profile.ProfileData
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.schedule.BFScheduleTab
import com.nortevan.schedule.ParticipantsHistory
import com.nortevan.schedule.ParticipantsUserData
import com.nortevan.videoplayer.ManagersProvider
import kotlinx.coroutines.flow.SharedFlow

/**
 * The public Bundle constructor is the one Conductor uses to recreate the controller, so every
 * input must live in args.
 */
class CampaignController constructor(args: Bundle) : MviController<CampaignState, CampaignEvent, CampaignView>(args), CampaignCoordinator, ProfileNavigationListener {

    private constructor(
        coordinator: Controller,
        tab: BFScheduleTab?,
        defaultHostCountry: String,
        participantsHistory: ParticipantsHistory?
    ) : this(
        Bundle().apply {
            // A null tab is simply not stored; the later getSerializable then returns null and the
            // safe cast keeps it null.
            tab?.let { putSerializable(KEY_BF_TAB, it) }
            // The String is stored as a Serializable but read back with getString, which returns
            // the same value.
            putSerializable(KEY_DEFAULT_HOST_COUNTRY, defaultHostCountry)
            participantsHistory?.let { putSerializable(KEY_PARTICIPANTS_HISTORY, it) }
        }
    ) {
        // Conductor retains targetController across recreation; the casts in openTriviaResults,
        // openProduct and onCreateView depend on it.
        targetController = coordinator
    }

    interface Coordinator {
        fun openTriviaResults(triviaId: String, userId: String = "")
        fun openProduct(productSlug: String)

    }

    /**
     * onCreateView only ever returns a CampaignView, so this cast holds.
     */
    override fun onBindViewEvents(view: View): SharedFlow<CampaignEvent> {
        return (view as CampaignView).events
    }

    /**
     * With no attached view the call is skipped.
     */
    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        (view as CampaignView?)?.shouldPauseParticipantsView(true)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        (view as CampaignView?)?.shouldPauseParticipantsView(false)
    }

    /**
     * Throws ClassCastException if targetController is null or not a Coordinator; companion
     * invoke's bounds require a Coordinator at creation.
     */
    override fun openTriviaResults(triviaId: String, userId: String) {
        (targetController as Coordinator).openTriviaResults(triviaId, userId)
    }

    override fun openProduct(productSlug: String) {
        (targetController as Coordinator).openProduct(productSlug)
    }

    /**
     * Built on first access from args; a missing host country becomes an empty string.
     */
    override val presenter: Presenter<CampaignState, CampaignEvent> by lazy {
        CampaignComponent(
            this,
            tab = args.getSerializable(KEY_BF_TAB) as? BFScheduleTab,
            defaultHostCountry = args.getString(KEY_DEFAULT_HOST_COUNTRY) ?: "",
            participantsHistory = args.getSerializable(KEY_PARTICIPANTS_HISTORY) as? ParticipantsHistory
        ).createPresenter()
    }

    /**
     * Pushes the profile onto this controller's router with this as its navigation listener, so
     * closeProfile pops it. VerticalChangeHandler(false) keeps the campaign view in place under
     * the profile.
     */
    override fun participantClicked(participantsUserData: ParticipantsUserData) {
        router.pushController(
            RouterTransaction
                .with(
                    ProfileController.newInstance(
                        ProfileData.PublicUser(
                            userId = participantsUserData.userId,
                            userName = participantsUserData.userName,
                            flagAssetUrl = participantsUserData.flagAssetUrl,
                            countryName = participantsUserData.countryName
                        ),
                        this
                    )
                )
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler())
        )
    }

    override fun closeProfile() {
        // Pops whatever is on top, which is the profile if nothing else was pushed after it.
        router.popCurrentController()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): CampaignView {
        val layoutId = R.layout.campaign_view
        val view = inflater.inflate(layoutId, container, false)
        // Inflation is done without attaching; a root of any other type fails here with the
        // layout's resource name.
        if (view !is CampaignView) {
            val resourceName = container.resources.getResourceName(layoutId)
            throw ClassCastException("Root tag of $resourceName is not ${CampaignView::class.java.canonicalName}")
        }
        return view.apply {
            // Prefers targetController and falls back to parentController; whichever is used must
            // implement ManagersProvider, or the cast throws.
            setPlayerViewsManager(((targetController ?: parentController) as ManagersProvider).playerViewsManager)
        }
    }

    companion object {

        /**
         * The bounds force the coordinator to be both a Controller and a Coordinator, which is
         * what the later casts rely on.
         */
        operator fun <C> invoke(
            coordinator: C,
            tab: BFScheduleTab? = null,
            defaultHostCountry: String,
            participantsHistory: ParticipantsHistory? = null
        ): CampaignController where C : Controller, C : Coordinator {
            return CampaignController(
                coordinator = coordinator,
                tab = tab,
                defaultHostCountry = defaultHostCountry,
                participantsHistory = participantsHistory
            )
        }

        /**
         * These keys are shared between the constructor that writes args and the presenter that
         * reads them.
         */
        private const val KEY_BF_TAB = "KEY_BF_TAB"
        private const val KEY_DEFAULT_HOST_COUNTRY = "KEY_DEFAULT_HOST_COUNTRY"
        private const val KEY_PARTICIPANTS_HISTORY = "KEY_PARTICIPANTS_HISTORY"
    }

}
