/*
 * Tells video media apart from still pictures; only these two kinds exist.
 */
package com.nortevan.interactivevideo.models

enum class MediaType2 {
  VIDEO,
  PICTURE;
}
