/*
 * Page events: a plain dismissal, or a request to open one picture paired with its section.
 */
package com.nortevan.inspiration.page

import com.nortevan.picture.InspirationSection
import com.zenvavex.goat.cms.feedmodels.Picture

sealed class InspirationPageEvent {
    object Dismissed : InspirationPageEvent()

    data class OnOpenPicture(
        val picture: Picture,
        val section: InspirationSection,
    ) : InspirationPageEvent()
}
