/*
 * Models an editorial article as an immutable record: identifiers, a subject, a category, a slug
 * and an ordered list of sections. Each section is one variant of the sealed SectionItem
 * hierarchy, and every variant must carry a uuid.
 */
package com.nortevan.cms

import com.zenvavex.goat.cms.feedmodels.Picture
import com.nortevan.producttemplate.ProductTemplate

/**
 * Equality and hashCode use all six constructor values, so two otherwise identical articles with
 * different draftUuid values compare unequal.
 */
data class GreatestArticle(
    val uuid: String,
    val subject: String,
    val category: Category,
    val slug: String,
    val sections: List<SectionItem>,
    val draftUuid: String
) {
    /**
     * NONE stands in for "no category", so the category property itself is never null.
     */
    enum class Category {
        STYLE,
        EDITORIAL,
        NONE
    }

    /**
     * Being sealed, these nested subclasses are the complete set of variants, and any exhaustive
     * when over SectionItem must handle a newly added one.
     */
    sealed class SectionItem {

        /**
         * Each variant supplies uuid as a constructor property, so it takes part in that variant's
         * data-class equals and copy.
         */
        abstract val uuid: String

        // Only the text-based sections override this; every other section has no subtitle.
        open val subtitle: String? = null

        data class AuthorCredit(
            override val uuid: String,
            val title: String?,
            val theme: String?
        ) : SectionItem()

        data class FullImage(
            override val uuid: String,
            val pictures: List<Picture>,
            val caption: String?,
            val credits: String?,
            val theme: String?
        ) : SectionItem()

        /**
         * Hero has a subtitleOrientation but does not override subtitle, so its subtitle is always
         * the inherited null.
         */
        data class Hero(
            override val uuid: String,
            val title: String?,
            val theme: String?,
            val pictures: List<Picture>,
            val titleOrientation: Position,
            val subtitleOrientation: Position,
            val caption: String?,
            val credits: String?
        ) : SectionItem()

        data class ImageSet(
            override val uuid: String,
            val pictures: List<Picture>,
            val caption: String?,
            val credits: String?,
            val theme: String?
        ) : SectionItem()

        /**
         * Declaring subtitle in the constructor makes it part of equals, hashCode and copy here,
         * unlike the inherited default in non-overriding variants.
         */
        data class Introduction(
            override val uuid: String,
            val title: String?,
            override val subtitle: String?,
            val theme: String?,
            val intro: String?,
            val pictures: List<Picture>,
            val caption: String?,
            val credits: String?
        ) : SectionItem()

        data class MarqueeText(
            override val uuid: String,
            val title: String?,
            val theme: String?
        ) : SectionItem()

        data class QuestionAnswer(
            override val uuid: String,
            val title: String?,
            override val subtitle: String?,
            val theme: String?
        ) : SectionItem()

        data class Quote(
            override val uuid: String,
            val title: String?,
            override val subtitle: String?,
            val theme: String?
        ) : SectionItem()

        data class ShoppableImage(
            override val uuid: String,
            val theme: String?,
            val pictures: List<Picture>,
            val caption: String?,
            val credits: String?
        ) : SectionItem()

        data class Text(
            override val uuid: String,
            val title: String?,
            val theme: String?,
            val textAlignment: String?
        ) : SectionItem()

        /**
         * TopShoes is the only variant that holds product templates rather than pictures or
         * videos.
         */
        data class TopShoes(
            override val uuid: String,
            val title: String?,
            val theme: String?,
            val products: List<ProductTemplate>
        ) : SectionItem()

        /**
         * VideoHero overrides subtitle as well, and its three playback flags have no defaults, so
         * each caller must pass them explicitly.
         */
        data class VideoHero(
            override val uuid: String,
            val title: String?,
            override val subtitle: String?,
            val theme: String?,
            val titleOrientation: Position,
            val subtitleOrientation: Position,
            val videos: List<Video>,
            val controlsEnabled: Boolean,
            val autoplay: Boolean,
            val repeat: Boolean
        ) : SectionItem()
    }

}
