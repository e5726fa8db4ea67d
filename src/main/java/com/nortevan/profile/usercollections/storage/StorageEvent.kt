/*
 * Defines a closed set of internal events, some as data-less objects and some carrying an
 * OwnProduct or identifiers, so a handler can match them exhaustively with when.
 */
package com.nortevan.profile.usercollections.storage

import com.nortevan.producttemplate.ItemCondition
import com.zenvavex.goat.owns.models.domain.OwnProduct

internal sealed class StorageEvent {
    data object PullRefresh : StorageEvent()

    data object LoadNextPage : StorageEvent()

    data class ShowProductTemplate(
        val productTemplateSlug: String,
        val productCondition: ItemCondition,
        val productSlug: String?,
        val indexForTracking: Int
    ) : StorageEvent()

    data class ListProduct(val ownProduct: OwnProduct) : StorageEvent()

    data class ShipProduct(val ownProduct: OwnProduct) : StorageEvent()

    data class ShowMessageScreen(val ownProduct: OwnProduct) : StorageEvent()

    /**
     * Carries only the numeric product id, unlike the list, ship and message events that pass the
     * whole OwnProduct.
     */
    data class DeactivateOwn(
        val productId: Int
    ) : StorageEvent()

    data object GoBack : StorageEvent()
}
