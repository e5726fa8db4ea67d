/*
 * Fills a lazy column with one row per achievement ticket, followed by a closing score label. Each
 * row and the label are faded by Animatable values supplied from outside. The caller owns and runs
 * those animations, and this content only reads their current values. Recomposition therefore
 * follows their progress, while the list itself only lays out rows and sets their alpha.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.blackfriday.R

/**
 * fadeAnimations is indexed by ticket position, so it must hold at least as many entries as
 * achievementTickets or the row lookup throws.
 */
internal class UserLeaderboardScoreLazyColumnContent(
    private val achievementTickets: List<AchievementTicket>,
    private val fadeAnimations: SnapshotStateList<Animatable<Float, AnimationVector1D>>,
    private val finalTextAnimation: Animatable<Float, AnimationVector1D>,
) : Function1<LazyListScope, Unit> {
    /**
     * Rows are keyed by ticket name, so ticket names must be unique because lazy list keys may not
     * repeat.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Each ticket row fades in with its own animation
        lazyListScope.itemsIndexed(
            items = achievementTickets,
            key = { _, ticket -> ticket.ticket.name },
            itemContent = { ticketIndex, ticket ->
                Box(
                    modifier = Modifier
                        .alpha(fadeAnimations[ticketIndex].value)
                ) {
                    LeaderboardTicketItem(
                        label = stringResource(
                            id = R.string.bf_ticket_earned_label_country_name,
                            ticket.ticket.name
                        ),
                        flagUrl = ticket.ticket.flagUrl,
                        isTicketEarned = ticket.unlocked
                    )
                }
            }
        )

        // The score label is one trailing item with a fixed 40dp height, so it keeps its space
        // even while fully transparent.
        lazyListScope.item {
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .alpha(finalTextAnimation.value)
            ) {
                ScoreResultLabel()
            }
        }
    }
}
