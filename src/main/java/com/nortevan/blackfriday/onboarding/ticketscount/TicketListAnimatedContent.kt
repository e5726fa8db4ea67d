/*
 * Content for an animated-visibility block that shows the user's leaderboard score, passing in the
 * current animation state read from shared mutable state.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.nortevan.achievementtickets.AchievementTicket

internal class TicketListAnimatedContent(
    private val achievementTickets: List<AchievementTicket>,
    private val userFlagUrl: String,
    private val username: String,
    private val animStateDelegate: MutableState<TicketsAnimationState>
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // When the score animation finishes, the state is set to ENDED, and because it is a
        // MutableState, anything reading it recomposes.
        UserLeaderboardScore(
            achievementTickets = achievementTickets,
            userFlagUrl = userFlagUrl,
            username = username,
            animationState = animStateDelegate.value,
            onAnimationEnd = {
                animStateDelegate.value = TicketsAnimationState.ENDED
            }
        )
    }
}
