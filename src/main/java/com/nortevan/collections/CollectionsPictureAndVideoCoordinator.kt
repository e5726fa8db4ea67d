/*
 * Declares the callbacks that hand off a tapped picture with its gallery, an interactive video, or
 * a nullable promo code for display.
 */
package com.nortevan.collections

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.interactivevideo.models.Video

interface CollectionsPictureAndVideoCoordinator {
    fun onPictureClicked(
        picture: Picture,
        pictures: List<Picture>,
        itemPosition: Int,
        fromLocation: String,
        imageUrl: String?,
        transitionViewTag: String,
        collectionSlug: String?,
    )

    fun onInteractiveVideoClicked(video: Video)

    fun onViewPromoCode(promoCode: PromoCode?)
}
