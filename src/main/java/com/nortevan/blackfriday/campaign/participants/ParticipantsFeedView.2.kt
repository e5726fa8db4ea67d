/*
 * Shows a live, auto-scrolling feed of campaign participants. Each new value from the view model's
 * user input flow is appended to a remembered list, and each entry is drawn as a row by UserItem.
 * Users cannot scroll the feed: while the model reports it running, every rebuild of the list
 * content launches a scroll to the newest entry, and while it reports it paused, that rebuild
 * empties the list. UserItem masks names through formatUserName and passes taps back through the
 * caller's callback. Gradient boxes drawn over the list darken its top and bottom edges.
 */
package com.nortevan.blackfriday.campaign.participants

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.nortevan.schedule.ParticipantsUserData

import kotlinx.coroutines.launch

object ParticipantsFeedView {
    // Keeps the first three characters and masks the rest with bullets.
    private fun formatUserName(userName: String): String {
        // Names of three characters or fewer, including the empty string, come back unchanged, for
        // example "Ann" stays "Ann".
        if (userName.length <= 3) {
            return userName
        }

        val visiblePart = userName.take(3)
        // Each remaining character becomes one bullet, so the length is kept: "Annabel" gives
        // "Ann" plus four bullets.
        val hiddenPart = userName.drop(3).map { '•' }.joinToString("")

        return visiblePart + hiddenPart
    }

    @Composable
    fun ParticipantsFeedView(
        model: ParticipantsViewModel?,
        onParticipantClick: (ParticipantsUserData) -> Unit,
    ) {
        // A null model renders nothing at all, not even the edge overlays.
        model ?: return

        // Runs from 80% black at the top edge to transparent, so the feed fades out as it nears
        // the top.
        val listColorsTop = listOf(
            Color.Black.copy(alpha = 0.80f),
            Color.Transparent,
        )

        // The same fade reversed, dark at the bottom edge.
        val listColorsBottom = listOf(
            Color.Transparent,
            Color.Black.copy(alpha = 0.80f),
        )

        MaterialTheme(
            typography = GoatType,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                Surface(
                    color = Color.Transparent,
                ) {
                    // Snapshot state list held across recompositions, so each add or clear redraws
                    // the LazyColumn.
                    val communityUserList = remember { mutableStateListOf<ParticipantsUserData>() }
                    // The state only changes to a value that is not equal to the current one, so a
                    // repeated equal emission does not re-key the effect below and adds no entry.
                    val userInput by model.userInputFlow.collectAsState()
                    val coroutineScope = rememberCoroutineScope()
                    // 50 dp in pixels at the current density. At density 2.0 this is 100 px, so
                    // the scroll below asks for 10,000 px.
                    val itemSizePx = with(LocalDensity.current) { 50.dp.toPx() }
                    val lazyColumnListState = rememberLazyListState()
                    // This appends userInput once each time its value changes. The list is
                    // remembered, so entries build up across recompositions and are only removed
                    // by the paused-branch clear.
                    LaunchedEffect(userInput) {
                        communityUserList.add(userInput)
                    }

                    // With reverseLayout the first entry sits at the bottom and later entries
                    // stack above it. Forward scrolling therefore moves up toward the newest
                    // entry.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxHeight()
                            .clickable(enabled = false) {},
                        state = lazyColumnListState,
                        reverseLayout = true,
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        userScrollEnabled = false,
                    ) {
                        // Auto-scrolls the feed while it runs; a paused feed is emptied instead.
                        if (!model.communityFeedPaused) {
                            // This runs inside the content lambda, not in an effect, so a scroll
                            // starts every time the lambda runs. Asking for 100 items' height is
                            // more than the list can move, so the scroll stops at the end, on the
                            // newest entry, within the 500 ms tween.
                            coroutineScope.launch {
                                lazyColumnListState.animateScrollBy(
                                    itemSizePx * 100,
                                    tween(500),
                                )
                            }
                        } else {
                            // Drops every entry collected so far. Values that arrive after the
                            // feed resumes start a new list.
                            communityUserList.clear()
                        }

                        // No key is given, so rows are matched to entries by position.
                        items(communityUserList) { participantsUserData ->
                            UserItem(
                                participantsUserData = participantsUserData,
                                onParticipantClick = onParticipantClick,
                            )
                        }
                    }
                }
                // Fading overlays at the top and bottom edges of the feed.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .height(60.dp)
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                colors = listColorsTop,
                                tileMode = TileMode.Clamp,
                            )
                        ),
                )
                // Drawn after the Surface, so both overlays sit above the list rows.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .height(60.dp)
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                colors = listColorsBottom,
                                tileMode = TileMode.Clamp,
                            )
                        ),
                )
            }
        }
    }

    /**
     * Draws one participant row: flag, masked name and an optional rank badge on the left, and the
     * country name on the right.
     */
    @Composable
    fun UserItem(
        participantsUserData: ParticipantsUserData,
        onParticipantClick: (ParticipantsUserData) -> Unit,
    ) {

        // Clickable comes before padding, so the 16 dp side padding also responds to taps. Each
        // tap passes this row's data to the callback.
        Row(
            modifier = Modifier
                .clickable { onParticipantClick(participantsUserData) }
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Coil loads the flag image from its URL and crops it to 20×12 dp. With a null
                // description, accessibility services skip it.
                Image(
                    painter = rememberAsyncImagePainter(model = participantsUserData.flagAssetUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .width(20.dp)
                        .height(12.dp),
                    contentScale = ContentScale.Crop,
                )
                Spacer(
                    modifier = Modifier
                        .width(8.dp),
                )
                // Shows the masked name, not the raw userName.
                Text(
                    text = formatUserName(participantsUserData.userName),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    style = GoatType.caption,
                )
                // The badge appears only when rank has a non-whitespace character. A rank of " "
                // hides both the spacer and the box.
                if (!participantsUserData.rank.isBlank()) {
                    Spacer(
                        modifier = Modifier
                            .width(8.dp),
                    )
                    // A 20 dp square with a 1 dp white border and 2 dp inner padding, with the
                    // rank text centred in it.
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .border(1.dp, Color.White, RectangleShape)
                            .padding(2.dp),
                    ) {
                        Text(
                            text = participantsUserData.rank,
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            style = GoatType.caption,
                        )
                    }
                }
            }
            // SpaceBetween pushes the country name to the right edge. Unlike the user name, it is
            // shown unmasked.
            Text(
                text = participantsUserData.countryName,
                color = Color.White,
                maxLines = 1,
                style = GoatType.caption,
            )
        }
    }
}
