/*
 * Draws a drop's unlock button. The label, colours and icon are all derived from the drop's user
 * state, the user's ticket total and the user's badges. A sold-out drop, or one with no label to
 * show, draws nothing. Otherwise a red-bordered box shows a leading badge or ticket icon, a
 * centred scrolling label, and gradient strips at both edges. While tickets are locked and the
 * drop offers badges or entry tickets, tapping passes the drop to the click listener. With more
 * than one badge, the icon cycles through the badge images.
 */
package com.nortevan.blackfriday.dropstimeline

import android.icu.text.NumberFormat
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.nortevan.achievementtickets.AchievementBadgeTypeDetails
import com.nortevan.blackfriday.DropsTimelineState
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UnlockButton(
    drop: DropsTimelineState.Drop,
    ticketsAmount: Int,
    userBadges: List<AchievementBadgeTypeDetails>,
    enterTicketClickListener: (DropsTimelineState.Drop) -> Unit,
) {
    // Formats with the configuration's first locale, so a count of 1200 appears as "1,200" under
    // an English (US) locale.
    val numberFormat = NumberFormat.getNumberInstance(LocalConfiguration.current.locales[0])

    // The flag is nullable, so only an explicit true hides the button; null or false both
    // continue.
    if (drop.userDrop.isSoldOut == true) return

    // Only the first entry-ticket tier and the first badge are used for the threshold, the label
    // and the icon.
    val ticketCount = drop.userDrop.entryTickets.firstOrNull()?.count
    val badge = drop.badges.firstOrNull()

    // Entered means the user holds at least the first entry's count of tickets while tickets are
    // still locked, or owns a badge whose type matches one of the drop's. Example: ticketsAmount
    // 5, count 3, locked → entered.
    val entered = (ticketCount != null && ticketsAmount >= ticketCount && !drop.userDrop.ticketsUnlocked) ||
        userBadges.map { it.type }.intersect(drop.badges.map { it.type }.toSet()).isNotEmpty()

    // The label is chosen in priority order. With two or more badges it uses the first badge's
    // theme name, and with one badge it uses that badge's name. If that is null, it uses the
    // unlocked text, then the formatted first ticket count, and otherwise nothing.
    val unlockButtonText = if (drop.badges.size > 1) {
        badge?.themeName
    } else {
        badge?.name
    } ?: if (drop.userDrop.ticketsUnlocked) {
        LocalContext.current.resources
            .getString(R.string.enterTicketsUnlocked)
            .uppercase()
    } else if (drop.userDrop.entryTickets.firstOrNull() != null) {
        LocalContext.current.resources
            .getString(
                R.string.tickets_entered,
                numberFormat.format(drop.userDrop.entryTickets.first().count),
            )
            .uppercase()
    } else {
        // A null label makes the whole button skip composition below.
        null
    }

    if (unlockButtonText != null) {
        // When entered, the fill is red and the text black; otherwise the fill is black and the
        // text red.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (entered) Color.Red else Color.Black,
                )
                .border(
                    0.5.dp,
                    Color.Red,
                )
                .then(
                    if (!drop.userDrop.ticketsUnlocked &&
                        (drop.badges.isNotEmpty() || drop.userDrop.entryTickets.isNotEmpty())
                    ) Modifier.clickable { enterTicketClickListener(drop) } else Modifier,
                ),
        ) {
            // The leading icon appears only while tickets are locked, which is why the later
            // insets depend on the same flag.
            if (!drop.userDrop.ticketsUnlocked) {
                badge?.let {
                    // The remembered index and image start at the first badge, so the first frame
                    // shows the first badge's image.
                    var currentBadgeIndex by remember { mutableStateOf(0) }
                    var assetUrl by remember { mutableStateOf(it.assetUrl) }

                    if (drop.badges.size > 1) {
                        // Cycles through the drop's badge images once a second.
                        LaunchedEffect(currentBadgeIndex) {
                            delay(1000)
                            while (true) {
                                assetUrl = drop.badges[currentBadgeIndex].assetUrl
                                // The modulo keeps the index inside the list; with 3 badges it
                                // steps 0, 1, 2, 0.
                                currentBadgeIndex = (currentBadgeIndex + 1) % drop.badges.size
                                delay(1000)
                            }
                        }
                    }

                    AsyncImage(
                        model = assetUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(4.dp)
                            .width(16.dp)
                            .align(Alignment.CenterStart),
                    )
                } ?: run {
                    // A drop without badges falls back to its ticket image.
                    AsyncImage(
                        model = drop.ticketAssetUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(4.dp)
                            .width(16.dp)
                            .align(Alignment.CenterStart),
                    )
                }
            }

            // The text area is fixed at 88dp wide, and the marquee scrolls labels longer than that
            // after a 2-second pause, up to 100 times.
            Text(
                text = unlockButtonText,
                color = if (entered) Color.Black else Color.Red,
                fontSize = 9.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(start = 20.dp.takeUnless { drop.userDrop.ticketsUnlocked } ?: 0.dp)
                    .width(88.dp)
                    .basicMarquee(
                        iterations = 100,
                        repeatDelayMillis = 2000,
                        initialDelayMillis = 2000,
                        velocity = 44.dp,
                    )
                    .padding(
                        start = 8.dp,
                        end = 12.dp.takeUnless { drop.userDrop.ticketsUnlocked } ?: 8.dp,
                    )
                    .align(Alignment.Center),
            )

            // The left edge fade uses the same inset as the text so it sits at the label's start.
            // It blends from the background colour to light grey.
            Box(
                modifier = Modifier
                    .padding(start = 20.dp.takeUnless { drop.userDrop.ticketsUnlocked } ?: 0.dp)
                    .width(8.dp)
                    .fillMaxHeight()
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                if (entered) Color.Red else Color.Black,
                                Color.LightGray,
                            ),
                        ),
                    ),
            )

            // The right edge fade mirrors the left one at the box's end, running from light grey
            // to the background colour.
            Box(
                modifier = Modifier
                    .width(8.dp)
                    .fillMaxHeight()
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                Color.LightGray,
                                if (entered) Color.Red else Color.Black,
                            ),
                        ),
                    )
                    .align(Alignment.CenterEnd),
            )
        }
    }
}
