/*
 * Holds the screen state for one gallery micropost and the partial updates that fold into it. Each
 * MicropostUpdate's merge takes the previous state and returns a copy with only its own fields
 * changed. isInitialSetup is true except while a load runs. isDeletingMicropost is raised by Reset
 * and lowered only by Failed.
 */
package com.zenvavex.goat.gallery.ui.micropost

import com.zenvavex.goat.gallery.model.MicropostDMO
import com.zenvavex.goat.mvi.ViewState

data class GalleryMicropostViewState(
    val isUserLoggedIn: Boolean,
    val isLoading: Boolean = false,
    val isDeletingMicropost: Boolean = false,
    val isInitialSetup: Boolean = true,
    val initImageUrl: String? = null,
    val slug: String? = null,
    val micropost: MicropostDMO? = null
) : ViewState {

    sealed class MicropostUpdate : ViewState.PartialState<GalleryMicropostViewState> {

        /**
         * Records the image URL and slug without touching the loading flags or the micropost.
         */
        data class InitMicropost(
            val imageUrl: String?,
            val slug: String?
        ) : MicropostUpdate()

        data class Micropost(val micropost: MicropostDMO?) : MicropostUpdate()

        object Reset : MicropostUpdate()
        object Loading : MicropostUpdate()
        object Increment : MicropostUpdate()
        object Failed : MicropostUpdate()

        object Noop : MicropostUpdate()

        override fun merge(previous: GalleryMicropostViewState) = when (this) {
            is InitMicropost -> previous.copy(
                initImageUrl = this.imageUrl,
                slug = this.slug)

            is Micropost -> previous.copy(
                isLoading = false,
                isInitialSetup = true,
                micropost = this.micropost)

            Reset -> previous.copy(isDeletingMicropost = true)

            /**
             * This adds one like and turns off voting, and needs a micropost in the state, since
             * the !! throws when it is null. For 10 likes it gives 11 with canVote false.
             */
            Increment -> previous.copy(
                isLoading = false,
                isInitialSetup = true,
                micropost = previous.micropost!!.copy(likes = previous.micropost.likes + 1, canVote = false))

            /**
             * A failed fetch, like, report or delete ends the loading or deleting that it started.
             */
            Failed -> previous.copy(isLoading = false, isDeletingMicropost = false, isInitialSetup = true)

            /**
             * This returns the very same state object, so nothing changes.
             */
            Noop -> previous

            /**
             * Loading clears isInitialSetup. Micropost, Increment and Failed set it back to true.
             */
            Loading -> previous.copy(isLoading = true, isInitialSetup = false)
        }
    }
}
