/*
 * Builds the tickets count screen in Compose from three composables. TicketList lays out the page.
 * Participant draws one row of flag, name and code, both for the participant list and for the
 * user. UserLeaderboardScore draws the user's tickets. TicketList holds the only animation state
 * and passes it down, and UserLeaderboardScore moves it to ENDED through its onAnimationEnd
 * callback, which is what unlocks Continue. Loading, the lists and the user's name and flag all
 * arrive as parameters, so the caller decides what is shown.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.blackfriday.R
import com.nortevan.blackfriday.dropstimeline.AnnotationLarge

/**
 * Written in place of the tickets count screen's list, which AchievementTicketsCountView calls and
 * which exists nowhere. While loading it shows a spinner; then the participants, the user's row
 * (flag and username) and the user's tickets, which fade in one after another; Continue is enabled
 * once the tickets animation has ended.
 */
@Composable
internal fun TicketList(
    isLoading: Boolean,
    participants: List<ParticipantEntity>,
    tickets: List<AchievementTicket>,
    onBackClick: () -> Unit,
    onContinueClicked: () -> Unit,
    userFlagUrl: String?,
    username: String,
) {
    // Remembered here, above the loading branch, so a finished animation stays ENDED across
    // recompositions. It starts IN_PROGRESS, which keeps Continue disabled until
    // UserLeaderboardScore calls back.
    val animationState = remember { mutableStateOf(TicketsAnimationState.IN_PROGRESS) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp)
                .clickable { onBackClick() },
        )

        // weight(1f) gives this box all the height left after the back icon and the Continue text.
        // Continue therefore stays at the bottom whether the spinner or a long list is shown.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) {
            if (isLoading) {
                CircularProgressIndicator(
                    color = Color.White,
                    modifier = Modifier.align(Alignment.Center),
                )
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                ) {
                    // Rows are keyed by ParticipantKeySelector. LazyColumn needs every key to be
                    // unique, so two participants with the same key fail at runtime.
                    itemsIndexed(
                        items = participants,
                        key = ParticipantKeySelector,
                    ) { _, participant ->
                        Participant(
                            flag = participant.flag,
                            name = participant.name,
                            countryCode = participant.countryCode,
                        )
                    }
                    // The user's block is a single lazy item placed after every participant, so
                    // its ticket rows are laid out together and scroll as one unit.
                    item {
                        androidx.compose.animation.AnimatedVisibility(visible = true, enter = fadeIn()) {
                            // A null userFlagUrl becomes an empty string here, and
                            // UserLeaderboardScore turns an empty string back into null. Both null
                            // and an empty address therefore give a row with no flag.
                            UserLeaderboardScore(
                                achievementTickets = tickets,
                                userFlagUrl = userFlagUrl.orEmpty(),
                                username = username,
                                animationState = animationState.value,
                                onAnimationEnd = {
                                    animationState.value = TicketsAnimationState.ENDED
                                },
                            )
                        }
                    }
                }
            }
        }

        // Both conditions are needed: if loading starts again after an animation ended, the state
        // is still ENDED, and without the isLoading check the button would be active beside the
        // spinner.
        val canContinue = !isLoading && animationState.value == TicketsAnimationState.ENDED
        // Modifier order matters here. The outer 16dp padding lies outside the white background
        // and leaves a black margin. The last vertical padding lies inside both the background and
        // the clickable area, so the tappable white bar is taller than the text.
        Text(
            text = stringResource(R.string.bf_tickets_count_continue),
            color = Color.Black,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(Color.White)
                .alpha(if (canContinue) 1f else 0.4f)
                .clickable(enabled = canContinue) { onContinueClicked() }
                .padding(vertical = 16.dp),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }
}

/**
 * One participant row: the country flag (none for a null flag) beside the name and country code.
 */
@Composable
internal fun Participant(
    flag: String?,
    name: String,
    countryCode: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null flag, neither the image nor its spacer is added, so the name starts at the
        // row's edge.
        if (flag != null) {
            AsyncImage(
                model = flag,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        // weight(1f) lets the name take the free width and pushes the country code to the row's
        // end. An empty code, as in the user's row, leaves that end blank.
        AnnotationLarge(text = name, color = Color.White, modifier = Modifier.weight(1f))
        AnnotationLarge(text = countryCode, color = Color.White)
    }
}

/**
 * The user's row followed by their tickets. Each ticket fades in after the previous one; when the
 * last has appeared onAnimationEnd is called (once: an ENDED state shows every row at once).
 */
@Composable
internal fun UserLeaderboardScore(
    achievementTickets: List<AchievementTicket>,
    userFlagUrl: String,
    username: String,
    animationState: TicketsAnimationState,
    onAnimationEnd: () -> Unit,
) {
    val ended = animationState == TicketsAnimationState.ENDED
    // Keyed on the ticket list, so a new list gets fresh Animatables, one per ticket, and
    // fadeAnimations[index] below stays in step with achievementTickets. They start at 1f when the
    // state is already ENDED.
    val fadeAnimations = remember(achievementTickets) {
        achievementTickets.map { Animatable(if (ended) 1f else 0f) }
    }
    // Also keyed on the list: a new list cancels a running sequence and starts over on the new
    // Animatables.
    LaunchedEffect(achievementTickets) {
        if (!ended) {
            // animateTo suspends until each 400 ms fade finishes, so the fades run strictly in
            // order. With three tickets, the last is fully shown about 1200 ms after launch. An
            // empty list skips the loop and calls onAnimationEnd straight away, which enables
            // Continue at once.
            fadeAnimations.forEach { it.animateTo(1f, animationSpec = tween(durationMillis = 400)) }
            onAnimationEnd()
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(24.dp))
        // The user's row reuses Participant with an empty country code. ifEmpty turns an empty
        // flag address back into null, so no image is requested.
        Participant(
            flag = userFlagUrl.ifEmpty { null },
            name = username,
            countryCode = "",
        )
        achievementTickets.forEachIndexed { index, ticket ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .alpha(fadeAnimations[index].value),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A ticket without an asset address gets neither image nor spacer, so its
                // description starts at the left edge.
                if (ticket.ticketAssetUrl != null) {
                    AsyncImage(
                        model = ticket.ticketAssetUrl,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                AnnotationLarge(text = ticket.description, color = Color.White, modifier = Modifier.weight(1f))
                AnnotationLarge(text = ticket.quantity.toString(), color = Color.White)
            }
        }
    }
}
