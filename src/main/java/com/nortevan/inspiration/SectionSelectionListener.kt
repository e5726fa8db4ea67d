/*
 * Callback reporting which picture position was clicked in which section.
 */
package com.nortevan.inspiration

interface SectionSelectionListener {

    fun onPictureClicked(picturePosition: Int, section: InspirationSection)

}
