package goat.spaces.builder

import androidx.compose.foundation.gestures.ScrollScope

// Empty scroll block used when scrolling is enabled again.
internal suspend fun ScrollScope.awaitScrollingEnabled() {}
