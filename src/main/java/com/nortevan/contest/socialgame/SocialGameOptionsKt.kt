/*
 * Builds the localized survey answer strings for a social game, chosen by the game source. The
 * result is an empty list when the controller has no resources.
 */
package com.nortevan.contest.socialgame

import com.bluelinelabs.conductor.Controller
import com.nortevan.contest.socialgame.conductor.R

fun getOptions(
    controller: Controller,
    source: SocialGameSource
): List<String> {
    return controller.buildOptions(source)
}

private fun Controller.buildOptions(
    source: SocialGameSource
): List<String> {
    // If the controller's resources are null, the function returns an empty list instead of
    // failing.
    val resources = this.resources ?: return emptyList()
    // Both branches return three options, and both use the same error-answer string as the last
    // one.
    return when (source) {
        SocialGameSource.LiveTrivia -> {
            return listOf(
                resources.getString(R.string.social_game_view_live_trivia_survey_answer_0),
                resources.getString(R.string.social_game_view_live_trivia_survey_answer_1),
                resources.getString(R.string.social_game_view_live_trivia_survey_answer_error),
            )
        }

        is SocialGameSource.NonLiveTrivia -> {
            // The trivia theme is uppercased and passed as the format argument of the first
            // option; for example, "sports" becomes "SPORTS". A null theme becomes an empty
            // string.
            return listOf(
                resources.getString(
                    R.string.trivia_survey_multiple_choice_option_title_option_0,
                    source.triviaTheme?.uppercase() ?: "",
                ),
                resources.getString(R.string.trivia_survey_multiple_choice_option_title_option_1),
                resources.getString(R.string.social_game_view_live_trivia_survey_answer_error),
            )
        }
    }
}
