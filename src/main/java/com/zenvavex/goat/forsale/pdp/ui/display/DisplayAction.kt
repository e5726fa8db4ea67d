/*
 * Defines a closed set of screen actions for a product display, each variant carrying only the
 * data its handler needs. Singleton objects mark data-free events, and data classes carry payloads
 * such as slugs, product templates, gallery contents, views and search filters.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import android.view.View
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.parcel.GalleryItem
import com.nortevan.filter.AppliedFilters
import com.nortevan.search.SearchRequest

/**
 * Because the class is sealed, a `when` over it can be exhaustive, so adding a variant forces
 * every such `when` to handle it.
 */
sealed class DisplayAction {
    /**
     * Objects have a single instance and carry no state, so repeated emissions are equal to each
     * other.
     */
    object Back : DisplayAction()
    object Retry : DisplayAction()
    object Idle : DisplayAction()

    data class ScrollToPosition(val position: Int) : DisplayAction()
    data class DeepLinkAlias(val productTemplateSlug: String) : DisplayAction()
    data class EditWantsSizes(val productId: Int, val productSlug: String) : DisplayAction()
    data class Share(val slug: String, val name: String, val sku: String, val url: String) : DisplayAction()
    data class EditOwnsSizes(val productTemplate: ProductTemplate) : DisplayAction()
    data class Sell(val productTemplate: ProductTemplate) : DisplayAction()
    /**
     * These three variants share the same four flags but are distinct types, so data-class
     * equality never treats them as equal to each other.
     */
    data class ShowAliasDialog(
        val isResellable: Boolean,
        val isFashionProduct: Boolean,
        val isAliasEnabled: Boolean,
        val isAliasApparelEnabled: Boolean
    ) : DisplayAction()


    data class FashionResell(
        val isResellable: Boolean,
        val isFashionProduct: Boolean,
        val isAliasEnabled: Boolean,
        val isAliasApparelEnabled: Boolean
    ) : DisplayAction()

    data class CantSellGoToSellHomePage(
        val isResellable: Boolean,
        val isFashionProduct: Boolean,
        val isAliasEnabled: Boolean,
        val isAliasApparelEnabled: Boolean
    ) : DisplayAction()

    /**
     * `galleryImage` may be null, and `position` is not checked against `galleryItems` here.
     */
    data class Gallery(
        val galleryItems: List<GalleryItem>,
        val position: Int,
        val productTemplateSlug: String,
        val galleryImage: View?,
        val fromMicropost: Boolean
    ) : DisplayAction()

    /**
     * The generated `equals` and `hashCode` include the `productImage` View reference.
     */
    data class OpenProductTemplate(val slug: String, val imageUrl: String, val productImage: View) : DisplayAction()

    object Dismissed : DisplayAction()
    /**
     * All filter and query fields are nullable, so any of them may be absent.
     */
    data class GoToSearchTab(
        val appliedFilters: AppliedFilters?,
        val preAppliedQuery: String?,
        val isFashionSelected: Boolean,
        val appliedFiltersHint: String?
    ) : DisplayAction()

    /**
     * Unlike `GoToSearchTab`, this variant takes `SearchRequest.FilterInfo` and has no fashion
     * flag.
     */
    data class GoToSearch21Tab(
        val appliedFilters: SearchRequest.FilterInfo?,
        val preAppliedQuery: String?,
        val appliedFiltersHint: String?
    ) : DisplayAction()


    /**
     * Nothing here checks that `selectedItemIndex` falls within `pictures`.
     */
    data class DarkRoom(val pictures: List<Picture>, val selectedItemIndex: Int) : DisplayAction()

    object Done : DisplayAction()
    data class Authorization(val productTemplateSlug: String) : DisplayAction()
    object Cancelled : DisplayAction()
}
