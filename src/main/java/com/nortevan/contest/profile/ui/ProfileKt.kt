/*
 * Shows a user's profile as a centered card over a full-screen scrim, where tapping outside the
 * card calls onClose. The header always renders. Below it, either a thin progress bar while
 * state.isLoading is true, or a scrollable column of sections in a fixed order: trivia ranking,
 * prizes, trivia results and badges. Each section appears only when its data is non-null or
 * non-empty. Every callback defaults to a no-op from the private objects at the end, so callers
 * pass only the ones they handle.
 */
package com.nortevan.contest.profile.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.nortevan.contest.profile.Prize
import com.nortevan.contest.profile.ProfileState
import com.nortevan.trivia.TriviaProfileGameResult
import com.nortevan.utils.ui.verticalFraction
import garvizo.design.compose.theme.ThemeColors

@Composable
fun Profile(
    state: ProfileState,
    modifier: Modifier = Modifier,
    onTicketCountClick: (week: Long, year: Long) -> Unit = DefaultTicketCountClick::onTicketCountClick,
    onClaimPrizeClick: (prize: Prize.ProductPrize) -> Unit = DefaultClaimPrizeClick::onClaimPrize,
    onViewGameResults: (TriviaProfileGameResult) -> Unit = DefaultViewGameResultsClick::onViewGameResults,
    onRankingDetailsClick: (isRanked: Boolean, rank: Int) -> Unit = DefaultRankingDetailsClick::onRankingDetailsClick,
    onClose: () -> Unit = DefaultCloseAction,
) {
    // Remembered so the same source survives recomposition; the scrim and the card share it, and
    // both pass indication = null, so neither tap shows a ripple.
    val scrimInteractionSource = remember { MutableInteractionSource() }

    // Any tap on this full-screen Box that the card does not consume dismisses the profile through
    // onClose.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                interactionSource = scrimInteractionSource,
                indication = null,
            ) { onClose() },
        contentAlignment = Alignment.Center
    ) {
        // Padding comes before fillMaxWidth, so the card is the parent width minus 40dp, e.g.
        // 360dp on a 400dp-wide screen. animateContentSize animates the height change when the
        // loading bar is swapped for the section list.
        Surface(
            modifier = Modifier
                // Consumes clicks on the card so they don't reach the dismissing scrim.
                .clickable(
                    indication = null,
                    interactionSource = scrimInteractionSource,
                    onClick = DefaultScrimDismissAction,
                )
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .verticalFraction(0.65f)
                .animateContentSize(),
            color = ThemeColors.silver,
            shape = RoundedCornerShape(0.dp),
            border = BorderStroke(1.dp, ThemeColors.white),
        ) {
            Column {
                // The header sits outside the loading branch, so the close action and ticket
                // counts stay usable while data loads.
                ProfileHeader(
                    modifier = Modifier.padding(start = 16.dp),
                    userName = state.userName,
                    flagUrl = state.countryFlagUrl,
                    countryCode = state.countryCode,
                    activeTicket = state.activeTickets,
                    totalTickets = state.totalTickets,
                    onTicketCountClick = onTicketCountClick,
                    onClose = onClose,
                )

                // While loading, no section is composed; only the 2dp bar shows, with vertical
                // padding giving the card some height.
                if (state.isLoading) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp, bottom = 56.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        LinearProgressIndicator(Modifier.height(2.dp))
                    }
                } else {
                    // weight(1f, fill = false) caps this column at the height the header leaves
                    // free but lets it be shorter; taller content scrolls instead of pushing past
                    // the card.
                    Column(
                        Modifier
                            .verticalScroll(rememberScrollState())
                            .weight(1f, fill = false)
                    ) {
                        state.triviaProfile?.let {
                            // Starts at host 0 and is saveable, so it survives configuration
                            // changes. It exists only while triviaProfile is non-null; if that
                            // turns null and back, the selection restarts at 0.
                            var selectedHostIndex by rememberSaveable { mutableStateOf(0) }
                            TriviaRanking(
                                hosts = it.hosts,
                                modifier = Modifier.padding(16.dp),
                                selectedHostIndex = selectedHostIndex,
                                onSelectHost = {
                                    selectedHostIndex = it
                                },
                                onRankingDetailsClick = onRankingDetailsClick
                            )
                        }
                        // An empty prize list hides the whole section, heading included, rather
                        // than showing an empty block.
                        if (state.prizes.isNotEmpty()) {
                            Prizes(
                                modifier = Modifier.padding(vertical = 16.dp),
                                prizes = state.prizes,
                                onClaimClick = onClaimPrizeClick,
                            )
                        }
                        // triviaProfile is checked a second time so the results list lands after
                        // prizes, keeping the section order ranking, prizes, results.
                        state.triviaProfile?.let {
                            if (it.results.isNotEmpty())
                                TriviaResults(
                                    modifier = Modifier.padding(vertical = 16.dp),
                                    results = it.results,
                                    onViewGameResults = onViewGameResults,
                                )
                        }
                        if (state.badges.isNotEmpty()) {
                            AchievementBadges(
                                modifier = Modifier.padding(vertical = 16.dp),
                                badges = state.badges,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Defaults are passed as references to these named no-op methods, which match each callback's
 * parameter list.
 */
private object DefaultTicketCountClick {
    fun onTicketCountClick(week: Long, year: Long) {}
}

private object DefaultClaimPrizeClick {
    fun onClaimPrize(prize: Prize.ProductPrize) {}
}

private object DefaultViewGameResultsClick {
    fun onViewGameResults(result: TriviaProfileGameResult) {}
}

private object DefaultRankingDetailsClick {
    fun onRankingDetailsClick(isRanked: Boolean, rank: Int) {}
}

/**
 * Implements the function type directly, so the object itself serves as the () -> Unit default for
 * onClose.
 */
private object DefaultCloseAction : () -> Unit {
    override fun invoke() = Unit
}

/**
 * Used as the card's onClick, so a tap on the card runs nothing and closes nothing.
 */
private object DefaultScrimDismissAction : () -> Unit {
    override fun invoke() = Unit
}
