/*
 * Draws the notification currently held by a NotificationHostState as a black card. The card
 * slides in from above while a notification is set and slides back out when it becomes null. One
 * transition on the current notification drives both the card's visibility and, inside the card,
 * the animation between successive messages. Once the card is fully visible, an effect waits for
 * the notification's duration and then dismisses it. Tapping the card dismisses it sooner.
 * Dismissal resumes the host state's waiting call, which clears the notification and so starts the
 * exit animation.
 */
package goat.spaces.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import garvizo.design.compose.theme.typographyValue
import kotlinx.coroutines.delay

@OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
@Composable
fun NotificationHost(hostState: NotificationHostState, modifier: Modifier = Modifier) {
    val currentNotification = hostState.currentNotification
    // Keying a single transition on the notification object lets the outer visibility and the
    // inner content animate from the same initial and target values.
    val transitionState = updateTransition(currentNotification, label = "Notification (dis)appearance")

    // The offsets are twice the card's height, so the card starts and ends fully above its resting
    // place.
    transitionState.AnimatedVisibility(visible = { it != null },
            modifier = modifier,
            enter = slideInVertically { -2 * it },
            exit = slideOutVertically { -2 * it }
        ) {
            // Auto-dismiss once the notification is fully visible
            LaunchedEffect(currentNotification, transition.currentState) {
                // The effect is also keyed on the transition state, so the timer starts only after
                // entering has finished, and a new notification restarts it.
                if (currentNotification != null && transition.currentState == EnterExitState.Visible) {
                    delay(currentNotification.duration)
                    currentNotification.dismiss()
                }
            }
            Card(
                onClick = { currentNotification?.dismiss() },
                modifier = Modifier.width(343.dp),
                backgroundColor = Color.Black,
                contentColor = Color.White,
                border = BorderStroke(0.5.dp, Color.White)
            ) {
                transitionState.AnimatedContent(
                    transitionSpec = {
                        if (initialState == null || targetState == null) {
                            // Appearing and vanishing are already animated by the surrounding
                            // AnimatedVisibility, so only a swap between two notifications slides
                            // and fades here.
                            EnterTransition.None togetherWith ExitTransition.None
                        } else {
                            (slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Down) + fadeIn()) togetherWith
                                    (slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down) + fadeOut())
                        }
                    },
                    contentAlignment = Alignment.Center
                    ) { notification ->
                    Text(
                        text = notification?.message ?: "",
                        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
}

@Preview
@Composable
fun NotificationPreview() {
    // This previews only the message text style, not the animated host.
    MaterialTheme(typography = typographyValue) {
        Text(text = "Notification", modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), textAlign = TextAlign.Center, style = MaterialTheme.typography.body1)
    }
}
