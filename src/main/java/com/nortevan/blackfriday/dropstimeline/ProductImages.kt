/*
 * Shows a drop's product images in a horizontal row and, when the drop is open and unlocked for
 * this view, turns a press-and-hold on the row into an entry gesture. Pressing sets
 * isProgressActive, which restarts both LaunchedEffects: one fills progress and fades the row, the
 * other drains both back after release. Filling to the end calls enterDropClickListener, while the
 * start and end of a press are reported through enterDropStartedClickListener and
 * isProgressActiveListener. At the bottom, the progress bar and a thin idle line take turns
 * depending on progress.
 */
package com.nortevan.blackfriday.dropstimeline

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.nortevan.blackfriday.DropsTimelineState.Drop
import com.nortevan.blackfriday.UserDrop
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

/**
 * isBlackFridayView only feeds the eligibility check, so outside that view any open drop accepts
 * the hold gesture.
 */
@Composable
fun ProductImages(
    drop: Drop,
    isBlackFridayView: Boolean,
    enterDropStartedClickListener: () -> Unit,
    enterDropClickListener: (drop: Drop) -> Unit,
    isProgressActiveListener: (isActive: Boolean) -> Unit
) {

    // True from the first press until every pointer lifts, and keys both LaunchedEffects below.
    var isProgressActive by remember { mutableStateOf(false) }
    // Upper bound of the pulse: 1.1 makes images breathe between 1.0 and 1.1 while idle, and it is
    // set to 1.0 during a hold so the pulse flattens.
    var targetScale by remember { mutableStateOf(1.1f) }
    // Row alpha, lowered by 0.007 per progress step, so a full fill of about 100 steps leaves it
    // near 1 - 0.7 = 0.3.
    var targetAlpha by remember { mutableStateOf(1f) }
    // Fill fraction from 0 to about 1, written only by the two LaunchedEffects.
    var progress by remember { mutableStateOf(0f) }

    val infiniteTransition = rememberInfiniteTransition()
    // Each 500 ms linear leg is reversed, so one full pulse out and back takes 1 s.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = targetScale,
        animationSpec = infiniteRepeatable(
            animation = tween(500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ), label = "ScaleAnimation"
    )

    Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
    ) {

        // May be null, in which case the row has zero items.
        val candles = drop.userDrop.productAssets
        LazyRow(
            modifier = androidx.compose.ui.Modifier
                .padding(
                    top = 24.dp
                )
                .align(alignment = Alignment.TopEnd)
                .then(
                    if (drop.userDrop.dropState == UserDrop.DropState.DROP_STATE_OPEN &&
                        (!isBlackFridayView ||
                                drop.userDrop.ticketsUnlocked ||
                                drop.unlockType == Drop.UnlockType.NONE)
                    ) {
                        // Applied only when the drop is open and either this is not the Black
                        // Friday view, tickets are unlocked, or no unlock is required; otherwise
                        // the row neither fades nor reacts to holds.
                        androidx.compose.ui.Modifier.alpha(targetAlpha)
                            .pointerInput(Unit) {
                                // Handles one press at a time; once all pointers lift the block
                                // returns and the next press starts a fresh pass.
                                awaitEachGesture {
                                    awaitFirstDown()
                                    // Keeps the started callback from firing twice if a gesture
                                    // begins while the state is still active.
                                    if (!isProgressActive) {
                                        isProgressActive = true
                                        isProgressActiveListener(true)
                                        enterDropStartedClickListener()
                                    }
                                    targetScale = 1.0f
                                    // Set from the Timer's own background thread and read here on
                                    // the gesture coroutine, so an atomic flag is used.
                                    val scrollDisabled = AtomicBoolean(false)
                                    val timer = Timer()
                                    // For the first 300 ms pointer changes pass through, letting
                                    // the LazyRow scroll on a quick swipe; after that they are
                                    // consumed so a hold keeps the row still.
                                    timer.schedule(object : TimerTask() {
                                        override fun run() {
                                            scrollDisabled.set(true)
                                        }
                                    }, 300) // Disable scroll after 0.3 seconds
                                    try {
                                        // Loops until no pointer in the latest event is still
                                        // pressed.
                                        do {
                                            val event = awaitPointerEvent()
                                            event.changes.forEach { change ->
                                                if (scrollDisabled.get()) {
                                                    change.consume()
                                                }
                                            }
                                        } while (event.changes.any { it.pressed })
                                    } finally {
                                        // The finally block also runs if the gesture coroutine is
                                        // cancelled, so the state returns to idle either way.
                                        timer.cancel()
                                        // Flipping to false cancels the fill effect and starts the
                                        // drain effect.
                                        isProgressActive = false
                                        isProgressActiveListener(false)
                                        targetScale = 1.1f
                                    }
                                }
                            }
                    } else Modifier
                ),
            contentPadding = PaddingValues(
                start = LocalConfiguration.current.screenWidthDp.dp / 2
            ),
        ) {
            // Each item is keyed by the asset object at its index.
            items(
                count = candles?.size ?: 0,
                key = { index -> candles?.getOrNull(index) ?: "" },
                itemContent = {
                    AsyncImage(
                        modifier = androidx.compose.ui.Modifier
                            .padding(horizontal = 12.dp)
                            .width(128.dp)
                            .align(alignment = Alignment.Center)
                            .then(
                                if (drop.userDrop.dropState == UserDrop.DropState.DROP_STATE_OPEN &&
                                    (!isBlackFridayView ||
                                            drop.userDrop.ticketsUnlocked ||
                                            drop.unlockType == Drop.UnlockType.NONE)
                                ) {
                                    // Only eligible drops pulse; the others stay at scale 1.
                                    androidx.compose.ui.Modifier.scale(scale)
                                } else Modifier
                            ),
                        model = drop.userDrop.productAssets?.get(it)?.imageUrl,
                        contentDescription = null
                    )
                }
            )
        }

        // Progress
        if (progress > 0f) {
            // Shown only while progress is above 0, so it appears on the first fill step and
            // disappears once the drain reaches 0.
            LinearProgressIndicator(
                progress = progress,
                modifier = androidx.compose.ui.Modifier
                    .height(4.dp)
                    .fillMaxWidth()
                    .align(alignment = Alignment.BottomCenter),
                color = Color.Red,
                backgroundColor = Color.LightGray
            )

            // Sparkles
            Box(
                modifier = androidx.compose.ui.Modifier
                    .padding(bottom = 1.5.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(
                        brush = androidx.compose.ui.graphics.Brush.horizontalGradient(
                            colors = listOf(
                                Color.Red.copy(alpha = 0.3f),
                                Color.Red,
                                Color.Red.copy(alpha = 0.3f)
                            )
                        )
                    )
                    .align(alignment = Alignment.BottomCenter)
            )
        }
        // Restarted whenever isProgressActive changes; a release cancels the running loop at its
        // next delay.
        LaunchedEffect(isProgressActive) {
            if (!isProgressActive) {
                return@LaunchedEffect
            }
            // Steps of 0.01 every 25 ms, so an uninterrupted hold fills in about 100 steps,
            // roughly 2.5 s.
            while (progress < 1f) {
                delay(25)
                progress += 0.01f
                targetAlpha -= 0.007f
            }
            // Reached only when the loop finishes without cancellation; the 0.99 threshold
            // tolerates rounding in the summed 0.01 float steps.
            if (progress > 0.99) {
                enterDropClickListener.invoke(drop)
            }
        }
        // Keyed on the negation, so it restarts on the same changes as the effect above; it only
        // does work when inactive with some progress left.
        LaunchedEffect(!isProgressActive) {
            if (!isProgressActive && progress > 0f) {
                // Drains at 0.01 per 2 ms, much faster than the fill: a full bar empties in about
                // 100 steps, on the order of 0.2 s, while alpha climbs back by 0.007 per step.
                while (progress > 0f) {
                    delay(2)
                    progress -= 0.01f
                    targetAlpha += 0.007f
                }
            }
        }

        // Line
        if (progress < 0.01f) {
            // Thin static line shown while progress is below 0.01, when idle or nearly drained, in
            // place of the bar.
            Box(
                modifier = androidx.compose.ui.Modifier
                    .padding(bottom = 1.75.dp)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(
                        color = Color.Red.copy(alpha = 0.3f)
                    )
                    .align(alignment = Alignment.BottomCenter)
            )
        }
    }
}
