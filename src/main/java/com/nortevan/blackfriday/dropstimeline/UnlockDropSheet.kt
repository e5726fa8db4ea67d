/*
 * Shows a bottom popup sheet for unlocking a drop with either tickets or badges. From the drop,
 * the user's ticket count and the user's badges it works out three things: the unlock message,
 * whether the swipe is allowed, and which image to show, which rotates through the drop's badges.
 * These are laid out in a black Box, with a swipe button hosted through AndroidView. Dismissing or
 * pressing cancel calls closeClickListener. Tapping the ticket balance calls
 * availableTicketsClickListener. A completed swipe hands the drop to unlockDropSwipedListener.
 */
package com.nortevan.blackfriday.dropstimeline

import android.icu.text.NumberFormat
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import coil.compose.AsyncImage
import com.nortevan.achievementtickets.AchievementBadgeTypeDetails
import com.nortevan.blackfriday.DropsTimelineState
import com.nortevan.swipebutton.SwipeButton
import kotlinx.coroutines.delay

@Composable
fun UnlockDropSheet(
    currentDrop: DropsTimelineState.Drop?,
    ticketsAmount: Int,
    userBadges: List<AchievementBadgeTypeDetails>,
    closeClickListener: () -> Unit,
    availableTicketsClickListener: () -> Unit,
    unlockDropSwipedListener: (drop: DropsTimelineState.Drop) -> Unit
) {
    // Returns before any state or popup is created, so a null drop composes nothing at all.
    if (currentDrop == null) return

    val unlockType = currentDrop.unlockType
    // Uses the first locale of the current configuration, so a count of 1500 prints with that
    // locale's grouping, for example "1,500" in English.
    val numberFormat = NumberFormat.getNumberInstance(LocalConfiguration.current.locales[0])
    // Tickets show the first entry ticket's count. Badges show the theme name when the drop has
    // more than one badge, otherwise the single badge's name. Any other unlock type gets empty
    // text.
    val unlockWithText = when (unlockType) {
        DropsTimelineState.Drop.UnlockType.TICKETS ->
            stringResource(
                R.string.enterTicketsUnlockWith,
                numberFormat.format(currentDrop.userDrop.entryTickets.first().count)
            )

        DropsTimelineState.Drop.UnlockType.BADGES ->
            stringResource(
                R.string.enterBadgesUnlockWith,
                if (currentDrop.badges.size > 1) currentDrop.badges.first().themeName else currentDrop.badges.first().name
            )

        else -> ""
    }
    // Entry tickets are checked before entry badges. Needing 5 tickets while holding 3 gives
    // false, and holding 5 gives true. For badges, the swipe is allowed when any of the user's
    // badge types matches a badge type of the drop. If the drop has neither kind of entry, the
    // result is false.
    val isSwipeAvailable = if (currentDrop.userDrop.entryTickets.isNotEmpty()) {
        currentDrop.userDrop.entryTickets.first().count <= ticketsAmount
    } else if (currentDrop.userDrop.entryBadges.isNotEmpty()) {
        userBadges.map { it.type }.intersect(currentDrop.badges.map { it.type }.toSet())
            .isNotEmpty()
    } else false
    // Remembered so the rotating index and the shown image URL survive recomposition.
    val currentBadgeIndex = remember { mutableStateOf(0) }
    val assetUrl = remember { mutableStateOf("") }
    if (currentDrop.badges.isNotEmpty()) {
        // Each composition starts the shown image at the first badge before the effect below moves
        // it on.
        assetUrl.value = currentDrop.badges.first().assetUrl
        // Cycles through the drop's badge images once per second
        LaunchedEffect(currentBadgeIndex.value) {
            // The effect is keyed on the index, so each index change restarts it. Each run waits
            // one second, shows the badge at the current index, then advances. With three badges
            // the index goes 0, 1, 2, 0.
            while (true) {
                delay(1000L)
                assetUrl.value = currentDrop.badges[currentBadgeIndex.value].assetUrl
                // The modulo wraps the index back to 0 after the last badge.
                currentBadgeIndex.value = (currentBadgeIndex.value + 1) % currentDrop.badges.size
            }
        }
    } else {
        // Drops without badges show the ticket image instead.
        assetUrl.value = currentDrop.ticketAssetUrl
    }

    // Focusable so the popup receives dismiss requests, which are routed to the same close
    // callback as the cancel text.
    Popup(
        alignment = Alignment.BottomCenter,
        onDismissRequest = { closeClickListener() },
        properties = PopupProperties(focusable = true)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(260.dp)
                .background(color = Color.Black)
        ) {
            Divider(
                modifier = Modifier
                    .height(0.5.dp)
                    .fillMaxWidth(),
                color = Color.Red
            )
            // The top-left label depends on the unlock type. The ticket balance is always shown
            // and is tappable. The badge label appears only when the user holds a matching badge.
            if (unlockType == DropsTimelineState.Drop.UnlockType.TICKETS) {
                Text(
                    text = stringResource(R.string.available_tickets, numberFormat.format(ticketsAmount)),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp)
                        .clickable { availableTicketsClickListener() }
                        .border(0.5.dp, Color.Red)
                        .padding(4.dp),
                    color = Color.Red,
                    fontSize = 11.sp
                )
            } else if (unlockType == DropsTimelineState.Drop.UnlockType.BADGES &&
                isSwipeAvailable
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp)
                        .wrapContentHeight()
                        .align(Alignment.TopStart),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The same theme-name-or-name rule as the unlock message, applied to the
                    // user's badges. This runs only when the swipe is available, which means the
                    // badge match found at least one user badge.
                    Text(
                        text = stringResource(
                            R.string.available_badges,
                            if (userBadges.size > 1) userBadges.first().themeName else userBadges.first().name
                        ),
                        color = Color.Red,
                        fontSize = 11.sp
                    )
                    AsyncImage(
                        model = userBadges.first().assetUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(16.dp)
                    )
                }
            }
            // Closes through the same listener as a popup dismissal.
            Text(
                stringResource(R.string.cancel),
                modifier = Modifier
                    .padding(top = 12.dp, end = 12.dp)
                    .clickable { closeClickListener() }
                    .align(Alignment.TopEnd)
                    .padding(4.dp),
                color = Color.Red,
                fontSize = 9.sp
            )
            // Bound to the remembered URL, so it changes each time the effect updates it.
            AsyncImage(
                model = assetUrl.value,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp, bottom = 24.dp)
                    .size(48.dp)
                    .align(Alignment.CenterStart)
            )
            // The start padding of 78 dp places the text right of the image: 16 dp image padding
            // plus 48 dp image plus a 14 dp gap.
            Text(
                text = unlockWithText,
                modifier = Modifier
                    .padding(start = 78.dp, bottom = 24.dp)
                    .widthIn(max = 140.dp)
                    .align(Alignment.CenterStart),
                color = Color.Red,
                fontSize = 11.sp,
                lineHeight = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            // Shows the first product image; the model is null when the drop has no product
            // assets.
            AsyncImage(
                model = currentDrop.userDrop.productAssets?.getOrNull(0)?.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 60.dp, end = 16.dp)
                    .size(104.dp)
                    .align(Alignment.TopEnd)
            )
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                    .height(44.dp)
                    .align(Alignment.BottomCenter)
            ) {
                // The swipe button is inflated from an XML layout and configured inside the
                // factory, using the availability and unlock type computed in this composition.
                AndroidView(
                    factory = { context ->
                        val inflater = LayoutInflater.from(context)
                        val view: View =
                            inflater.inflate(R.layout.swipe_button_view, null, false)
                        view as SwipeButton
                        view.apply {
                            isEnabled = isSwipeAvailable
                            setDisabled(!isSwipeAvailable)
                            // A disabled button shows a prompt to earn tickets for ticket drops
                            // and to earn badges for every other type.
                            if (!isSwipeAvailable) {
                                text = when (unlockType) {
                                    DropsTimelineState.Drop.UnlockType.TICKETS ->
                                        context.getString(R.string.earnTicketsBF23)

                                    else ->
                                        context.getString(R.string.earnBadgesBF23)
                                }
                            }
                            setOnSwipeButtonSwipedListener(object : SwipeButton.SwipeListener {
                                override fun onSwipeButtonSwiped() {
                                    // Passes the whole drop back so the caller knows which one was
                                    // unlocked.
                                    unlockDropSwipedListener.invoke(currentDrop)
                                }
                            })
                        }
                    }
                )
            }
        }
    }
}
