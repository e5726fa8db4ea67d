/*
 * Shows trivia rankings in a black, white-bordered panel that fills 65% of the screen height, with
 * a small progress bar while the model is Empty and a ranking table once it is Content. In the
 * table, one nested-scroll connection slides the title header up while the list scrolls down and
 * brings it back once the list is at its top. The column below is offset by the header height plus
 * the current shift, so the two move as one. The list calls reachBottom whenever it can no longer
 * scroll forward. A row for the user can be pinned at the bottom.
 */
package com.nortevan.contest.rankings.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.nortevan.contest.rankings.Content
import com.nortevan.contest.rankings.Empty
import com.nortevan.contest.rankings.Ranking
import com.nortevan.contest.rankings.RankingsModel
import garvizo.design.compose.theme.ThemeColors
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

@Composable
fun TriviaRankingsScreen(
    state: RankingsModel,
    onCloseClick: () -> Unit,
    reachBottom: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        val colors = ThemeColors
        // The panel is inset 20dp on each side and centered by the enclosing Box, so it floats
        // over whatever lies behind the screen.
        Surface(
            shape = RoundedCornerShape(0.dp),
            color = colors.black,
            border = BorderStroke(
                width = 1.dp,
                color = colors.white
            ),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .fillMaxHeight(0.65f),
        ) {

            // Any model state other than Content or Empty leaves the panel empty.
            when (state) {
                is Content -> TriviaRankings(
                    modifier = modifier,
                    content = state,
                    reachBottom = reachBottom,
                    onCloseClick = onCloseClick,
                )

                Empty -> Box(
                    modifier = modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    LinearProgressIndicator(
                        Modifier
                            .width(48.dp)
                            .height(2.dp),
                    )
                }

                else -> {}
            }
        }
    }
}

@Composable
private fun TriviaRankings(
    content: Content,
    onCloseClick: () -> Unit,
    reachBottom: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // collapsingTopHeight is the measured header height in pixels, and offset is the header's
    // vertical shift, kept between -collapsingTopHeight (fully hidden) and 0 (fully shown).
    var collapsingTopHeight by remember { mutableStateOf(0f) }
    var offset by remember { mutableStateOf(0f) }
    // Moves the header out of view while scrolling down and back in while scrolling up
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Only negative y deltas (the content moving up) are taken here, before the list
                // scrolls, so the header hides first and the list scrolls only with what is left.
                if (available.y >= 0f) return Offset.Zero

                // Once the header is fully hidden, nothing is consumed and the list receives the
                // whole delta.
                return if (offset == -collapsingTopHeight) Offset.Zero
                else consumeScroll(available.y)
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Downward deltas are handled only after the list has used what it can, so the
                // header reappears only when the list is already at its top.
                if (available.y <= 0f) return Offset.Zero

                return if (offset == 0f) Offset.Zero
                else consumeScroll(available.y)
            }

            private fun consumeScroll(delta: Float): Offset
            {
                val currentOffset = offset
                // Example: header height 120, offset -100, delta -50 gives -150, which is clamped
                // to -120. The method returns Offset(0, -20), so 20px are consumed and the
                // remaining -30 reach the list.
                val newOffset = (delta + currentOffset).coerceIn(minimumValue = -collapsingTopHeight, maximumValue = 0f)
                offset = newOffset
                return Offset(0f, newOffset - currentOffset)
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection),
    ) {
        CloseButton(
            modifier = Modifier.align(Alignment.TopEnd),
            onCloseClick = onCloseClick,
        )

        val dayText = dayText(content)
        // Falls back from the theme to the formatted host title, then to an empty string when
        // neither is set.
        val title = content.theme
            ?: content.hostName?.let { hostName ->
                stringResource(R.string.trivia_rankings_host_title, hostName)
            }
            ?: ""

        // Collapsing header
        ScreenTitleSubtitle(
            title,
            dayText,
            Modifier
                .onSizeChanged { size ->
                    collapsingTopHeight = size.height.toFloat()
                }
                .offset {
                    // The shift is applied at placement time from the state, so scrolling moves
                    // the header without remeasuring it.
                    IntOffset(
                        x = 0,
                        y = offset.roundToInt()
                    )
                }
        )

        val userRanking = content.userRanking
        // True only when hideUserRankingOverlay is set and the user's rank is greater than
        // rankingLimit. A null user ranking gives false. The comparison is remembered per rank and
        // limit pair.
        val hasUserRankingOverlay =
            content.hideUserRankingOverlay &&
                    (userRanking?.let { ranking ->
                        remember(ranking.rank, content.rankingLimit) {
                            ranking.rank > content.rankingLimit
                        }
                    } ?: false)

        Column(
            modifier = Modifier
                .offset {
                    // Places the column directly under the header and moves it up with it.
                    // Example: height 120 and offset -120 give y = 0, so the table reaches the
                    // top.
                    IntOffset(
                        x = 0,
                        y = (collapsingTopHeight + offset).roundToInt()
                    )
                }
                .fillMaxWidth()
                .padding(
                    bottom = if (hasUserRankingOverlay) 40.dp else 16.dp,
                ),
        ) {
            // derivedStateOf recomposes only when this boolean flips, not on every scroll pixel.
            // Before the header is measured both values are zero, so this also reads as collapsed.
            val isCollapsed by remember { derivedStateOf { offset == -collapsingTopHeight } }

            // Table headers
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The collapsed flag is passed as animate, together with the same title and day
                // text shown in the header.
                AlternateTableHeaders(
                    header = tableHeaderText(content),
                    country = title,
                    dayRange = dayText,
                    animate = isCollapsed
                )
            }

            // This header row stays fixed above the list while the list items scroll beneath it.
            TableColumnHeader(
                Modifier.padding(bottom = 8.dp)
            )

            // Rankings list
            RankingsList(
                rankings = content.rankings,
                reachBottom = reachBottom,
            )
        }

        // The null check repeats what hasUserRankingOverlay already implies, but it lets
        // userRanking be smart-cast to non-null.
        if (hasUserRankingOverlay && userRanking != null) {
            UserRankingOverlay(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                userRanking = userRanking,
            )
        }
    }
}

