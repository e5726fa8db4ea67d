/*
 * Gathers profile home data by launching four requests as async children of the caller's scope,
 * then awaiting them to decide whether offers are fetched. Offers need both FDS eligibility,
 * requested only when the Black Friday flag is on, and PPL operator pickup eligibility. The hero
 * feed is fetched afterwards, only for qualifying users with no spaces, and all results go into a
 * ProfileDataTransform.
 */
package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads all the data needed to populate the profile home screen.
 *
 * @param viewModel back-reference to [ProfileViewModel], in order to reference its otherwise-private members
 */
internal class ProfileDataLoader(
    private val viewModel: ProfileViewModel,
) {
    suspend fun CoroutineScope.load(): Result2.Transform<UserProfileState> {
        val blackFridayFeatureFlagVal = viewModel.isBlackFridayEnabled()

        val getEligibilityAsync = async {
            // True when any answer of any FCC question is eligible for FDS, and missing data or
            // questions yield false.
            fun UserServiceGetEligibilityResult.isEligibleForFds(): Boolean =
                data?.fccQuestionSet.orEmpty().any { question ->
                    question.answerEntities.any { answer -> answer.eligibleForFds }
                }

            if (blackFridayFeatureFlagVal) {
                viewModel.userService
                    .getEligibility(androidAnalyticsFeatureFlags = true)
                    .isEligibleForFds()
            } else {
                false
            }
        }

        // A null data or a null flag counts as not eligible.
        val getEligibleForPplOperatorPickupAsync = async {
            viewModel.userService.getEligibility().data?.eligibleForPplOperatorPickup
                ?: false
        }

        val getActiveSpacesCountAsync = async {
            viewModel.spacesRequester.getActiveSpacesCountByUser()
        }

        val getUserSpaceResultAsync = async {
            viewModel.spacesRequester.listSpacesByUser().data
        }

        val eligibleForFds = getEligibilityAsync.await()
        val eligible = getEligibleForPplOperatorPickupAsync.await()
        // Example: pickup eligible with the Black Friday flag off makes eligibleForFds false, so
        // shouldFetchOffers is false.
        val shouldFetchOffers = eligible && eligibleForFds
        val activeSpacesCount = getActiveSpacesCountAsync.await()
        val userSpaceResult = getUserSpaceResultAsync.await()

        // The feed is only loaded when the user has no spaces and offers should be shown
        val getFeedResult =
            if (userSpaceResult.isNullOrEmpty() && shouldFetchOffers) {
                viewModel.fetchHeroFeed()
            } else {
                null
            }

        return ProfileDataTransform(
            getFeedResult,
            userSpaceResult,
            activeSpacesCount,
            shouldFetchOffers,
            blackFridayFeatureFlagVal,
        )
    }
}
