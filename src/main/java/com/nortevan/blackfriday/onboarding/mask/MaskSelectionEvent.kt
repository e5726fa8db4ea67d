/*
 * User intents from the mask-selection view. Only a mask click carries data: the list index of the
 * tapped mask.
 */
package com.nortevan.blackfriday.onboarding.mask

sealed interface MaskSelectionEvent {
  object OnBackClick : MaskSelectionEvent
  object OnDownClick : MaskSelectionEvent
  data class OnMaskClicked(val maskPosition: Int) : MaskSelectionEvent
  object OnConfirmClicked : MaskSelectionEvent
  object OnLoadMoreMasks : MaskSelectionEvent
}
