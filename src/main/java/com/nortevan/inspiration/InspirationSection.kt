/*
 * Identifies which content section, liked or uploaded, a picture belongs to.
 */
package com.nortevan.inspiration

enum class InspirationSection {
  LIKED_CONTENT,
  UPLOADED_CONTENT
}
