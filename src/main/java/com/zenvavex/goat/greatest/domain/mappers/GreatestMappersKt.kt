/*
 * Converts a Greatest article response into the GreatestEntity stored in the cache, putting a
 * default wherever a field is missing. toEntity maps the article, and each section then goes
 * through toSectionItem. That function picks the SectionItem subtype from the section's type
 * string and uses the picture, product-marker and product-template mappers for nested lists. One
 * mapper works the other way, turning a PictureItemEntity back into a SimplePictureItem.
 */
package com.zenvavex.goat.greatest.domain.mappers

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.cms.feedmodels.SimplePictureItem
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.greatest.domain.models.GreatestEntity
import com.zenvavex.goat.greatest.domain.models.GreatestEntity.SectionItem.AuthorCredit
import com.zenvavex.goat.greatest.domain.models.GreatestEntity.SectionItem.FullImage
import com.zenvavex.goat.greatest.domain.models.GreatestEntity.SectionItem.Hero
import com.zenvavex.goat.greatest.domain.models.GreatestEntity.SectionItem.ImageSet
import com.zenvavex.goat.greatest.domain.models.GreatestEntity.SectionItem.Introduction
import com.zenvavex.goat.greatest.domain.models.GreatestEntity.SectionItem.MarqueeText
import com.zenvavex.goat.greatest.domain.models.GreatestEntity.SectionItem.QuestionAnswer
import com.zenvavex.goat.greatest.domain.models.GreatestEntity.SectionItem.Quote
import com.zenvavex.goat.greatest.domain.models.GreatestEntity.SectionItem.ShoppableImage
import com.zenvavex.goat.greatest.domain.models.GreatestEntity.SectionItem.Text
import com.zenvavex.goat.greatest.domain.models.GreatestEntity.SectionItem.TopShoes
import com.zenvavex.goat.greatest.domain.models.GreatestEntity.SectionItem.UndefinedSection
import com.zenvavex.goat.greatest.domain.models.GreatestEntity.SectionItem.VideoHero
import com.zenvavex.goat.greatest.domain.models.PictureItemEntity
import com.zenvavex.goat.greatest.domain.models.ProductTemplateEntity
import com.zenvavex.goat.legacy.response.greatestarticle.GreatestArticleResponse
import com.zenvavex.goat.legacy.response.greatestarticle.GreatestPictureResponse
import com.zenvavex.goat.legacy.response.greatestarticle.GreatestProductTemplateResponse
import com.nortevan.cmsmapper.toVideoItem

/**
 * Defaults are 0 for a missing id, -1 for draftId, empty for strings and an empty list for missing
 * sections. Sections keep their order, and each receives the article itself so an introduction can
 * use the subject as its title. timeOfBirth is the wall-clock time of mapping, not a value from
 * the response, so two mappings of the same response differ in that field.
 */
fun GreatestArticleResponse.toEntity(): GreatestEntity = GreatestEntity(
    id = id ?: 0,
    subject = subject ?: "",
    category = category ?: "",
    slug = slug ?: "",
    sections = sections?.map { it.toSectionItem(this) } ?: emptyList(),
    draftId = draftId ?: -1,
    timeOfBirth = System.currentTimeMillis()
)

/**
 * The parent article is read only for the IntroductionSection title. Section ids default to -1,
 * unlike the article and product-template ids, which default to 0.
 */
