/*
 * Turns a StylesState into the ordered Epoxy rows of the styles feed. buildModels is the only
 * entry point. With no sections it shows a single loading row; otherwise it walks the sections and
 * hands each one to a builder chosen by its subtype. Each builder creates a model, keys it from
 * the section's id and sometimes its position, and attaches an anonymous listener that forwards
 * view events to the injected listeners, adding the section index. Video hero rows also need
 * playerViewsManager and videoStatesStorage, which must be assigned before such a row is built.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy

import android.content.Context
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.SimplePictureItem
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.zenvavex.goat.loading.LoadingItemViewModel
import com.zenvavex.goat.stylesnew.presentation.StylesState
import com.zenvavex.goat.stylesnew.ui.UiStringIds
import com.zenvavex.goat.stylesnew.ui.listeners.CarouselListener
import com.zenvavex.goat.stylesnew.ui.listeners.GalleryItemListener
import com.zenvavex.goat.stylesnew.ui.listeners.GalleryPageListener
import com.zenvavex.goat.stylesnew.ui.listeners.VideoCarouselListener
import com.nortevan.hero.HeroCarouselModel
import com.nortevan.hero.HeroCarouselView
import com.nortevan.hero.HeroImageModel
import com.nortevan.hero.HeroListener
import com.nortevan.hero.video.FeedVideoHeroViewModel
import com.nortevan.hero.video.VideoHeroClickListener
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

/**
 * context is used only to resolve the gallery header's string. listener receives every click-type
 * event from every section, while galleryListener receives only gallery page changes.
 */
