/*
 * Turns the Greatest screen's view state into Epoxy models, one or more for each section in order.
 * `buildModels` checks each section's type and adds the matching model builder. Some sections are
 * first converted into the feed, hero or video types that shared models expect. Clicks from those
 * models are sent to the controller's `Listener` or `DarkRoomClickListener`, and some are mapped
 * back into this module's entities first. `videoStatesStorage` and `playerViewsManager` must be
 * assigned before models are built for a video hero section while videos are enabled.
 */
package com.zenvavex.goat.greatest.ui.epoxy

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.contentui.epoxy.model.numberedproducttemplate.ProductTemplateListener
import com.zenvavex.goat.contentui.epoxy.model.numberedproducttemplate.numberedProductTemplateCarousel
import com.zenvavex.goat.darkroom.ui.epoxy.DarkRoomItemListener
import com.zenvavex.goat.darkroom.ui.epoxy.darkRoomItem
import com.zenvavex.goat.greatest.domain.mappers.toPictureResponse
import com.zenvavex.goat.greatest.domain.models.GreatestEntity
import com.zenvavex.goat.greatest.domain.models.ProductTemplateEntity
import com.zenvavex.goat.greatest.ui.GreatestStore
import com.zenvavex.goat.greatest.ui.epoxy.model.authorCredit
import com.zenvavex.goat.greatest.ui.epoxy.model.captionCredits
import com.zenvavex.goat.greatest.ui.epoxy.model.dividerModel
import com.zenvavex.goat.greatest.ui.epoxy.model.fullImageModel
import com.zenvavex.goat.greatest.ui.epoxy.model.introductionModel
import com.zenvavex.goat.greatest.ui.epoxy.model.marqueeModel
import com.zenvavex.goat.greatest.ui.epoxy.model.questionAnswerModel
import com.zenvavex.goat.greatest.ui.epoxy.model.quoteSection
import com.nortevan.hero.heroCarousel
import com.nortevan.hero.heroImageModel
import com.nortevan.hero.video.longFormVideoHeroItemModel
import com.nortevan.videomodels.LongFormVideoProps
import com.nortevan.videomodels.VideoPoster
import com.nortevan.videomodels.VideoTheme
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import timber.log.Timber

