package goat.spaces.builder

import androidx.compose.foundation.gestures.x

// Empty scroll block used when scrolling is enabled again.
internal suspend fun x.awaitScrollingEnabled() {}
