/*
 * Maps each button type to a screen position alongside animation timing, and is Serializable.
 */
package com.nortevan.interactivevideo.models

import java.io.Serializable

data class InteractiveVideoScreenSetup(
  val buttons: Map<ButtonType, ButtonPosition>,
  val animationsSetup: AnimationsSetup
) : Serializable {

  companion object {
    /**
     * Puts all four button types on distinct positions and uses the 2400 ms default scaling delay.
     */
    val default =
      InteractiveVideoScreenSetup(
        hashMapOf(
          ButtonType.CLOSE to ButtonPosition.BOTTOM_CENTER,
          ButtonType.SOUND_TOGGLE to ButtonPosition.BOTTOM_RIGHT,
          ButtonType.PROCEED to ButtonPosition.TOP_RIGHT,
          ButtonType.SHARE to ButtonPosition.BOTTOM_LEFT
        ),
        AnimationsSetup()
      )
  }
}
