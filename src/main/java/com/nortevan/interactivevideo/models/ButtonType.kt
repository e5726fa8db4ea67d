/*
 * Lists the four kinds of button the video screen can show.
 */
package com.nortevan.interactivevideo.models

enum class ButtonType {
  CLOSE,
  SOUND_TOGGLE,
  PROCEED,
  SHARE
}