private fun GreatestArticleResponse.SectionsItemResponse.toSectionItem(
    greatestResponse: GreatestArticleResponse
): GreatestEntity.SectionItem {
    // Matching is exact and case-sensitive, and an unknown or null type yields UndefinedSection
    // instead of failing the whole article. For example, type "TextSection" with a null id gives
    // Text(id = -1, title = text, textAlignment). VideoHero always gets controls off, autoplay on
    // and repeat off, whatever the response says. ShoppableImage builds Picture directly, with url
    // taken from smallUrl and an empty imageFileName.
    return when (type) {
        "TextSection" -> Text(
            id = id ?: -1,
            title = text,
            textAlignment = textAlignment
        )
        "TopShoesSection" -> TopShoes(
            id = id ?: -1,
            title = text,
            products = productTemplates?.map {
                // Each template falls back to id 0, empty strings and NEW condition, and a null
                // product list becomes empty.
                ProductTemplateEntity(
                    id = it.id ?: 0,
                    name = it.name ?: "",
                    slug = it.slug ?: "",
                    gridPictureUrl = it.gridPictureUrl ?: "",
                    condition = it.condition ?: ShoeCondition.NEW
                )
            } ?: emptyList()
        )
        "IntroductionSection" -> Introduction(
            id = id ?: -1,
            title = greatestResponse.subject,
            subtitle = teaser,
            intro = introduction,
            pictures = (pictures?.map { it.toPictureItem() } ?: emptyList()),
            caption = caption,
            credits = credits
        )
        "MarqueeTextSection" -> MarqueeText(
            id = id ?: -1,
            title = text
        )
        "HeroSection" -> Hero(
            id = id ?: -1,
            title = title,
            pictures = (pictures?.map { it.toPictureItem() } ?: emptyList()),
            titleOrientation = titleOrientation,
            subtitleOrientation = subtitleOrientation,
            caption = caption,
            credits = credits
        )
        "ImageSetSection" -> ImageSet(
            id = id ?: -1,
            pictures = (pictures?.map { it.toPictureItem() } ?: emptyList()),
            caption = caption,
            credits = credits
        )
        "QuestionAnswerSection" -> QuestionAnswer(
            id = id ?: -1,
            title = question,
            subtitle = answer
        )
        "FullImageSection" -> FullImage(
            id = id ?: -1,
            pictures = (pictures?.map { it.toPictureItem() } ?: emptyList()),
            caption = caption,
            credits = credits
        )
        "QuoteSection" -> Quote(
            id = id ?: -1,
            title = quote,
            subtitle = quoteSource
        )
        "VideoHeroSection" -> VideoHero(
            id = id ?: -1,
            title = title,
            subtitle = subtitle,
            titleOrientation = titleOrientation,
            subtitleOrientation = subtitleOrientation,
            videos = videos?.map { it.toVideoItem() } ?: emptyList(),
            controlsEnabled = false,
            autoplay = true,
            repeat = false
        )
        "ShoppableImageSection" -> ShoppableImage(
            id = id ?: -1,
            pictures = pictures?.map { gr ->
                Picture(
                    id = gr.id ?: -1,
                    imageFileName = "",
                    url = gr.smallUrl ?: "",
                    thumbUrl = gr.thumbUrl ?: "",
                    smallUrl = gr.smallUrl ?: "",
                    mediumUrl = gr.mediumUrl ?: "",
                    largeUrl = gr.largeUrl ?: "",
                    aspect = gr.aspect ?: 1f,
                    relatedListId = gr.relatedListId ?: -1,
                    relatedList = gr.relatedList?.map {it.toProductTemplate() } ?: emptyList(),
                    containsListId = gr.containsListId ?: -1,
                    containsList = gr.containsList?.map {it.toProductTemplate() } ?: emptyList(),
                    -1,
                    false
                )
            } ?: emptyList(),
            caption = caption,
            credits = credits
        )
        "AuthorCreditSection" -> AuthorCredit(
            id = id ?: -1,
            title = text
        )
        else -> UndefinedSection
    }
}

/**
 * Builds the ProductTemplate2 used in shoppable pictures. Here the id defaults to -1, not 0 as for
 * ProductTemplateEntity, and isFashionProduct is copied into isApparelProduct without a default.
 */
private fun GreatestProductTemplateResponse.toProductTemplate() = ProductTemplate2(
    id = this.id ?: -1,
    slug = this.slug ?: "",
    name = this.name ?: "",
    thumbUrl = this.thumbUrl ?: "",
    smallUrl = this.smallUrl ?: "",
    brandName = this.brandName ?: "",
    isApparelProduct = this.isFashionProduct,
    condition = this.condition ?: ShoeCondition.NEW
)

/**
 * Missing URLs become empty strings and a missing aspect becomes 1f. productMarkers stays null
 * when absent rather than becoming an empty list, so readers of PictureItemEntity must allow for
 * null.
 */
private fun GreatestPictureResponse.toPictureItem(): PictureItemEntity =
    PictureItemEntity(
        id = id ?: 0,
        smallUrl = smallUrl ?: "",
        mediumUrl = mediumUrl ?: "",
        largeUrl = largeUrl ?: "",
        thumbUrl = thumbUrl ?: "",
        aspect = aspect ?: 1f,
        productMarkers = productMarkers?.map { it.toProductMarker() }
    )


/**
 * Coordinates default to 0f. When productTemplate is null, every template field takes its default,
 * so the marker still carries a template with id 0, empty strings and NEW condition.
 */
private fun GreatestPictureResponse.ProductResponse.toProductMarker() =
    PictureItemEntity.ProductMarker(
        id = id ?: 0,
        x = x ?: 0f,
        y = y ?: 0f,
        productTemplate = ProductTemplateEntity(
            id = this.productTemplate?.id ?: 0,
            name = this.productTemplate?.name ?: "",
            slug = this.productTemplate?.slug ?: "",
            gridPictureUrl = this.productTemplate?.gridPictureUrl ?: "",
            condition = this.productTemplate?.condition ?: ShoeCondition.NEW
        )
    )

/**
 * Copies the six shared fields into a SimplePictureItem, and productMarkers are not carried over.
 */
fun PictureItemEntity.toPictureResponse(): SimplePictureItem = SimplePictureItem(
    id = this.id,
    smallUrl = this.smallUrl,
    mediumUrl = this.mediumUrl,
    largeUrl = this.largeUrl,
    thumbUrl = this.thumbUrl,
    aspect = this.aspect
)
