package com.nortevan.collections

import com.zenvavex.goat.cms.feedmodels.Picture
import com.nortevan.interactivevideo.models.Video
import com.nortevan.promocode.PromoCode

/**
 * A collection screen is either Loading or one Content variant. The interface itself is not
 * sealed, so a when over CollectionState needs an else branch, while a when over Content can be
 * exhaustive.
 */
interface CollectionState {
    /**
     * Content variants of a loaded collection.
     *
     * @property title Collection title.
     * @property description Optional description of the collection.
     * @property headerAsset Optional header asset.
     * @property pictureUrl Optional picture URL.
     */
    sealed class Content : CollectionState {
        /**
         * These shared fields let callers show the header without checking which variant they
         * hold. Every one is nullable and defaults to null, so callers must handle each being
         * absent.
         */
        abstract val title: String?
        abstract val description: String?
        abstract val headerAsset: HeaderAsset?
        abstract val pictureUrl: String?

        /** Collection made of [Picture]s. */
        data class PictureCollection(
            val slug: String = "",
            override val title: String? = null,
            override val description: String? = null,
            override val headerAsset: HeaderAsset? = null,
            override val pictureUrl: String? = null,
            val promoCode: PromoCode? = null,
            val pictures: List<Picture> = emptyList(),
        ) : Content()

        /** Collection made of [Video]s. */
        data class VideoCollection(
            val slug: String = "",
            override val title: String? = null,
            override val description: String? = null,
            override val headerAsset: HeaderAsset? = null,
            override val pictureUrl: String? = null,
            val promoCode: PromoCode? = null,
            val videos: List<Video> = emptyList(),
            val isLongForm: Boolean = false,
            val showShopAllButton: Boolean = false,
        ) : Content()
    }

    /** State before the collection content is available. */
    data object Loading : CollectionState
}
