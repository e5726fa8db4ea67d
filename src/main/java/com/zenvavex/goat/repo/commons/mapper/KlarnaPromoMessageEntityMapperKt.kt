/*
 * Collapses a Klarna on-site messaging response into one flat promo-message entity. Each content
 * node's type, and for text and action nodes its name, decides which pair of fields its values
 * fill. The impression URL is copied straight from the response.
 */
@file:JvmName("KlarnaPromoMessageEntityMapperKt")

package com.zenvavex.goat.repo.commons.mapper

import com.zenvavex.goat.api.request.klarna.KlarnaOsmResponse
import com.zenvavex.goat.enums.api.KlarnaOsmName
import com.zenvavex.goat.enums.api.KlarnaOsmType
import com.zenvavex.goat.repo.commons.model.KlarnaPromoMessageEntity

fun KlarnaOsmResponse.toEntity(): KlarnaPromoMessageEntity {
    // Each slot stays null unless a matching node sets it. If several nodes map to the same slot,
    // the later node in list order wins.
    var textMain: String? = null
    var textOther: String? = null
    var actionLearnMoreLabel: String? = null
    var actionLearnMoreUrl: String? = null
    var actionLabel: String? = null
    var actionUrl: String? = null
    var imageAlt: String? = null
    var imageUrl: String? = null
    // Nodes whose type is not TEXT, ACTION or IMAGE are skipped.
    content.nodes.forEach { node ->
        when (node.type) {
            KlarnaOsmType.TEXT -> {
                // The TEXT_MAIN node becomes the promo text; a text node with any other name is
                // stored as the legal text.
                if (node.name == KlarnaOsmName.TEXT_MAIN) {
                    textMain = node.value
                } else {
                    textOther = node.value
                }
            }
            KlarnaOsmType.ACTION -> {
                // The learn-more action fills the learn-more label and link; any other action
                // fills the prequalify label and link.
                if (node.name == KlarnaOsmName.ACTION_LEARN_MORE) {
                    actionLearnMoreLabel = node.label
                    actionLearnMoreUrl = node.url
                } else {
                    actionLabel = node.label
                    actionUrl = node.url
                }
            }
            KlarnaOsmType.IMAGE -> {
                imageAlt = node.alt
                imageUrl = node.url
            }
            else -> { /* do nothing */
            }
        }
    }
    return KlarnaPromoMessageEntity(
        impressionUrl = impressionUrl,
        promoText = textMain,
        legalText = textOther,
        learnMoreText = actionLearnMoreLabel,
        learnMoreLink = actionLearnMoreUrl,
        prequalifyText = actionLabel,
        prequalifyLink = actionUrl,
        imageAltText = imageAlt,
        imageUrl = imageUrl,
    )
}
