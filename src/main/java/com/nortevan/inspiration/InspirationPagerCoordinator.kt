/*
 * Callbacks the pager uses to report a selected picture, with its section and items, and to
 * navigate back.
 */
package com.nortevan.inspiration

import com.zenvavex.goat.cms.feedmodels.PictureItem

interface InspirationPagerCoordinator {

    fun onPictureSelected(selectedPictureIndex: Int,
                          inspirationSection: InspirationSection,
                          availableItems: List<PictureItem>)

    fun navigateBack()

}
