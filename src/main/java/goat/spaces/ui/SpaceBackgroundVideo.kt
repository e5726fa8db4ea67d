package goat.spaces.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Background video of a space; renders no content.
 */
@Composable
internal fun SpaceBackgroundVideo(
    videoUrl: String,
    isPlaying: Boolean,
    soundEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
}
