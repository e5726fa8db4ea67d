/*
 * Lists the events an owns page can emit. Menu and refresh signals are singletons. Product actions
 * carry what their handler needs: a template slug and condition, an OwnProduct, or an Int product
 * id.
 */
package com.zenvavex.goat.user.owns.presentation

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.owns.models.domain.OwnProduct

sealed class OwnsPageEvent {
    object OpenSortMenu : OwnsPageEvent()
    object RefreshComplete : OwnsPageEvent()
    /**
     * productSlug is nullable here, but OwnsPageView's openProduct always passes a non-null slug.
     */
    data class ShowProductTemplate(
        val productTemplateSlug: String,
        val productCondition: ShoeCondition,
        val productSlug: String?
    ) : OwnsPageEvent()
    data class ListProduct(val ownProduct: OwnProduct) : OwnsPageEvent()
    data class SellDeepLinkAlias(val productId: Int) : OwnsPageEvent()
    data class ShowMessageScreen(val ownProduct: OwnProduct) : OwnsPageEvent()
    data class DeleteOwn(val productId: Int) : OwnsPageEvent()
}
