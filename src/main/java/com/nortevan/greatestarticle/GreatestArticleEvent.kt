/*
 * Article screen events: open a shoppable image, collection or product template, go back, like an
 * image, or share an article with text.
 */
package com.nortevan.greatestarticle

import com.nortevan.cms.GreatestArticle
import com.zenvavex.goat.cms.feedmodels.Picture

/**
 * Sealed, so a when over these subclasses can be exhaustive without an else branch.
 */
sealed class GreatestArticleEvent {

    data class ShowShoppableImage(val picture: Picture, val isHotSpotClicked: Boolean) : GreatestArticleEvent()

    data class ShowCollection(val slug: String) : GreatestArticleEvent()

    data class ShowProductTemplate(val slug: String) : GreatestArticleEvent()

    data object GoBack : GreatestArticleEvent()

    data class LikeShoppableImage(val picture: Picture) : GreatestArticleEvent()

    data class ShareClick(
        val greatestArticle: GreatestArticle,
        val sharingText: String
    ) : GreatestArticleEvent()

}
