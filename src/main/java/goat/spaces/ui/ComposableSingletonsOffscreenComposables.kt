/*
 * Supplies a shared no-op composable for use as default presentation content.
 */
package goat.spaces.ui

import androidx.compose.runtime.Composable

internal val emptyPresentationContent: @Composable () -> Unit = {}