@Suppress("TooManyFunctions", "LongMethod")
class GreatestEpoxyController(
        private val listener: Listener,
        private val darkRoomClickListener: DarkRoomClickListener
) : TypedEpoxyController<GreatestStore.ViewState>() {

    /**
     * Receives clicks from the introduction, question-answer, full-image and top-shoes models.
     * Product clicks include the image view that was tapped.
     */
    interface Listener {
        fun onCollectionClicked(slug: String)
        fun onProductClicked(product: ProductTemplateEntity, productImage: View)
    }

    companion object {
        const val INSERT_TAG = "<ins>"
        const val LINK_TO_COLLECTION = "collections"
        /**
         * Each section-type prefix is joined with the section id to form the model id, so sections
         * of different types that share an id still get different model ids.
         */
        private const val HERO_ID = "heroSection"
        private const val INTRODUCTION_ID = "introductionSection"
        private const val QUESTION_ANSWER_ID = "questionAnswerSection"
        private const val QUOTE_ID = "quoteSection"
        private const val FULL_IMAGE_ID = "fullImageSection"
        private const val AUTHOR_CREDIT_ID = "authorCreditSection"
        private const val CAPTION_CREDITS_ID = "captionCredits"
        private const val TOP_SHOES_ID = "topShoesSection"
        private const val VIDEO_HERO_ID = "video_hero"
		private const val TEXT_ID = "textSection"
		private const val SHOPPABLE_IMAGE_ID = "shoppableImage"
    }

    /**
     * Read only while building a video hero model, and only when `viewState.videosEnabled` is true
     * and the section has videos. If either property is unset at that point, reading it throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var videoStatesStorage: VideoStatesStorage
    lateinit var playerViewsManager: PlayerViewsManager

    /**
     * If `viewState.data` or its sections are null, no models are added. `isStyle` picks the dark
     * styling for text sections and the video theme.
     */
    override fun buildModels(viewState: GreatestStore.ViewState) {
        val isStyle = viewState.isStyle
        val greatestEntity = viewState.data

        greatestEntity?.sections?.forEach { section ->
            when (section) {
                is GreatestEntity.SectionItem.Introduction -> {
                    introductionModel {
                        // For example, a section with id 7 gets the model id
                        // "introductionSection7".
                        id(INTRODUCTION_ID + section.id)
                        introduction(section)
                        listener(listener)
                    }
                }
                is GreatestEntity.SectionItem.QuestionAnswer -> {
                    questionAnswerModel {
                        id(QUESTION_ANSWER_ID + section.id)
                        title(section.title)
                        setSubtitle(section.subtitle)
                        setListener(listener)
                    }
                }
                is GreatestEntity.SectionItem.Quote -> {
                    quoteSection {
                        id(QUOTE_ID + section.id)
                        setQuoteSection(section)
                    }
                }
                is GreatestEntity.SectionItem.FullImage -> {
                    fullImageModel {
                        id(FULL_IMAGE_ID + section.id)
                        // Expects at least one picture and shows only the first one.
                        pictureItem(section.pictures[0])
                        caption(section.caption)
                        credits(section.credits)
                        listener(listener)
                    }
                }
                is GreatestEntity.SectionItem.AuthorCredit -> {
                    authorCredit {
                        id(AUTHOR_CREDIT_ID + section.id)
                        authorCredit(section.title)
                    }
                }
                is GreatestEntity.SectionItem.ImageSet -> {
                    // Adds one full-image model for each picture and repeats the section's caption
                    // and credits on each. The picture id is appended to the model id so the
                    // models in one set differ, e.g. section 3 and picture 12 give
                    // "fullImageSection312".
                    section.pictures.forEach { picture ->
                        fullImageModel {
                            id(FULL_IMAGE_ID + section.id + picture.id)
                            pictureItem(picture)
                            caption(section.caption)
                            credits(section.credits)
                            listener(listener)
                        }
                    }
                }
                is GreatestEntity.SectionItem.TopShoes -> {
                    // The divider gets its own id prefix so it does not clash with the carousel
                    // model that follows it.
                    dividerModel { id("divider" + section.id) }
                    numberedProductTemplateCarousel {
                        id(TOP_SHOES_ID + section.id)
                        // Repackages the section as a feed carousel, filling the text fields it
                        // has no data for with empty strings. Only id, slug, name, grid picture
                        // URL and condition come from each product.
                        val feedSection = FeedSection.NumberedProductTemplateCarousel(
                                section.id,
                                section.title,
                                "",
                                "",
                                "",
                                section.products.map { product ->
                                    ProductTemplate2(
                                            product.id,
                                            product.slug,
                                            product.name,
                                            "",
                                            product.gridPictureUrl,
                                            "",
                                            null,
                                            false,
                                            product.condition
                                    )
                                },
                                ""
                        )
                        setNumberedProductTemplateCarousel(feedSection)
                        setListener(
                                object : ProductTemplateListener {
                                    // The carousel's "more" and title-button taps have no action
                                    // in this section.
                                    override fun onMoreClicked() {}
                                    override fun onTitleButtonClicked(title: String, buttonLink: String) {}
                                    override fun onProductClicked(productTemplate: ProductTemplate2, productImage: View) {
                                        // Qualified so the call reaches the controller's
                                        // `Listener`. It converts the carousel item back into a
                                        // `ProductTemplateEntity` so callers get the same type as
                                        // from other sections.
                                        this@GreatestEpoxyController.listener.onProductClicked(
                                                ProductTemplateEntity(
                                                        productTemplate.id,
                                                        productTemplate.name,
                                                        productTemplate.slug,
                                                        productTemplate.smallUrl,
                                                        productTemplate.condition),
                                                productImage)
                                    }
                                }
                        )
                    }
                }
                is GreatestEntity.SectionItem.Text -> {
                    // Reuses the question-answer model with only a subtitle. Its background turns
                    // black when `isStyle` is true, and the text alignment comes from the section.
                    questionAnswerModel {
                        id(TEXT_ID + section.id)
                        setSubtitle(section.title)
                        setBlackBackground(isStyle)
                        setTextAlignment(section.textAlignment)
                    }
                }
                is GreatestEntity.SectionItem.Hero -> {
                    // With two or more pictures the hero is a carousel. With exactly one it is a
                    // single hero image. With none, no picture model is added, though caption and
                    // credits may still be.
                    if (section.pictures.size > 1) {
                        heroCarousel {
                            id(HERO_ID + section.id)
                            heroSection(
                                    DiscoveryFeedEntity.FeedSection.HeroSection(
                                            section.id,
                                            section.title,
                                            section.subtitle,
                                            null,
                                            "",
                                            section.pictures.map { it.toPictureResponse() },
                                            null,
                                            null)
                            )
                            heroListener(null)
                        }
                    } else {
                        section.pictures.firstOrNull()?.let { picture ->
                            heroImageModel {
                                // Unlike the other sections, this model id is the bare section id
                                // with no prefix.
                                id(section.id)
                                heroPicture(picture.toPictureResponse())
                                heroListener(null)
                                title(section.title)
                                subtitle(section.subtitle)
                                titleOrientation(section.titleOrientation)
                                subtitleOrientation(section.subtitleOrientation)
                            }
                        }
                    }

                    // The caption/credits row is added only when at least one of caption or
                    // credits is non-null.
                    if (section.caption != null || section.credits != null) {
                        captionCredits {
                            id(CAPTION_CREDITS_ID + section.id)
                            caption(section.caption)
                            credits(section.credits)
                        }
                    }
                }
                is GreatestEntity.SectionItem.VideoHero -> {
                    // When videos are disabled or the list is empty, the whole section adds no
                    // model. Otherwise only the first video is used.
                    if (viewState.videosEnabled && section.videos.isNotEmpty()) {
                        val isDarkTheme = isStyle
                        val video = section.videos[0]
                        longFormVideoHeroItemModel {
                            id(VIDEO_HERO_ID + section.id)
                            title(section.title)
                            subtitle(section.subtitle)
                            titleOrientation(section.titleOrientation)
                            subtitleOrientation(section.subtitleOrientation)
                            playerViewListener(playerViewsManager)
                            // The theme follows `isStyle`, and the poster is built only when the
                            // video has one, otherwise it stays null.
                            props(LongFormVideoProps(video.id,
                                    video.url,
                                    theme = if (isDarkTheme) VideoTheme.DARK else VideoTheme.LIGHT,
                                    aspectRatio = video.aspect,
                                    poster = video.poster?.let {
                                        VideoPoster(
                                                it.mediumUrl,
                                                it.largeUrl,
                                        )
                                    }))
                            videoStatesStorage(videoStatesStorage)
                            videoHeroClickListener(null)
                        }
                    }
                }
				is GreatestEntity.SectionItem.MarqueeText -> {
					marqueeModel {
						id("marqueeText" + section.id)
						text(section.title)
					}
				}
				is GreatestEntity.SectionItem.ShoppableImage -> {
					// Shows the first picture with zoom off. Its listener maps the item's likes
					// tap to `onPictureClicked` and its picture tap to `onHotSpotClicked`, passing
					// the hotspot flag, and adds the section id to both.
					darkRoomItem {
						id(SHOPPABLE_IMAGE_ID + section.id)
						setZoomEnabled(false)
						setPicture(section.pictures[0])
						setOnClickListener(object : DarkRoomItemListener{
							override fun onLikesClicked(picture: Picture) {
								darkRoomClickListener.onPictureClicked(picture, section.id)
							}

							override fun onPictureClicked(picture: Picture, isHotSpotClicked: Boolean) {
								darkRoomClickListener.onHotSpotClicked(picture, isHotSpotClicked, section.id)
							}

						})
						setCaption(section.caption)
						setCredits(section.credits)
					}
				}
				else -> Timber.d("Unsupported section type")
            }
        }
    }
}
