/*
 * Converts a CMS gift-shop response into GiftShopData by mapping each section on its type string,
 * and each reveal-group subsection likewise, into the screen's node and subsection types. A
 * section or subsection with an unknown type becomes null and is dropped by mapNotNull, so it is
 * skipped rather than failing the load. Fields that a known type requires (title, mediaAsset,
 * productTemplate) are force-unwrapped, so a missing one throws a NullPointerException out of
 * toGiftShopData for the whole response.
 */
package com.nortevan.giftshop

import com.nortevan.gitfshop.model.GiftShopResponse
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.nortevan.gitfshop.model.SectionResponse
import com.nortevan.gitfshop.model.SubsectionResponse
import com.nortevan.schedule.toMediaAsset
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

/**
 * Sections keep their response order; only HeaderSection and RevealGroupSection entries survive.
 */
fun GiftShopResponse.toGiftShopData(): GiftShopData {

    return GiftShopData(
        id = id,
        slug = slug,
        subject = subject,
        category = category,
        sections = sections.mapNotNull { it.toNode() },
    )
}

private fun SectionResponse.toNode(): GiftShopNode? {
    // Type names are matched exactly and case-sensitively, so "headerSection" falls through to
    // null.
    return if (type == "HeaderSection") {
        // Share text and link pass through as given, but shareAsset is always null from this
        // mapping.
        HeaderSection(
            id = id,
            title = title!!,
            text = text,
            shareLinkUrl = shareLinkUrl,
            shareText = shareText,
            shareAsset = null,
        )
    } else if (type == "RevealGroupSection") {
        // A null subsection list becomes an empty group rather than dropping the section.
        RevealGroupSection(
            eventTime = eventTime,
            subsections = subsections
                .orEmpty()
                .mapNotNull { subsection -> subsection.toSubsection(id = subsection.id) }
        )
    } else {
        null
    }
}

/**
 * The caller passes the subsection's own id, which becomes the id of the resulting Media or
 * Product subsection.
 */
private fun SubsectionResponse.toSubsection(id: String): GiftShopSubsection? {
    return if (type == "GiftShopMediaItemSection") {
        GiftShopSubsection.Media(
            id = id,
            displayWidth = mobileDisplayWidth.toDisplayWidth(),
            asset = mediaAsset!!.toMediaAsset()
        )
    } else if (type == "GiftShopProductTemplateItemSection") {
        // Product subsections keep the whole template and take their width from the same mobile
        // width value as media items.
        productTemplate!!.toProductSubsection(
            subsectionId = id,
            mobileDisplayWidth = mobileDisplayWidth
        )
    } else {
        null
    }
}

private fun ProductTemplate2.toProductSubsection(
    subsectionId: String,
    mobileDisplayWidth: String?,
): GiftShopSubsection.Product? {
    // The lowest price is not part of the CMS answer: GiftShopRepository2 fills it in from the
    // consumer-search lookup afterwards.
    return GiftShopSubsection.Product(
        id = subsectionId,
        productTemplate = this,
        displayWidth = mobileDisplayWidth.toDisplayWidth(),
        lowestPrice = null,
    )
}

/**
 * "full" (in any case) spans the whole row; any other value, or none, takes half of it.
 */
private fun String?.toDisplayWidth(): GiftShopSubsection.DisplayWidth2 =
    if (equals("full", ignoreCase = true)) GiftShopSubsection.DisplayWidth2.FULL else GiftShopSubsection.DisplayWidth2.HALF
