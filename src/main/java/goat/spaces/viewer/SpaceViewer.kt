/*
 * Declares the composable for viewing a space by id, with a background slot and item states.
 */
package goat.spaces.viewer

import androidx.compose.runtime.Composable
import goat.spaces.builder.ItemState

@Composable
fun SpaceViewer(
    spaceId: String,
    background: @Composable () -> Unit,
    items: List<ItemState>,
) {

}
