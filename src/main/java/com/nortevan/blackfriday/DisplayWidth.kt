package com.nortevan.blackfriday

/** Display width of a contest prize. */
enum class DisplayWidth {
  /**
   * Mirrors the proto enum one-to-one through toDisplayWidth.
   */
  DISPLAY_WIDTH_INVALID,
  DISPLAY_WIDTH_HALF,
  DISPLAY_WIDTH_FULL,
}
