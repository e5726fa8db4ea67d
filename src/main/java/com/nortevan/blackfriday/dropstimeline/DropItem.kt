/*
 * Renders one timeline row for a drop: a 212dp box with the product images underneath and an
 * overlay of status text, release year and name, price, a save toggle, and a bottom-right hint or
 * unlock button. ProductImages reports its progress through a lambda that sets local state, and
 * the overlay fades out whenever that state is true. The overlay picks its top text by drop state:
 * a closed date, open-now labels, or a countdown that ticks each second and calls
 * timerFinishedListener once it reaches zero. Click callbacks go straight to the child elements,
 * and the composable keeps no state beyond the progress flag and the countdown.
 */
package com.nortevan.blackfriday.dropstimeline

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenvavex.goat.utils.DateUtils2
import com.zenvavex.goat.utils.formatLabel
import com.nortevan.achievementtickets.AchievementBadgeTypeDetails
import com.nortevan.blackfriday.DropsTimelineState
import com.nortevan.blackfriday.UserDrop
import com.nortevan.blackfriday.common.ui.media.TimerAnimationUtils

import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date

import kotlinx.coroutines.delay

/**
 * The index only controls the divider drawn for the first row, and ticketsAmount and userBadges
 * are only forwarded to UnlockButton. The four click listeners go unchanged to ProductImages, the
 * save toggle and UnlockButton.
 */
