package goat.spaces.builder

import androidx.compose.foundation.gestures.x
import kotlinx.coroutines.awaitCancellation

// Suspends until cancelled, holding on to the scroll.
internal suspend fun x.awaitScrollingDisabled(): Nothing =
    awaitCancellation()
