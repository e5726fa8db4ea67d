/*
 * Models a page as an immutable entity holding an ordered list of typed sections, stamped with a
 * birth time and a staleness window through the Dirtyable interface. Each concrete section fixes
 * its own type string through a companion TYPE constant and passes it to the sealed base
 * constructor, so the base type always matches the subclass. Sections without a title or subtitle
 * pass null for those fields. Because SectionItem is sealed, a when over it can be exhaustive, and
 * UndefinedSection is the singleton case for an empty type and id -1.
 */
package com.zenvavex.goat.greatest.domain.models

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.zenvavex.goat.repo.commons.cache.Dirtyable
import java.util.concurrent.TimeUnit

/**
 * timeOfBirth and timeToStale override Dirtyable members; timeToStale defaults to
 * TimeUnit.SECONDS.toMillis(20), which is 20000 milliseconds unless a caller passes another value.
 */
data class GreatestEntity(
    val id: Int,
    val subject: String,
    val category: String,
    val slug: String,
    val sections: List<SectionItem>,
    val draftId: Long,
    override val timeOfBirth: Long,
    override val timeToStale: Long = TimeUnit.SECONDS.toMillis(20)
) : Dirtyable {
    /**
     * Subclasses redeclare id, title and subtitle as constructor properties and also forward them
     * to this constructor, so both copies hold the same value. Data class equality covers only a
     * subclass's own constructor parameters, and type is constant within each class.
     */
    sealed class SectionItem(
        open val type: String,
        open val id: Int,
        open val title: String?,
        open val subtitle: String?
    ) {
        /**
         * subtitle is always null for this section, and the shoe data lives only in products.
         */
        data class TopShoes(
            override val id: Int,
            override val title: String?,
            val products: List<ProductTemplateEntity>
        ) : SectionItem(
            type = TYPE,
            id = id,
            title = title,
            subtitle = null
        ) {
            companion object {
                /**
                 * Each TYPE string is the value every instance of its class reports as type, so
                 * renaming one changes what all such sections expose.
                 */
                const val TYPE = "TopShoesSection"
            }
        }

        /**
         * Unlike FullImage, ImageSet, Hero and Introduction, this section holds feed Picture
         * objects instead of PictureItemEntity; title and subtitle are always null.
         */
        data class ShoppableImage(
            override val id: Int,
            val pictures: List<Picture>,
            val caption: String?,
            val credits: String?
        ) : SectionItem(
            type = TYPE,
            id = id,
            title = null,
            subtitle = null
        ) {
            companion object {
                const val TYPE = "ShoppableImageSection"
            }
        }

        /**
         * textAlignment is kept as a raw nullable string, and no check is made on its value.
         */
        data class Text(
            override val id: Int,
            override val title: String?,
            val textAlignment: String?
        ) : SectionItem(
            type = TYPE,
            id = id,
            title = title,
            subtitle = null
        ) {
            companion object {
                const val TYPE = "TextSection"
            }
        }

        // Section with an empty type and id -1
        object UndefinedSection : SectionItem(
            type = "",
            id = -1,
            title = null,
            subtitle = null
        )

        /**
         * Quote and QuestionAnswer have identical fields, but two instances with equal values
         * still differ in type and are not equal, because they are different data classes.
         */
        data class Quote(
            override val id: Int,
            override val title: String?,
            override val subtitle: String?
        ) : SectionItem(
            type = TYPE,
            id = id,
            title = title,
            subtitle = subtitle
        ) {
            companion object {
                const val TYPE = "QuoteSection"
            }
        }

        /**
         * Carries only a title; the subtitle passed to the base is null.
         */
        data class MarqueeText(
            override val id: Int,
            override val title: String?
        ) : SectionItem(
            type = TYPE,
            id = id,
            title = title,
            subtitle = null
        ) {
            companion object {
                const val TYPE = "MarqueeTextSection"
            }
        }

        data class QuestionAnswer(
            override val id: Int,
            override val title: String?,
            override val subtitle: String?
        ) : SectionItem(
            type = TYPE,
            id = id,
            title = title,
            subtitle = subtitle
        ) {
            companion object {
                const val TYPE = "QuestionAnswerSection"
            }
        }

        /**
         * The only section with a separate intro field alongside title and subtitle.
         */
        data class Introduction(
            override val id: Int,
            override val title: String?,
            override val subtitle: String?,
            val intro: String?,
            val pictures: List<PictureItemEntity>,
            val caption: String?,
            val credits: String?
        ) : SectionItem(
            type = TYPE,
            id = id,
            title = title,
            subtitle = subtitle
        ) {
            companion object {
                const val TYPE = "IntroductionSection"
            }
        }

        /**
         * controlsEnabled, autoplay and repeat are independent flags held per section.
         */
        data class VideoHero(
            override val id: Int,
            override val title: String?,
            override val subtitle: String?,
            val titleOrientation: String?,
            val subtitleOrientation: String?,
            val videos: List<VideoItem>,
            val controlsEnabled: Boolean,
            val autoplay: Boolean,
            val repeat: Boolean
        ) : SectionItem(
            type = TYPE,
            id = id,
            title = title,
            subtitle = subtitle
        ) {
            companion object {
                const val TYPE = "VideoHeroSection"
            }
        }

        /**
         * Takes only a title; the subtitle passed to the base is always null.
         */
        data class Hero(
            override val id: Int,
            override val title: String?,
            val pictures: List<PictureItemEntity>,
            val titleOrientation: String?,
            val subtitleOrientation: String?,
            val caption: String?,
            val credits: String?
        ) : SectionItem(
            type = TYPE,
            id = id,
            title = title,
            subtitle = null
        ) {
            companion object {
                const val TYPE = "HeroSection"
            }
        }

        /**
         * Has the same fields as ImageSet; only the TYPE value tells the two apart.
         */
        data class FullImage(
            override val id: Int,
            val pictures: List<PictureItemEntity>,
            val caption: String?,
            val credits: String?
        ) : SectionItem(
            type = TYPE,
            id = id,
            title = null,
            subtitle = null
        ) {
            companion object {
                const val TYPE = "FullImageSection"
            }
        }

        /**
         * Keeps only an id and a title; subtitle is null.
         */
        data class AuthorCredit(
            override val id: Int,
            override val title: String?
        ) : SectionItem(
            type = TYPE,
            id = id,
            title = title,
            subtitle = null
        ) {
            companion object {
                const val TYPE = "AuthorCreditSection"
            }
        }

        /**
         * Takes no title or subtitle; both are null in the base.
         */
        data class ImageSet(
            override val id: Int,
            val pictures: List<PictureItemEntity>,
            val caption: String?,
            val credits: String?
        ) : SectionItem(
            type = TYPE,
            id = id,
            title = null,
            subtitle = null
        ) {
            companion object {
                const val TYPE = "ImageSetSection"
            }
        }
    }

}
