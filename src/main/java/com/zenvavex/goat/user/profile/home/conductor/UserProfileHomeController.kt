/*
 * A Conductor controller for the profile home screen that merges the view's events with deep-link
 * actions it emits itself. create builds it with a host that is a Controller, a UserProfileView
 * and a ManagersProvider, stores the host as targetController and keeps the deep-link values in
 * fields. On attach, the pending section, user space and spaces overview deep links become
 * HomeAction events on a relay and are then reset, so each one fires only once. onBindViewEvents
 * merges that relay with the view's events. The presenter is built lazily from a Dagger component
 * with the host as its view, and onCreateView gives the host's video managers to the view.
 */
package com.zenvavex.goat.user.profile.home.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.enums.profile.Section
import com.zenvavex.goat.user.profile.home.presentation.HomeAction
import com.zenvavex.goat.user.profile.home.presentation.ProfileViewModel
import com.zenvavex.goat.user.profile.home.presentation.UserProfileView
import com.zenvavex.goat.user.profile.home.presentation.UserProfileState
import com.zenvavex.goat.user.profile.home.ui.R
import com.zenvavex.goat.user.profile.home.ui.UserProfileHomeView
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit2.PresenterController
import com.nortevan.videoplayer.ManagersProvider
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class UserProfileHomeController() : PresenterController<UserProfileState, HomeAction>() {

    /**
     * A PublishRelay does not replay, so an action it accepts with no subscriber is lost.
     */
    private val eventsRelay = PublishRelay.create<HomeAction>()
    /**
     * -1 means no pending section deep link.
     */
    private var sectionIndex = -1
    private var hostController: Controller? = null
    private var deepLinkUserSpace = ""
    private var deepLinkSpacesOverview = false
    private var deepLinkFromBuilder = false

    companion object {
        /**
         * The where clause makes the host pass both later casts: to UserProfileView in the
         * presenter and to ManagersProvider in onCreateView.
         */
        fun <T> create(
            host: T,
            deepLinkToSection: Int,
            deepLinkToUserSpace: String,
            deepLinkToSpacesOverview: Boolean,
            deepLinkToUserSpaceFromBuilder: Boolean
        ): Controller
                where T : Controller, T : UserProfileView, T : ManagersProvider =
            UserProfileHomeController(
                host = host,
                deepLinkToSection = deepLinkToSection,
                deepLinkToUserSpace = deepLinkToUserSpace,
                deepLinkToSpacesOverview = deepLinkToSpacesOverview,
                deepLinkToUserSpaceFromBuilder = deepLinkToUserSpaceFromBuilder,
            )
    }

    /**
     * Only create() calls this, and its type bounds ensure host is a UserProfileView
     * and a ManagersProvider.
     */
    private constructor(
        host: Controller,
        deepLinkToSection: Int,
        deepLinkToUserSpace: String,
        deepLinkToSpacesOverview: Boolean,
        deepLinkToUserSpaceFromBuilder: Boolean,
    ) : this() {
        // Also stored as targetController because onCreateView looks up the ManagersProvider
        // there.
        targetController = host
        hostController = host
        sectionIndex = deepLinkToSection
        this.deepLinkUserSpace = deepLinkToUserSpace
        this.deepLinkSpacesOverview = deepLinkToSpacesOverview
        this.deepLinkFromBuilder = deepLinkToUserSpaceFromBuilder
    }

    override val presenter: ProfileViewModel by lazy {
        // hostController is set only through create(). Otherwise the presenter falls back to
        // targetController, then parentController, which must be a UserProfileView.
        val viewContainer = hostController ?: targetController ?: parentController
        // Throws ClassCastException if the chosen controller is not a UserProfileView, or
        // NullPointerException if all three are null.
        UserProfileHomeComponent.create(viewContainer as UserProfileView).presenter
    }

    private fun dispatchPendingSection() {
        if (sectionIndex != -1) {
            // sectionIndex is used as an ordinal into Section.values(), so 0 selects the first
            // declared constant, and an index past the end throws ArrayIndexOutOfBoundsException.
            // Constants not listed send no action.
            when (Section.values()[sectionIndex]) {
                Section.WANTS -> eventsRelay.accept(HomeAction.WantsSectionClick)
                Section.OWNS -> eventsRelay.accept(HomeAction.RetryClick)
                Section.OFFERS -> eventsRelay.accept(HomeAction.OffersSectionClick(null))
                Section.STORAGE -> eventsRelay.accept(HomeAction.BlackFridayClick)
                Section.ORDERS -> eventsRelay.accept(HomeAction.BackClick)
                else -> {}
            }
        }
        // Reset even when no action was sent, so a later attach does not replay the deep link.
        sectionIndex = -1
    }

    private fun dispatchSpacesOverview() {
        if (deepLinkSpacesOverview) {
            eventsRelay.accept(HomeAction.SpacesClick)
        }
        deepLinkSpacesOverview = false
    }

    // region UserSpace Deeplink
    private fun dispatchUserSpace() {
        // An empty string means no user space deep link is pending.
        if (deepLinkUserSpace != "") {
            eventsRelay.accept(HomeAction.UserSpaceDeeplink(deepLinkUserSpace, deepLinkFromBuilder))
        }
        deepLinkUserSpace = ""
    }
    // endregion

    override fun render(state: UserProfileState) {
        (view as UserProfileHomeView).render(state)
    }

    /**
     * Runs on every attach, but each dispatch clears its own pending value, so only the first
     * attach sends actions, in the order section, user space, spaces overview.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        dispatchPendingSection()
        dispatchUserSpace()
        dispatchSpacesOverview()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = inflater.inflate(R.layout.user_profile_home, container, false)
        // The host must be a ManagersProvider; otherwise view creation fails with
        // IllegalStateException, and the player views manager and video state storage are never
        // set.
        val providerController = targetController
        if (providerController is ManagersProvider) {
            (view as UserProfileHomeView).run {
                setPlayerViewsManager(providerController.playerViewsManager)
                setVideoStatesStorage(providerController.videoStatesStorage)
            }
        } else {
            throw IllegalStateException("targetController not instance of ${ManagersProvider::class.java.canonicalName}")
        }
        return view
    }

    /**
     * View events and the injected deep-link actions come out as one stream.
     */
    override fun onBindViewEvents(view: View): Observable<HomeAction> {
        return (view as UserProfileHomeView).getEvents()
            .mergeWith(eventsRelay)
    }
}
