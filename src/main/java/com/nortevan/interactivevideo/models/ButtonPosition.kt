/*
 * Lists the four screen spots where a video screen button can sit.
 */
package com.nortevan.interactivevideo.models

enum class ButtonPosition {
  TOP_RIGHT,
  BOTTOM_LEFT,
  BOTTOM_RIGHT,
  BOTTOM_CENTER;
}
