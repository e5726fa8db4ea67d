/*
 * Events for a picture click, carrying its position and section, and for dismissal.
 */
package com.nortevan.inspiration

sealed class InspirationEvent {

  data class OnPictureClicked(
    val picturePosition: Int,
    val section: InspirationSection
  ) : InspirationEvent()

  object DismissEvent : InspirationEvent()

}
