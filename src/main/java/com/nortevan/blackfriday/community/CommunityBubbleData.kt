/*
 * Models one community bubble: its display type, message and media URLs, the ids of the event it
 * refers to, its starting scale and dim values, and a point. For bubbles that can be shared, it
 * builds a ShareContentType of community share type.
 */
package com.nortevan.blackfriday.community

import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import com.nortevan.share.ShareContentType

/**
 * When no bubblePoint is passed, each instance gets a new CommunityPointData of two values, each
 * drawn at random from 100 to 400 inclusive, plus false. copy() keeps the existing point.
 */
data class CommunityBubbleData(
    var bubbleDataType: CommunityBubbleDataType = CommunityBubbleDataType.DEFAULT,
    val message: String? = null,
    val cta: String? = null,
    val deepLink: String? = null,
    var maskUrl: String? = null,
    var assetUrl: String? = null,
    var location: String? = null,
    var username: String? = null,
    var roundOneRank: String? = null,
    var shareText: String? = null,
    var shareLink: String? = null,
    var ticketId: String? = null,
    var dropId: String? = null,
    var raffleId: String? = null,
    var auctionId: String? = null,
    var spaceId: String? = null,
    var scaleInitialValue: Float = 1f,
    var dimInitialValue: Float = 0f,
    var bubblePoint: CommunityPointData = CommunityPointData(
        (100..400).random(),
        (100..400).random(),
        false
    ),
){
    /**
     * Only TICKET_EARNED, EXCLUSIVE_TICKET_EARNED, DROP_WINNER and RAFFLE_WINNER give a share
     * model; every other type, DEFAULT included, gives null. Null id, text, link or image fields
     * become a single space, and videoUrl is always a single space.
     */
    fun toCommunityShareModel(): ShareContentType? {
        return when (bubbleDataType) {
            CommunityBubbleDataType.TICKET_EARNED,
            CommunityBubbleDataType.EXCLUSIVE_TICKET_EARNED -> {
                ShareContentType(
                    id = ticketId ?: " ",
                    shareItemType = ShareItemType.SHARE_ITEM_TYPE_TICKET,
                    shareType = ShareType.SHARE_TYPE_COMMUNITY,
                    shareText = shareText ?: " ",
                    shareLink = shareLink ?: " ",
                    imageUrl = assetUrl ?: " ",
                    videoUrl = " ",
                )
            }
            CommunityBubbleDataType.DROP_WINNER -> {
                ShareContentType(
                    id = dropId ?: " ",
                    shareItemType = ShareItemType.SHARE_ITEM_TYPE_DROP,
                    shareType = ShareType.SHARE_TYPE_COMMUNITY,
                    shareText = shareText ?: " ",
                    shareLink = shareLink ?: " ",
                    imageUrl = assetUrl ?: " ",
                    videoUrl = " ",
                )
            }
            // Built the same way as the drop case, but with raffleId and the raffle item type. A
            // raffle bubble with no raffleId still shares, with an id of a single space.
            CommunityBubbleDataType.RAFFLE_WINNER -> {
                ShareContentType(
                    id = raffleId ?: " ",
                    shareItemType = ShareItemType.SHARE_ITEM_TYPE_RAFFLE,
                    shareType = ShareType.SHARE_TYPE_COMMUNITY,
                    shareText = shareText ?: " ",
                    shareLink = shareLink ?: " ",
                    imageUrl = assetUrl ?: " ",
                    videoUrl = " ",
                )
            }
            else -> null
        }
    }
}
