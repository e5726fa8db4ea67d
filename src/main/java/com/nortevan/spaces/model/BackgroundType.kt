/*
 * Kinds of background, including an invalid marker and dark or light step-and-repeat text assets.
 */
package com.nortevan.spaces.model

enum class BackgroundType {
  BACKGROUND_TYPE_INVALID,
  BACKGROUND_TYPE_GENERIC_MEDIA_LIBRARY_ASSET,
  BACKGROUND_TYPE_DARK_STEP_AND_REPEAT_TEXT_ASSET,
  BACKGROUND_TYPE_LIGHT_STEP_AND_REPEAT_TEXT_ASSET
}
