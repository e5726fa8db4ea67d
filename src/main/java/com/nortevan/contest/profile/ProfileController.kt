/*
 * A Conductor controller builds a ComposeView that shows ProfileHeader inside a dark GoatTheme.
 * create puts the ProfileData into the args bundle and makes the listener the target controller.
 * The profileData and listener getters read those two back each time they are accessed. Build it
 * through create or newInstance, so that both are set before onCreateView runs.
 */
package com.nortevan.contest.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.bluelinelabs.conductor.Controller
import com.nortevan.contest.profile.ui.ProfileHeader
import garvizo.design.compose.theme.GoatTheme

/**
 * Shows a contest profile for [ProfileData]. Navigation out of the profile goes to the target
 * controller, which must implement [ProfileNavigationListener].
 */
class ProfileController(args: Bundle) : Controller(args) {

    /**
     * Of these three methods, only closeProfile is called from the view built here.
     */
    interface ProfileNavigationListener {
        fun closeProfile()
        fun openProduct(productSlug: String)
        fun openTriviaResults(triviaId: String, userId: String)
    }

    /**
     * The data is read from args on each access, and the cast throws if the bundle lacks the key.
     */
    private val profileData: ProfileData
        get() = args.getSerializable(KEY_PROFILE_DATA) as ProfileData

    /**
     * The cast happens only when the listener is used, as in onClose, so a missing or wrong target
     * fails at that point.
     */
    private val listener: ProfileNavigationListener
        get() = targetController as ProfileNavigationListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
        ComposeView(container.context).apply {
            // For HiddenUser the safe cast gives null, so the header gets a null name and country
            // and an empty flag URL.
            val publicUser = profileData as? ProfileData.PublicUser
            setContent {
                // The theme is dark for every profile.
                GoatTheme(darkTheme = true) {
                    // This controller always passes null for both ticket counts.
                    ProfileHeader(
                        userName = publicUser?.userName,
                        countryFlagUrl = publicUser?.flagAssetUrl.orEmpty(),
                        countryCode = publicUser?.countryName,
                        availableTickets = null,
                        totalTickets = null,
                        onClose = { listener.closeProfile() },
                    )
                }
            }
        }

    /**
     * This key stores the ProfileData under args.
     */
    companion object {
        private const val KEY_PROFILE_DATA = "KEY_PROFILE_DATA"

        /**
         * The where clause makes the compiler require a listener that is both a Controller and a
         * ProfileNavigationListener, which the listener getter's cast relies on.
         */
        fun <L> create(profileData: ProfileData, listener: L): ProfileController
            where L : Controller, L : ProfileNavigationListener =
            ProfileController(Bundle().apply { putSerializable(KEY_PROFILE_DATA, profileData) }).apply {
                // The target controller set here is what the listener getter later returns.
                targetController = listener
            }

        /**
         * This just delegates to create, so the two factories build the same controller.
         */
        fun <L> newInstance(profileData: ProfileData, listener: L): ProfileController
            where L : Controller, L : ProfileNavigationListener = create(profileData, listener)
    }
}
