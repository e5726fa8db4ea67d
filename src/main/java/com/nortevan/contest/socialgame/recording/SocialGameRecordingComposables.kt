/*
 * Holds the recording screen's header pieces as composable lambdas: an exit icon, a title and a
 * subtitle. Each is stored in a mutable var rather than declared as a function. Reassigning one
 * therefore changes what every later composition that invokes it draws.
 */
package com.nortevan.contest.socialgame.recording

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.nortevan.contest.socialgame.R
import garvizo.design.compose.ui.StyledText
import garvizo.design.compose.ui.subtitleStyledText

internal object SocialGameRecordingComposables {

    /**
     * Draws the exit icon at a fixed 18dp, with an accessibility description.
     */
    var exitIconLambda: @Composable () -> Unit = {
        Icon(
                imageVector = androidx.compose.material.icons.filled.a.a(Icons.Default),
                contentDescription = "Exit Game",
                modifier = Modifier.size(18.dp)
        )
    }

    /**
     * Shows the recording title from a string resource, centred across the full width.
     */
    var titleTextLambda: @Composable () -> Unit = {
        StyledText(
                text = stringResource(R.string.social_game_recording_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
        )
    }

    /**
     * Shows the recording subtitle in subtitle style, centred across the full width like the
     * title.
     */
    var subtitleTextLambda: @Composable () -> Unit = {
        subtitleStyledText(
                text = stringResource(R.string.social_game_recording_subtitle),
                modifier =
                        Modifier.fillMaxWidth(),
                textAlign =
                        TextAlign.Center
        )
    }
}