@Composable
private fun CloseButton(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Its 44dp height matches the table-header row height used in TriviaRankings.
    TextButton(
        onClick = { onCloseClick() },
        modifier = modifier
            .height(44.dp),

        ) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
        )
    }
}

@Composable
private fun RankingsList(
    rankings: List<Ranking>,
    reachBottom: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val lazyListState = rememberLazyListState()
    // Asks for more rankings once the list can't scroll any further
    val canScrollForward = lazyListState.canScrollForward
    // Keying on canScrollForward reruns the effect only when that value changes. reachBottom
    // therefore fires once each time the list becomes unable to scroll forward, including when it
    // first shows and is too short or empty to scroll. It fires again only after more items make
    // scrolling possible and the end is reached again.
    LaunchedEffect(canScrollForward) {
        when (canScrollForward) {
            false -> reachBottom()
            true -> {}
        }
    }
    LazyColumn(
        modifier = modifier
            .fillMaxHeight(),
        state = lazyListState,
    ) {
        // Items are given no key, so rows are identified by position.
        items(rankings) { ranking ->
            RankingRow(
                rank = ranking.rank,
                maskedUsername = ranking.redactedUsername,
                countryFlagUrl = ranking.countryFlagUrl,
                countryCode = ranking.countryCode,
                changeDirection = ranking.changeDirection,
                finishTime = ranking.finishTime,
            )
        }
    }
}

@Composable
private fun UserRankingOverlay(
    userRanking: Ranking,
    modifier: Modifier = Modifier,
) {
    val colors = ThemeColors
    // The opaque black background and border let this row cover the list rows underneath it at the
    // bottom of the panel.
    RankingRow(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.black)
            .border(BorderStroke(1.dp, colors.white))
            .padding(vertical = 8.dp),
        rank = userRanking.rank,
        maskedUsername = userRanking.redactedUsername,
        countryFlagUrl = userRanking.countryFlagUrl,
        countryCode = userRanking.countryCode,
        changeDirection = userRanking.changeDirection,
        finishTime = userRanking.finishTime,
    )
}

@Composable
private fun dayText(content: Content): String {
    // dayRange is a pair whose second element is optional. Example: (3, 5) uses the range string
    // with 3 and 5, (3, null) uses the single-day string with 3, and a null range gives an empty
    // string.
    return content.dayRange?.let { range ->
        when {
            range.second != null -> {
                stringResource(
                    R.string.trivia_rankings_day_range,
                    range.first,
                    range.second!!
                )
            }

            else -> {
                stringResource(
                    R.string.trivia_rankings_day,
                    range.first
                )
            }
        }
    } ?: ""
}

@Composable
private fun tableHeaderText(content: Content): String {
    // Picks one of four header strings by whether a theme is set and whether the ranking is
    // global. All four include rankingLimit, and the host variants substitute an empty string for
    // a missing host name. Example: theme set, not global, hostName null gives the host theme
    // header with "", the theme and the limit.
    return when {
        content.theme != null -> {
            when {
                content.isGlobal -> {
                    stringResource(
                        R.string.trivia_rankings_global_theme_header,
                        content.theme!!,
                        content.rankingLimit
                    )
                }
                else -> {
                    stringResource(
                        R.string.trivia_rankings_host_theme_header,
                        content.hostName ?: "",
                        content.theme!!,
                        content.rankingLimit
                    )
                }
            }
        }
        else -> {
            when {
                content.isGlobal -> {
                    stringResource(
                        R.string.trivia_rankings_global_header,
                        content.rankingLimit
                    )
                }
                else -> {
                    stringResource(
                        R.string.trivia_rankings_host_header,
                        content.hostName ?: "",
                        content.rankingLimit
                    )
                }
            }
        }
    }
}