class StylesEpoxyController (
    private val context: Context,
    private val listener: GalleryItemListener,
    private val galleryListener: GalleryPageListener,
) : TypedEpoxyController<StylesState>() {
    /**
     * Handed to each video hero model as its player view listener. Because it is lateinit,
     * building a VideoHero section with videos enabled before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerViewsManager:PlayerViewsManager
    /**
     * Passed to each video hero model alongside playerViewsManager, and carries the same
     * must-assign-first rule.
     */
    lateinit var videoStatesStorage: VideoStatesStorage
    /**
     * Adds two rows for a gallery section: a header whose id is ON_FEET_HEADER_INDEX, then the
     * gallery container holding the section itself.
     */
    private fun buildGalleryListModel(sectionIndex:Int, sections: FeedSection.Gallery){
            val listHeaderModel = ListHeaderItemViewModel().also {
                it.id(ON_FEET_HEADER_INDEX)
                it.title(context.getString(UiStringIds.firstStringResId))
            }
            add(listHeaderModel)
            val galleryModel = GalleryContainerViewModel()
                // Joining the section id and position keeps gallery rows distinct for Epoxy
                // diffing. For example, section "g1" at index 2 gets "g1-2", and at index 4 it
                // gets "g1-4".
                galleryModel.id("${sections.id}-$sectionIndex")
                .state(sections)
                .gallerySectionListener (object:GalleryPageListener{
                    override fun onPictureClick(
                        sectionIndex: Int,
                        picture: Picture,
                        section: FeedSection.Gallery,
                        transitionViewTag: String
                    ) {
                        // Picture clicks go to the item listener, not galleryListener, so
                        // galleryListener only ever hears about page changes.
                        listener.onPictureClick(sectionIndex,picture,section,transitionViewTag)
                    }

                    override fun onPageChanged(page: Int) {
                        galleryListener.onPageChanged(page)
                    }

                })

        add(galleryModel)


    }

    /**
     * Picks the layout by picture count. Two or more pictures build a HeroCarouselModel, exactly
     * one builds a HeroImageModel, and an empty list adds no row at all.
     */
    private fun buildHeroModel(sectionIndex: Int, section: FeedSection.Hero) {
        val pictures: List<SimplePictureItem> = section.pictures

        if (pictures.size > 1) {
            val heroCarouselModel = HeroCarouselModel()
            // The carousel model takes the DiscoveryFeedEntity hero section type, so the feed
            // section's fields are copied into one positionally, in constructor order.
            heroCarouselModel.id("${section.id}-$sectionIndex")
                .heroSection(
                    DiscoveryFeedEntity.FeedSection.HeroSection(
                        section.id, section.title, section.subtitle, section.buttonLink, section.segmentId,
                        section.pictures, section.titleOrientation, section.subtitleOrientation
                    )
                )
                .heroListener(object : HeroCarouselView.HeroListener {
                    override fun onPicturesSelected(pictures: List<SimplePictureItem>, selectedPictureIndex: Int) {
                        // The selected picture is looked up by index in the list the view passes
                        // back, so selectedPictureIndex must lie inside that list.
                        listener.onHeroClick(sectionIndex, pictures[selectedPictureIndex], section)
                    }

                    override fun onPageSettled() {
                        listener.onSectionClick(sectionIndex, section)
                    }

                })
            add(heroCarouselModel)
        } else {
            // firstOrNull is what makes the empty-pictures case a no-op here.
            pictures.firstOrNull()?.let { picture ->
                val heroModel = HeroImageModel()
                // This branch uses the bare section id, unlike the carousel branch, which appends
                // the index.
                heroModel.id(section.id)
                    .heroPicture(picture)
                    .heroListener(object : HeroListener {
                        override fun onHeroItemSelected(pic: SimplePictureItem, heroImageView: View) {
                            listener.onHeroClick(sectionIndex, pic, section)
                        }
                    })
                    .title(section.title)
                    .subtitle(section.subtitle)
                    .titleOrientation(section.titleOrientation)
                    .subtitleOrientation(section.subtitleOrientation)

                add(heroModel)
            }
        }
    }

    /**
     * Builds one carousel row for a picture carousel section and maps its three callbacks onto the
     * item listener, each with sectionIndex added.
     */
    private fun buildPictureCarouselModel(sectionIndex: Int, section: FeedSection.PictureCarousel) {
        val pictureCarouselModel = PictureCarouselContainerViewModel()
        pictureCarouselModel.id(section.id)
            .pictureCarousel(section)
            .stylesCarouselListener(object :CarouselListener  {
            override fun onMoreClick() {
                listener.onSectionClick(sectionIndex, section)
            }

            override fun onCarouselSelected(feedCarouselSection: FeedSection.PictureCarousel) {
                // Forwards the section captured by the builder rather than the callback's own
                // argument.
                listener.onCarouselClick(sectionIndex, section)
            }


            override fun onCollectionPictureClick(
                pictures: List<Picture>,
                selectedPictureIndex: Int,
                collectionSlug: String,
                transitionViewTag: String
            ) {
                // The picture is picked from the view-supplied list by selectedPictureIndex.
                // collectionSlug is not forwarded.
                listener.onCarouselPictureClick(sectionIndex, pictures[selectedPictureIndex], section,transitionViewTag)
            }

        })

        add(pictureCarouselModel)
    }

    /**
     * Builds one video carousel row. It is only reached when interactiveVideosEnabled is true in
     * the state.
     */
    private fun buildVideoCarouselModel(sectionIndex: Int, section: FeedSection.VideoCarousel) {
        val videoCarouselContainerModel = VideoCarouselContainerViewModel()
            videoCarouselContainerModel.id(section.id)
            .videoCarousel(section)
            .videoCarouselListener(object : VideoCarouselListener {
                override fun onMoreClick() {
                    listener.onSectionClick(sectionIndex, section)
                }

                override fun onVideoCarouselSelected(feedCarouselSection: FeedSection.VideoCarousel) {
                    // Unlike the picture carousel, this passes on the section object the callback
                    // received.
                    listener.onVideoCarouselClick(sectionIndex, feedCarouselSection)
                }

                override fun onVideoSelected(
                    videoCarousel: FeedSection.VideoCarousel,
                    selectedVideo: VideoItem
                ) {
                    listener.onVideoSelected(sectionIndex, selectedVideo, videoCarousel)
                }

            })


        add(videoCarouselContainerModel)
    }

    /**
     * Only the first video of the section is shown. A section with an empty videos list adds
     * nothing.
     */
    private fun buildVideoHeroModel(sectionIndex: Int, section: FeedSection.VideoHero) {
        if(section.videos.isNotEmpty()){

            val video = section.videos[0]
            val heroModel = FeedVideoHeroViewModel()
                // The prefix keeps this id apart from plain hero ids. For example, section "v1"
                // becomes "video_herov1", while a hero image model for "v1" uses just "v1".
                heroModel.id(VIDEO_HERO_ID + section.id)
                // The chain also supplies the first video's id, url and aspect ratio as
                // FeedVideoProps, plus the two lateinit player collaborators.
                heroModel.title(section.title)
                .subtitle(section.subtitle)
                .titleOrientation(section.titleOrientation)
                .subtitleOrientation(section.subtitleOrientation)
                .props(
                    FeedVideoProps(
                        videoId = video.id,
                        url = video.url,
                        aspectRatio = video.aspect
                    )
                )
                .playerViewListener(playerViewsManager)
                .videoStatesStorage(videoStatesStorage)
                .videoHeroClickListener(object : VideoHeroClickListener {
                    override fun onVideoHeroClicked() {
                        listener.onHeroVideoClick(sectionIndex, section, video)
                    }
                })

            add(heroModel)
        }

    }

    /**
     * Called by Epoxy each time setData receives a new state. It rebuilds the full model list from
     * scratch.
     */
    override fun buildModels(data: StylesState) {
        val sections: List<FeedSection>? = data.sections
        // Both a null and an empty section list produce just the loading row, whose id is fixed at
        // "loading".
        if (sections.isNullOrEmpty()) {
            val loadingItemViewModel = LoadingItemViewModel()
                loadingItemViewModel.id("loading")
            add(loadingItemViewModel)
        } else {
            // sectionIndex is the position in the full list, including sections that render
            // nothing. Indices sent to listeners therefore match data.sections even when video
            // sections are hidden by videosEnabled or interactiveVideosEnabled, or an unmatched
            // subtype is dropped.
            sections.forEachIndexed { sectionIndex, section ->
                when (section) {
                    is FeedSection.Hero -> buildHeroModel(sectionIndex, section)
                    is FeedSection.PictureCarousel -> buildPictureCarouselModel(sectionIndex, section)
                    is FeedSection.Gallery -> buildGalleryListModel(sectionIndex,section)
                    is FeedSection.VideoHero -> if (data.videosEnabled) buildVideoHeroModel(sectionIndex, section)
                    is FeedSection.VideoCarousel -> if (data.interactiveVideosEnabled) buildVideoCarouselModel(sectionIndex, section)
                    else -> Unit
                }
            }
        }
    }

    /**
     * ON_FEET_HEADER_INDEX serves as the gallery header's model id, and VIDEO_HERO_ID prefixes
     * video hero ids.
     */
    companion object {
        const val ON_FEET_HEADER_INDEX = 0
        const val ON_FEET_SPAN_SIZE = 4
        private const val VIDEO_HERO_ID = "video_hero"
    }
}
