/*
 * Builds shareable short links with the Branch SDK, wraps them in share messages, and encodes and
 * decodes the item key used in photo links. The three share-message methods differ only in the
 * link path, the title and the name put into the template. Each calls buildShareLink, which
 * derives the canonical identifier, desktop URL, scheme URL and deeplink path from one identifier.
 * Photo keys join a URL item type and an image id with a dash, and parsePhotoInfo splits them
 * back.
 */
package com.nortevan.utils.branch

import android.content.Context
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

object BranchLinks {
    fun getSneakerShareMessage(context: Context, baseUrl: String, envScheme: String, slug: String, name: String, sku: String, url: String?): String {
        val shareDeepLink = buildShareLink(
            context = context,
            baseUrl = baseUrl,
            envScheme = envScheme,
            title = "$name - $sku",
            headMessage = context.getString(R.string.productContentDescription),
            imageUrl = url,
            linkIdentifier = "sneakers/$slug"
        )

        return context.getString(R.string.shareMessageTemplate, name, shareDeepLink)
    }

    @JvmStatic
    fun getProductShareMessage(context: Context, baseUrl: String, envScheme: String, slug: String, name: String, sku: String, url: String?): String {
        val shareDeepLink = buildShareLink(
            context = context,
            baseUrl = baseUrl,
            envScheme = envScheme,
            title = "$name - $sku",
            headMessage = context.getString(R.string.productContentDescription),
            imageUrl = url,
            linkIdentifier = "products/$slug"
        )

        return context.getString(R.string.shareMessageTemplate, name, shareDeepLink)
    }

    @JvmStatic
    fun getTriviaShareMessage(context: Context, baseUrl: String, envScheme: String, triviaId: String, userId: String, url: String): String {
        // The path nests both ids, for example trivia/results/7/abc. The user id also fills the
        // title and the name slot of the template.
        val shareDeepLink = buildShareLink(
            context = context,
            baseUrl = baseUrl,
            envScheme = envScheme,
            title = "${userId}'s trivia result",
            headMessage = context.getString(R.string.productContentDescription),
            imageUrl = url,
            linkIdentifier = "trivia/results/$triviaId/$userId"
        )

        return context.getString(R.string.shareMessageTemplate, userId, shareDeepLink)
    }

    private fun buildShareLink(
        context: Context,
        baseUrl: String,
        envScheme: String,
        title: String,
        headMessage: String,
        imageUrl: String?,
        linkIdentifier: String
    ): String {
        // The chained setters return the same object, so later calls can keep adding to it.
        val branchUniversalObject = BranchUniversalObject()
            .setCanonicalIdentifier(linkIdentifier)
            .setTitle(title)
            .setContentDescription(headMessage)

        // A null or empty image URL leaves the content without an image.
        if (!imageUrl.isNullOrEmpty()) {
            branchUniversalObject.setContentImageUrl(imageUrl)
        }

        // One identifier feeds all three control parameters. For identifier products/air-1, the
        // desktop URL is baseUrl/products/air-1, and the scheme URL is envScheme followed directly
        // by products/air-1, with no separator added.
        return branchUniversalObject
            .getShortUrl(
                context,
                LinkProperties()
                    .addControlParameter("\$desktop_url", "$baseUrl/$linkIdentifier")
                    .addControlParameter("urlString", "$envScheme$linkIdentifier")
                    .addControlParameter("\$deeplink_path", linkIdentifier)
            )
    }

    /**
     * Reverses toUrlItemType for its two known types. Any other key throws IllegalStateException,
     * so parsePhotoInfo fails on it.
     */
    private fun fromUrlItemType(itemType: String): String {
        return when (itemType) {
            "style" -> "Picture"
            "micropost" -> "Micropost"
            else -> throw IllegalStateException("Unknown ItemType: $itemType")
        }
    }

    /**
     * Only Picture is renamed. Every other type is lowercased, for example Micropost becomes
     * micropost.
     */
    private fun toUrlItemType(itemType: String): String {
        return when (itemType) {
            "Picture" -> "style"
            else -> itemType.lowercase()
        }
    }

    private fun buildPhotoKey(itemType: String, imageId: Int): String {
        // For example, Picture with id 42 gives style-42.
        return "${toUrlItemType(itemType)}-$imageId"
    }

    /**
     * Unlike buildShareLink, this uses a fixed desktop URL, always sets the image, and joins the
     * environment_scheme string to the path with ://.
     */
    fun createPhotoLink(context: Context, imageId: Int, itemType: String, contentUrl: String): String {
        val key = buildPhotoKey(itemType, imageId)

        return BranchUniversalObject()
            .setCanonicalIdentifier("photos/$key")
            .setTitle(context.getString(R.string.photo_title))
            .setContentDescription(context.getString(R.string.photo_description))
            .setContentImageUrl(contentUrl)
            .getShortUrl(
                context,
                LinkProperties()
                    .addControlParameter("\$desktop_url", "https://www.marketplace.example/app")
                    .addControlParameter("urlString", "${context.getString(R.string.environment_scheme)}://photos/$key")
                    .addControlParameter("\$deeplink_path", "photos/$key")
            )
    }

    /**
     * Takes the first dash-separated piece as the type key and the last as the id, so style-42
     * gives Picture to 42. Middle pieces are dropped, a non-numeric last piece throws
     * NumberFormatException, and an unknown type key throws IllegalStateException.
     */
    fun parsePhotoInfo(photoInfo: String): Pair<String, Int> {
        val items = photoInfo.split("-")
        val itemTypeKey = items.first()
        val itemId = items.last().toInt()
        val itemType = fromUrlItemType(itemTypeKey)

        return itemType to itemId
    }
}
