package com.nortevan.giftshop

import com.nortevan.gitfshop.model.GiftShopResponse
import com.nortevan.gitfshop.model.ProductTemplate2
import com.nortevan.gitfshop.model.SectionResponse
import com.nortevan.gitfshop.model.SubsectionResponse
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The trailing Z is matched literally, so timestamps are read in the UTC zone set below.
 */
private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

fun GiftShopResponse.toGiftShopData(): GiftShopData {

    return GiftShopData(
        identifier = identifier,
        slug = slug,
        subject = subject,
        category = category,
        nodes = sections.mapNotNull { it.toNode() },
    )
}

private fun SectionResponse.toNode(): GiftShopNode? {
    return if (type == "HeaderSection") {
        HeaderSection(
            id = identifier,
            title = title!!,
            text = text,
            shareLinkUrl = shareLinkUrl,
            shareText = shareText,
            shareAsset = null,
        )
    } else if (type == "RevealGroupSection") {
        RevealGroupSection(
            eventTime = eventTime,
            subsections = subsections
                .orEmpty()
                .mapNotNull { subsection -> subsection.toSubsection(id = subsection.identifier) }
        )
    } else {
        null
    }
}

private fun SubsectionResponse.toSubsection(id: String): GiftShopSubsection? {
    return if (type == "GiftShopMediaItemSection") {
        GiftShopSubsection.MediaAssetSubsection(
            mediaAsset = mediaAsset!!.toMediaAsset(altText = null, width = null, height = null)
        )
    } else if (type == "GiftShopProductTemplateItemSection") {
        // A product item without a template throws instead of being skipped.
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
): GiftShopSubsection.ProductSubsection? {
    // Missing required fields throw IllegalArgumentException. Blank caption and mobileDisplayWidth
    // become null. The image URL comes from the first "grid" image with its query stripped, so
    // "a.jpg?w=1" becomes "a.jpg".
    return GiftShopSubsection.ProductSubsection(
        subsectionId = subsectionId,
        title = requireNotNull(title),
        description = caption?.ifBlank { null },
        price = price,
        msrp = msrp,
        shippingText = mobileDisplayWidth?.ifBlank { null },
        badgeText = requireNotNull(badge),
        buttonText = requireNotNull(buttonText),
        productSlug = requireNotNull(slug),
        endTime = requireNotNull(endTime)
                .let { dateFormat.parse(it) }
                .toInstant(),
        showTimerUntil = requireNotNull(showTimerUntil)
                .let { dateFormat.parse(it) }
                .toInstant(),
        displayImageUrl = requireNotNull(images?.firstOrNull { it.type == "grid" })
            .url
            .substringBefore("?"),
        mediaAsset = requireNotNull(images?.firstNotNullOfOrNull { it.media })
                .toMediaAsset(altText = null, width = null, height = null),
    )
}
