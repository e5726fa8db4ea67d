/*
 * Draws a full-screen scrim for the builder's intro states, with a status message and an OK button
 * chosen by the current BuilderIntroState. The scrim colour is animated from each state's
 * scrimColor whenever the state passed in changes. The preview holds a state locally and offers
 * one button per state to switch between them.
 */
package goat.spaces.builder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun BuilderLoading(
    introState: BuilderIntroState
) {
    // The transition is keyed on introState, so a new state value animates the scrim from its
    // current colour to the new state's scrimColor instead of jumping to it.
    val coming = updateTransition(introState, label = "loading transition")

    val scrimColor by coming.animateColor(label = "scrim color") {
        it.scrimColor
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(scrimColor),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unlike the OK button, this message appears and disappears with no animation.
            if (introState is BuilderIntroState.SavingSpaceBeforeLeaving) {
                Text(text = "Saving Spaces...", color = Color.White, textAlign = TextAlign.Center)
            }
            AnimatedVisibility(
                visible = introState is BuilderIntroState.Loaded,
            ) {
                // The safe cast means a click while the button fades out, once the state is no
                // longer Loaded, does nothing.
                Button(onClick = { (introState as? BuilderIntroState.Loaded)?.userHitOkay?.invoke() }) {
                    Text("OK")
                }
            }

        }
    }

}

@Preview
@Composable
fun IntroPreview() {

    var state by remember { mutableStateOf<BuilderIntroState>(BuilderIntroState.IsLoading) }

    Column {
        Text("Current state: $state")
        LazyRow {
            // Each call adds one LazyRow item whose button sets the preview state; the label
            // defaults to the state's toString().
            fun <S: BuilderIntroState> opt(s: S, label: String = s.toString()) = item {
                Button(onClick = { state = s }) {
                    Text(label)
                }
            }

            opt(BuilderIntroState.IsLoading, "loading")
            // The Loaded callback moves the preview to Onboarding.First, so pressing OK behaves
            // like a real acknowledgement.
            opt(BuilderIntroState.Loaded(userHitOkay = { state = BuilderIntroState.Onboarding.First }), "loaded")
            opt(BuilderIntroState.Onboarding.First, "on:first")
            opt(BuilderIntroState.Finished, "finished")

        }

        BuilderLoading(state)


    }

}
