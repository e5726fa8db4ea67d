/*
 * Models a product card entry as either an owned item or a wanted item, each built around a shared
 * Common block. Because the interface is sealed, a when over it can handle Own and Want
 * exhaustively.
 */
package com.nortevan.profile.userv2.dialog.productcard

import com.nortevan.producttemplate.lists.model.ProductTemplateListsItemCondition

sealed interface ProductCardItem {

    /**
     * Each variant supplies this, so shared fields can be read without checking the variant.
     */
    val common: Common

    data class Own(
        override val common: Common,

        val lastSoldPrice: String,
        val yourListingPrice: String?,
        val isInStorage: Boolean,
        val isResellable: Boolean,
        val isActiveListing: Boolean,
    ): ProductCardItem

    data class Want(
        override val common: Common,
        val offer: OfferUi?,
        val makeOfferPrice: String,
    ): ProductCardItem

    data class Common(
        val id: String,
        val sizePresentation: String,
        val size: Float,
        val condition: ProductTemplateListsItemCondition,
        val bestPrice: String,
        val topOffer: String,
        val notificationEvents: List<NotificationEventUi>,
    )
}