@Composable
fun DropItem(
    index: Int,
    drop: DropsTimelineState.Drop,
    ticketsAmount: Int,
    userBadges: List<AchievementBadgeTypeDetails>,
    isBlackFridayView: Boolean,
    timerFinishedListener: () -> Unit,
    saveClickListener: (DropsTimelineState.Drop) -> Unit,
    enterDropStartedClickListener: () -> Unit,
    enterDropClickListener: (DropsTimelineState.Drop) -> Unit,
    enterTicketClickListener: (DropsTimelineState.Drop) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(212.dp)
    ) {
        // Remembered without keys, so the flag stays with this position in the composition rather
        // than with a specific drop. ProductImages flips it through the lambda below, and
        // AnimatedVisibility reads it to hide the overlay.
        var isProgressActive by remember {
            mutableStateOf(false)
        }
        ProductImages(
            drop,
            isBlackFridayView,
            enterDropStartedClickListener,
            enterDropClickListener,
            { isProgressActive = it }
        )

        // The drop details fade out while the product images show progress
        AnimatedVisibility(
            !isProgressActive,
            enter = fadeIn(
                animationSpec = tween(durationMillis = 500),
                initialAlpha = if (isProgressActive) 1f else 0f
            ),
            exit = fadeOut(
                animationSpec = tween(durationMillis = 500, delayMillis = 200),
                targetAlpha = if (isProgressActive) 0f else 1f
            )
        ) {
            // The overlay children share one Box and are placed by padding and alignment: status
            // text at the top left, year and name centred on the left, price row at the bottom
            // left, and hint or unlock button at the bottom right.
            Box {
                // CLOSED and OPEN have their own text, and every other state, warmup included,
                // falls to the countdown branch.
                when (drop.userDrop.dropState) {
                    UserDrop.DropState.DROP_STATE_CLOSED -> {
                        // Shows the closed label, a line break, then the end time, converted from
                        // Instant to Date so DateUtils2 can format it with the pattern held in
                        // resources.
                        Text(
                            text = LocalContext.current.getString(R.string.closed) + "\n" +
                                DateUtils2.formatDate(
                                    Date.from(drop.userDrop.endTime),
                                    LocalContext.current.getString(R.string.timePatternMonthDayYearMMddyyDotSeparated)
                                ),
                            modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                            color = Color.Red,
                            fontSize = 10.sp,
                            lineHeight = 14.sp
                        )
                    }
                    UserDrop.DropState.DROP_STATE_OPEN -> {
                        // The two open-state Texts are stacked by their top padding (24dp and
                        // 40dp) instead of by a Column.
                        Text(
                            text = formatLabel(stringResource(R.string.openNow)),
                            modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                            color = Color.Green,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Black,
                            lineHeight = 14.sp
                        )
                        Text(
                            text = stringResource(R.string.enterToBuy),
                            modifier = Modifier.padding(start = 16.dp, top = 40.dp),
                            color = Color.Red,
                            fontSize = 12.sp,
                            lineHeight = 14.sp
                        )
                    }
                    else -> {
                        // Computed once, when this branch first composes. Duration.seconds floors,
                        // so a start 90.5 seconds away gives 90, and a start already passed gives
                        // zero or a negative value. A later change to startTime does not reset it.
                        var secondsRemaining by remember {
                            mutableStateOf(Duration.between(Instant.now(), drop.userDrop.startTime).seconds)
                        }
                        // Counts down once per second until the drop starts
                        LaunchedEffect(secondsRemaining) {
                            // Each decrement changes the effect key, so recomposition cancels this
                            // coroutine during its next delay and starts a new one. In effect each
                            // launch performs one one-second tick, and ticking stops once the
                            // value reaches zero. Because the count is driven by delays, it can
                            // drift from the wall clock.
                            while (secondsRemaining > 0L) {
                                delay(1000L)
                                secondsRemaining -= 1L
                            }
                        }
                        // The listener fires once when the count becomes zero or negative. That
                        // includes the first composition when startTime has already passed.
                        LaunchedEffect(secondsRemaining <= 0L) {
                            // The key flips from false to true once as the count crosses zero, and
                            // the check is equivalent to secondsRemaining <= 0.
                            if (secondsRemaining == 0L || secondsRemaining < 0L) {
                                timerFinishedListener.invoke()
                            }
                        }
                        // DAYS.between counts whole days and truncates, so the date text appears
                        // only when the start is at least two full days away. For example, 49
                        // hours gives 2 and shows the date, while 47 hours gives 1 and shows the
                        // countdown. The check is evaluated again on each recomposition, including
                        // every tick.
                        val timerText = if (ChronoUnit.DAYS.between(Instant.now(), drop.userDrop.startTime) > 1L) {
                            buildAnnotatedString {
                                append(
                                    LocalContext.current.resources.getString(
                                        R.string.opens,
                                        DateUtils2.formatDate(
                                            Date.from(drop.userDrop.startTime),
                                            LocalContext.current.getString(R.string.timePatternDropsDate)
                                        )
                                    )
                                )
                            }
                        } else {
                            // The remaining seconds are clamped to zero so a passed start shows a
                            // zero timer. The returned string is split on line breaks, and its
                            // first line is drawn plain and its second green.
                            val timerLines = TimerAnimationUtils.getTimerString(
                                LocalContext.current.resources,
                                false,
                                if (secondsRemaining > 0L) secondsRemaining else 0L,
                                true
                            ).split("\n")
                            buildAnnotatedString {
                                append(timerLines.first())
                                append('\n')
                                withStyle(SpanStyle(color = Color.Green)) {
                                    append(timerLines[1])
                                }
                            }
                        }
                        Text(
                            text = timerText,
                            modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                            color = Color.Red,
                            fontSize = 10.sp,
                            lineHeight = 14.sp
                        )
                    }
                }
                // fillMaxHeight followed by wrapContentHeight centres the year and name vertically
                // within the 212dp row, independent of the top status text.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .wrapContentHeight(Alignment.CenterVertically)
                        .padding(start = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = drop.userDrop.releaseYear.toString(),
                        color = Color.Red,
                        fontSize = 10.sp
                    )
                    // A null name becomes an empty string. The 120dp width cap and three-line
                    // ellipsis keep a long name from running under the images.
                    Text(
                        text = drop.userDrop.name ?: "",
                        modifier = Modifier.widthIn(max = 120.dp),
                        color = Color.Red,
                        fontSize = 10.sp,
                        lineHeight = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
                // In the Black Friday view the row wraps its content so it does not overlap the
                // unlock button at the bottom right. Otherwise it spans the width and centres the
                // price and save toggle.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 4.dp, bottom = 20.dp)
                        .then(if (isBlackFridayView) Modifier.wrapContentWidth() else Modifier.fillMaxWidth())
                        .align(Alignment.BottomStart),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Sold out wins only when isSoldOut is exactly true, and a null value counts
                    // as not sold out. Without a userPrice the text is empty. With one, differing
                    // currencies show "price (userPrice)" and matching currencies show only the
                    // user price. A null drop price has a null currency, which differs from any
                    // non-null user currency, so both strings are then shown.
                    val priceText = if (drop.userDrop.isSoldOut == true) {
                        LocalContext.current.resources.getString(R.string.soldOut)
                    } else if (drop.userDrop.userPrice != null) {
                        // Show both prices when the user's currency differs from the drop's
                        if (drop.userDrop.price?.currency != drop.userDrop.userPrice?.currency) {
                            "${drop.priceString} (${drop.userPriceString})"
                        } else {
                            drop.userPriceString ?: ""
                        }
                    } else {
                        ""
                    }
                    Text(
                        text = priceText,
                        color = Color.Red,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Black
                    )
                    val reminderSet = drop.userDrop.reminderSet
                    // The save toggle exists only during warmup. When a reminder is set it is
                    // filled red with black text, otherwise black with red text. The outer padding
                    // comes before the background, so it acts as a margin, and the border and
                    // inner padding then frame the label.
                    if (drop.userDrop.dropState == UserDrop.DropState.DROP_STATE_WARMUP) {
                        Text(
                            text = stringResource(if (reminderSet) R.string.saved else R.string.save),
                            modifier = Modifier
                                .padding(start = 12.dp, end = 12.dp)
                                .background(if (reminderSet) Color.Red else Color.Black)
                                .border(0.5.dp, Color.Red)
                                .padding(horizontal = 4.dp, vertical = 2.dp)
                                .clickable {
                                    // The whole drop is passed back, so the listener decides what
                                    // to do with its reminder.
                                    saveClickListener.invoke(drop)
                                },
                            color = if (reminderSet) Color.Black else Color.Red,
                            fontSize = 11.sp
                        )
                    }
                }
                // In the regular view the bottom-right slot shows the tap-and-hold hint only while
                // the drop is open, and is empty otherwise. In the Black Friday view the hint
                // needs both an open state and unlocked tickets, and every other case, closed and
                // warmup included, shows the unlock button.
                if (!isBlackFridayView) {
                    if (drop.userDrop.dropState == UserDrop.DropState.DROP_STATE_OPEN) {
                        Text(
                            text = stringResource(R.string.tapAndHoldImage),
                            modifier = Modifier
                                .padding(end = 16.dp, bottom = 20.dp)
                                .align(Alignment.BottomEnd),
                            color = Color.Red,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Black,
                            textAlign = TextAlign.Center,
                            lineHeight = 11.sp
                        )
                    }
                } else {
                    if (drop.userDrop.dropState == UserDrop.DropState.DROP_STATE_OPEN &&
                        drop.userDrop.ticketsUnlocked
                    ) {
                        Text(
                            text = stringResource(R.string.tapAndHoldImage),
                            modifier = Modifier
                                .padding(end = 16.dp, bottom = 20.dp)
                                .align(Alignment.BottomEnd),
                            color = Color.Red,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Black,
                            textAlign = TextAlign.Center,
                            lineHeight = 11.sp
                        )
                    } else {
                        // A fixed 108x26dp box sizes and positions UnlockButton in the
                        // bottom-right corner.
                        Box(
                            modifier = Modifier
                                .padding(end = 16.dp, bottom = 16.dp)
                                .align(Alignment.BottomEnd)
                                .width(108.dp)
                                .height(26.dp)
                        ) {
                            UnlockButton(drop, ticketsAmount, userBadges, enterTicketClickListener)
                        }
                    }
                }
            }
        }
        // Only the first row draws this thin translucent divider. It has no alignment, so it sits
        // at the top left of the row's Box, across its full width.
        if (index == 0) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(
                        color = Color.Red.copy(alpha = 0.3f)
                    )
            )
        }
    }
}
