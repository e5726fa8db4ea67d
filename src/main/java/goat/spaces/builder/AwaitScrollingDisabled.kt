package goat.spaces.builder

import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.awaitCancellation

// Suspends until cancelled, holding on to the scroll.
internal suspend fun ScrollScope.awaitScrollingDisabled(): Nothing =
    awaitCancellation()
