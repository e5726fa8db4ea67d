/*
 * Models shareable in-app destinations as a sealed hierarchy, where each subtype pairs a title and
 * an optional preview image URL with a relative link built by buildUrl. Each subtype passes its
 * own fixed path prefix to the base constructor, and buildUrl appends that subtype's identifiers
 * or query parameters to it. Most subtypes are data classes, while Auction writes its equality,
 * hashing and toString by hand. Query values are URL-encoded as UTF-8, and Search first turns its
 * config and request into JSON with Moshi.
 */
package com.nortevan.deeplink.branch

import com.nortevan.cms.SearchConfigMapper
import com.nortevan.cms.api.SearchConfigResponse
import com.nortevan.deeplink.DeeplinkBase
import com.nortevan.producttemplate.consumersearch.SearchRequest
import com.nortevan.producttemplate.consumersearch.auctionOpenAdapter
import com.nortevan.producttemplate.search.SearchConfig
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import java.time.LocalDateTime

/**
 * The path is the relative prefix each subtype supplies, so buildUrl results carry no scheme or
 * host.
 */
sealed class BranchDeeplink(val path: String) : DeeplinkBase {

    abstract fun buildUrl(): String

    abstract val previewUrl: String?
    abstract val title: Title

    data class Photo(
        override val title: Title,
        override val previewUrl: String?,
        private val slug: String
    ) : BranchDeeplink("photos/") {
        /**
         * The slug is appended as given right after the trailing slash, e.g. slug "abc" gives
         * "photos/abc".
         */
        override fun buildUrl(): String = path + slug
    }

    data class Product(
        override val title: Title,
        override val previewUrl: String?,
        private val slug: String
    ) : BranchDeeplink("products/") {
        override fun buildUrl(): String = path + slug
    }

    data class Drop(
        override val title: Title,
        override val previewUrl: String?,
        private val dropId: String
    ) : BranchDeeplink("drops/timeline/") {
        /**
         * Drop shares the "drops/timeline/" prefix with BFDropsTimeline and adds the drop id, e.g.
         * "drops/timeline/42".
         */
        override fun buildUrl(): String = path + dropId
    }

    data class Pdp(
        override val title: Title,
        override val previewUrl: String?,
        private val slug: String
    ): BranchDeeplink("sneakers/") {
        override fun buildUrl(): String = path + slug
    }

    data class Editorial(
        override val title: Title,
        override val previewUrl: String?,
        private val slug: String
    ): BranchDeeplink("editorial/") {
        override fun buildUrl(): String = path + slug
    }

    data class Space(
        override val title: Title,
        override val previewUrl: String?,
        private val groupId: String,
        private val spaceId: String
    ): BranchDeeplink("campaign-spaces/") {
        /**
         * The two ids are joined by a slash, e.g. groupId "g1" and spaceId "s2" give
         * "campaign-spaces/g1/s2".
         */
        override fun buildUrl(): String = path + groupId + "/" + spaceId
    }

    /**
     * Both properties have defaults, so BFMemoryGame() alone produces the fixed memory-game path.
     */
    data class BFMemoryGame(
        override val title: Title = Title.Default,
        override val previewUrl: String? = null
    ): BranchDeeplink("bf/profile/memory-game/unlock") {
        override fun buildUrl(): String = path
    }

    /**
     * The prefix is empty, so buildUrl returns the slug by itself.
     */
    class Auction protected constructor(): BranchDeeplink("") {
        override lateinit var title: Title
            private set
        override var previewUrl: String? = null
            private set
        private lateinit var slug: String

        override fun buildUrl(): String {
            return path + slug
        }

        /**
         * Only the title can be destructured, unlike data classes, which expose every constructor
         * property.
         */
        operator fun component1(): Title = title

        /**
         * Compares the same three properties that hashCode combines, so equal instances always
         * hash equally.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Auction) return false
            return title == other.title && previewUrl == other.previewUrl && slug == other.slug
        }

        /**
         * Folds the fields with the usual multiplier of 31, and a null previewUrl adds 0.
         */
        override fun hashCode(): Int =
            (title.hashCode() * 31 + (previewUrl?.hashCode() ?: 0)) * 31 + slug.hashCode()

        override fun toString(): String =
            "Auction(title=" + title + ", previewUrl=" + previewUrl + ", slug=" + slug + ")"
    }

    data class BFSchedule(
        override val title: Title,
        override val previewUrl: String?
    ) : BranchDeeplink("bf/landing/") {

        override fun buildUrl(): String {
            return path
        }
    }

    data class BFScheduleDay(
        override val title: Title,
        override val previewUrl: String?,
        private val day: Int
    ) : BranchDeeplink("bf/landing/day/") {

        override fun buildUrl(): String {
            // The day number is appended directly, e.g. day 3 gives "bf/landing/day/3".
            return path + day
        }
    }

    data class BFDropsTimeline(
        override val title: Title,
        override val previewUrl: String?
    ) : BranchDeeplink("drops/timeline/") {
        override fun buildUrl(): String {
            return path
        }
    }

    data class Calendar(
        override val title: Title,
        override val previewUrl: String?
    ) : BranchDeeplink("calendar") {
        override fun buildUrl(): String {
            // The title must be Title.Custom here or the cast throws ClassCastException.
            // URLEncoder turns spaces into "+" and escapes "&", so the label stays a single query
            // value.
            return path + "?title=" + URLEncoder.encode((title as Title.Custom).label, "UTF-8")
        }
    }

    data class Search(
        override val title: Title,
        override val previewUrl: String?,
        private val searchConfig: SearchConfig,
        private val searchRequest: SearchRequest?
    ) : BranchDeeplink("search/results") {

        override fun buildUrl(): String {
            // A new Moshi instance is built on each call. The SearchConfig is mapped to its
            // response type first, because that is the type the adapter serializes.
            val searchConfigString = Moshi.Builder()
                .build()
                .adapter(SearchConfigResponse::class.java)
                .toJson(SearchConfigMapper.toResponse(searchConfig))
            // The added adapter handles LocalDateTime fields, which Moshi has no built-in adapter
            // for. A null request becomes an empty string.
            val searchRequestString =  searchRequest?.let {
                Moshi.Builder()
                    .add(LocalDateTime::class.java, auctionOpenAdapter())
                    .build()
                    .adapter(SearchRequest::class.java)
                    .toJson(it)
            } ?: ""
            // All three parameters are always written. A Title.Default leaves the title empty,
            // e.g. "search/results?searchConfig=...&searchRequest=&title=", and any other title is
            // cast to Title.Custom for its label.
            return path +
                "?searchConfig=" + URLEncoder.encode(searchConfigString, "UTF-8") +
                "&searchRequest=" + URLEncoder.encode(searchRequestString, "UTF-8") +
                "&title=" + if (title !is Title.Default) URLEncoder.encode((title as Title.Custom).label, "UTF-8") else ""
        }
    }

    data class Collections(
        override val title: Title,
        override val previewUrl: String?,
        private val slug: String,
        private val isBlackFriday: Boolean = false
    ) : BranchDeeplink("collections/") {
        override fun buildUrl(): String {
            // The flag is always written, e.g. slug "summer" with the default false gives
            // "collections/summer?isBlackFriday=false".
            return path + slug + "?isBlackFriday=" + isBlackFriday
        }
    }
}
