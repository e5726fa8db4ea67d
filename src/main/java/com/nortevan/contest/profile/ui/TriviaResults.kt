/*
 * Shows a titled, horizontally scrolling strip of trivia game results, with one tappable 96 dp
 * card for each entry in gameResults. Each card stacks the game's image above a score and a time,
 * and a tap passes that card's result back through onResultClick.
 */
package com.nortevan.contest.profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.nortevan.contest.profile.R
import com.nortevan.trivia.TriviaProfileGameResult

/**
 * With an empty list the title still renders above an empty row. The default click handler does
 * nothing, so cards react to taps but have no effect.
 */
@Composable
fun TriviaResults(
    gameResults: List<TriviaProfileGameResult>,
    modifier: Modifier = Modifier,
    onResultClick: (TriviaProfileGameResult) -> Unit = { Unit },
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.trivia_results_title),
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 24.dp,
            ),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )

        // The content padding insets the first and last cards by 16 dp, matching the title's side
        // padding, while 24 dp separates neighbouring cards.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // Each card remembers its own interaction source and hands that same instance to both
            // indication and clickable, so presses that clickable reports drive the ripple.
            items(gameResults) { result ->
                val interactionSource = remember { MutableInteractionSource() }
                // Unbounded ripple drawn through indication; clickable itself shows none
                Column(
                    modifier = Modifier
                        .width(96.dp)
                        .indication(interactionSource, ripple(bounded = false, radius = 74.dp))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onResultClick(result) },
                        ),
                ) {
                    // The image is fixed at 96 by 96 dp, square to the card width. Its null
                    // content description lets accessibility services skip it.
                    AsyncImage(
                        model = result.gameAssetUrl,
                        contentDescription = null,
                        modifier = Modifier.width(96.dp).height(96.dp),
                    )
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                    ) {
                        // The score reads correct over answered, so 7 correct out of 10 answered
                        // shows "7/10".
                        Text(
                            text = "${result.totalCorrect}/${result.totalAnswered}",
                            fontSize = 9.sp,
                        )
                        // The weighted spacer takes all leftover width in the 96 dp card, pushing
                        // the time text to the right edge.
                        Spacer(Modifier.weight(1f))
                        Text(
                            text = result.speed.formatElapsedTimeWithId,
                            fontSize = 9.sp,
                        )
                    }
                }
            }
        }
    }
}
