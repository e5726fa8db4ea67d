/*
 * Draws one leaderboard row for a lazy list, with the ticket's display name on the left and its
 * formatted ticket count on the right, faded by a per-row animation. The items list and
 * fadeAnimations list are matched by index, so both need at least index + 1 entries.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.blackfriday.onboarding.ui.R

internal class LeaderboardItemContent(
    private val items: List<AchievementTicket>,
    private val fadeAnimations: SnapshotStateList<Animatable<Float, AnimationVector1D>>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside items throws, so callers must pass an index below items.size.
        val item = items[index]
        // Each row reads its own animatable from the snapshot list, so rows fade independently;
        // index 2 uses fadeAnimations[2].
        Column(
            modifier = Modifier.alpha(fadeAnimations[index].value)
        ) {
            // SpaceBetween pushes the name and the count to opposite edges of the full width.
            Row(
                modifier = Modifier.fillMaxWidth().padding(
                    top = 16.dp
                ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                AnnotationLarge(text = item.displayName)
                AnnotationLarge(
                    text = stringResource(
                        R.string.tickets_amount,
                        item.ticketCount
                    )
                )
            }
        }
    }
}
