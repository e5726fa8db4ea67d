/*
 * Callback for a picture tap, given its position, its section and the available items.
 */
package com.nortevan.inspiration

import com.zenvavex.goat.cms.feedmodels.PictureItem

interface PictureClickListener {
  fun onPictureClicked(picturePosition: Int, inspirationSection: InspirationSection, availableItems: List<PictureItem>)
}
