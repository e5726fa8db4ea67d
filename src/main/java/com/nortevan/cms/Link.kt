/*
 * Defines a closed set of link destinations as a sealed hierarchy, so a `when` over Link can cover
 * every variant without an else branch.
 */
package com.nortevan.cms

import com.nortevan.promocode.PromoCode

sealed class Link {

    data class Webview(val path: String) : Link()
    data object Faq : Link()
    data class Article(val articleSlug: String) : Link()
    /**
     * itemPosition defaults to null and may be omitted; Collection follows the same rule.
     */
    data class ProductTemplate(val productTemplateSlug: String, val itemPosition: Int? = null) : Link()
    data class Collection(val collectionSlug: String, val itemPosition: Int? = null) : Link()
    data class Drop(val dropId: String) : Link()
    data class DropsTimeline(val dropId: String) : Link()
    data class ArTryOn(val externalId: String, val tryOnItems: List<Pair<String, String>>) : Link()
    data class ArObject(val assetUrl: String) : Link()
    data class PromoCodeBanner(val promoCode: PromoCode) : Link()
    data class Other(val link: String) : Link()
}
