/*
 * Receives a selected picture together with its section and draft ids.
 */
package com.zenvavex.goat.greatest.ui

import com.zenvavex.goat.cms.feedmodels.Picture

interface SectionCoordinator {
    fun onPictureSelected(picture: Picture, sectionId: Int, draftId: Int)
}
