/*
 * Index events: the paging load states changed, or a space was chosen by its id.
 */
package com.nortevan.spaces.index

import androidx.paging.CombinedLoadStates

internal sealed class SpacesIndexEvent {

  data class LoadStateChanged(val loadStates: CombinedLoadStates) : SpacesIndexEvent()

  data class ViewSpace(val spaceId: String) : SpacesIndexEvent()
}
