/*
 * Renders the closing line of a leaderboard list as a lazy item. It shows a 32 dp gap above an
 * annotation text whose opacity follows a shared float animation, so the text fades as the owner
 * animates that value.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nortevan.blackfriday.onboarding.howto.AnnotationLarge
import com.nortevan.blackfriday.onboarding.ui.R

internal class LeaderboardFinalTextContent(
    private val finalTextAnimation: Animatable<Float, AnimationVector1D>
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        // Reading the animatable's value during composition ties this column's opacity to each
        // frame of that animation.
        Column(
            modifier = Modifier.alpha(finalTextAnimation.value)
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            AnnotationLarge(text = stringResource(R.string.earnAdditionalTickets))
        }
    }
}
