/*
 * Holds animation timing for the video screen; the initial scaling delay defaults to 2400 ms.
 */
package com.nortevan.interactivevideo.models

import java.io.Serializable

data class AnimationsSetup(
  val initialScalingAnimationDelayInMillis: Long = 2400L,
) : Serializable {

  companion object
}
