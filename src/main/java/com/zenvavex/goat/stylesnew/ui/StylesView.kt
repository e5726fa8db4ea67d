/*
 * Hosts the styles feed: a RecyclerView fed by StylesEpoxyController, plus a loading spinner. A
 * caller passes each StylesState to render, which gives changed state to the controller and shows
 * or hides the spinner. The controller calls back into this view through the two gallery listener
 * interfaces. Each callback packs the section position and, where there is one, the item position
 * into a FeedModuleData and pushes a StylesEvent onto a relay that outside code reads through
 * events. The video storage and player manager objects go straight to the controller, and
 * scrollToPicture reaches into a carousel that is already bound.
 */
package com.zenvavex.goat.stylesnew.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.FeedSection.PictureCarousel
import com.zenvavex.goat.cms.feedmodels.SimplePictureItem
import com.zenvavex.goat.cms.feedmodels.FeedSection.VideoCarousel
import com.zenvavex.goat.cms.feedmodels.FeedSection.VideoHero
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.zenvavex.goat.cms.feedmodels.FeedSection.Hero
import com.zenvavex.goat.view.ItemTouchFilter
import com.zenvavex.goat.stylesnew.presentation.StylesEvent
import com.zenvavex.goat.stylesnew.presentation.StylesState
import com.zenvavex.goat.stylesnew.presentation.libs.FeedModuleData
import com.zenvavex.goat.stylesnew.ui.epoxy.StylesEpoxyController
import com.zenvavex.goat.stylesnew.ui.listeners.GalleryItemListener
import com.zenvavex.goat.stylesnew.ui.listeners.GalleryPageListener
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

class StylesView constructor(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs), GalleryItemListener, GalleryPageListener {

    /**
     * Both views are looked up lazily, so they must not be read before the layout's children are
     * inflated, or the lookup finds no view.
     */
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private val progressBar: ProgressBar by lazy { findViewById<ProgressBar>(R.id.progress_bar) }

    /**
     * A PublishRelay never terminates and does not replay, so subscribers get only the events
     * pushed after they subscribe; events exposes it read-only.
     */
    private val eventsRelay: PublishRelay<StylesEvent> = PublishRelay.create()
    val events: Observable<StylesEvent>
        get() = eventsRelay

    /**
     * This view is passed as both the item listener and the page listener, so every click in the
     * feed comes back through the overrides below.
     */
    private val epoxyController: StylesEpoxyController = StylesEpoxyController(context,
            this, this)

    fun render(state: StylesState) {
        // StylesState is a data class, so this is a structural comparison; an identical state does
        // not make the controller rebuild its models.
        if (epoxyController.currentData != state) {
            epoxyController.setData(state)
        }
        progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
    }


    /**
     * The item position is the picture's index in the carousel's own list, not the adapter index;
     * a carousel [a, b, c] at section 3 clicked on b gives modulePosition 3, itemPosition 1, and a
     * picture missing from the list gives -1.
     */
    override fun onCarouselPictureClick(index: Int, picture: Picture, carousel: PictureCarousel, transitionViewTag: String) {
        eventsRelay.accept(StylesEvent.OnCarouselItemSelectedEvent(carousel.pictures,
                carousel.pictures.indexOf(picture), carousel.collectionSlug,
                FeedModuleData(index, carousel.text, carousel.sectionType, carousel.id,
                        itemPosition = carousel.pictures.indexOf(picture)), transitionViewTag))
    }

    override fun onPictureClick(index: Int, picture: Picture, gallery: FeedSection.Gallery, transitionViewTag: String) {
        eventsRelay.accept(StylesEvent.OnGalleryItemSelectedEvent(gallery.galleryItems,
                gallery.galleryItems.indexOf(picture),
                FeedModuleData(index, gallery.text, gallery.sectionType, gallery.id, itemPosition = gallery.galleryItems.indexOf(picture)),
                transitionViewTag))
    }

    override fun onVideoSelected(index: Int, selectedItem: VideoItem, videoCarousel: VideoCarousel) {
        eventsRelay.accept(StylesEvent.OnVideoCarouselItemSelectedEvent(selectedItem,
                videoCarousel.videos, FeedModuleData(index, videoCarousel.text,
                videoCarousel.sectionType, videoCarousel.id, itemPosition = videoCarousel.videos.indexOf(selectedItem))))
    }

    /**
     * A carousel-level action carries no item, so itemPosition stays null.
     */
    override fun onVideoCarouselClick(index: Int, videoCarousel: VideoCarousel) {
        eventsRelay.accept(StylesEvent.OnVideoCarouselActionButtonClickEvent(videoCarousel,
                FeedModuleData(index, videoCarousel.text, videoCarousel.sectionType, videoCarousel.id)))
    }

    /**
     * Sends only the section's position and identity, with no item details.
     */
    override fun onSectionClick(index: Int, sectionItem: FeedSection) {
        eventsRelay.accept(StylesEvent.ModuleSwiped(FeedModuleData(index,
                sectionItem.text, sectionItem.sectionType, sectionItem.id)))
    }

    override fun onCarouselClick(index: Int, carousel: PictureCarousel) {
        // A null carousel text is sent as an empty string for the title argument, while the module
        // data keeps the raw nullable text.
        eventsRelay.accept(StylesEvent.OnPictureCarouselNextButtonClick(carousel.collectionSlug, carousel.text ?: "",
                carousel.collectionType, carousel.pictures, FeedModuleData(index, carousel.text,
                carousel.sectionType, carousel.id)))
    }

    override fun onHeroClick(index: Int, picture: SimplePictureItem, hero: Hero) {
        // Hero events leave moduleId unset and use the hero title as the module name; a missing
        // button link becomes an empty string.
        eventsRelay.accept(StylesEvent.OnHeroClick(hero.buttonLink ?: "", picture.id,
                FeedModuleData(index, hero.title, hero.sectionType,
                        itemPosition = hero.pictures.indexOf(picture))))
    }

    /**
     * Video heroes reuse the same OnHeroClick event, with the video's id in place of the
     * picture's.
     */
    override fun onHeroVideoClick(index: Int, hero: VideoHero, video: VideoItem) {
        eventsRelay.accept(StylesEvent.OnHeroClick(hero.buttonLink ?: "", video.id,
                FeedModuleData(index, hero.title, hero.sectionType,
                        itemPosition = hero.videos.indexOf(video))))
    }

    /**
     * Forwards the pager's page number unchanged as a request for more gallery items.
     */
    override fun onPageChanged(page: Int) {
        eventsRelay.accept(StylesEvent.LoadMoreGalleryItems(page))
    }

    fun setVideoStatesStorage(videoStatesStorage: VideoStatesStorage) {
        epoxyController.videoStatesStorage = videoStatesStorage
    }

    fun setPlayerViewsManager(manager: PlayerViewsManager) {
        epoxyController.playerViewsManager = manager
    }

    // Scrolls the carousel of the bound section model so the picture sits 50dp from the start.
    fun scrollToPicture(sectionId: Int, picturePosition: Int) {
        // The model is looked up by an id equal to the section id, and each step stops quietly on
        // null, so nothing scrolls if the section is not currently bound. The cast assumes the
        // carousel uses a LinearLayoutManager.
        epoxyController.adapter.getModelById(sectionId.toLong())?.let { model ->
            epoxyController.adapter.boundViewHolders.getHolderForModel(model)?.let { viewHolder ->
                viewHolder.itemView?.let { itemView ->
                    itemView.findViewById<Carousel>(R.id.carousel)?.let {

                        (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(picturePosition, DisplayUtils.dpToPx(context, 50).toInt())
                    }
                }
            }
        }

    }

    /**
     * The adapter is attached only once the children exist, since the lazy recyclerView lookup
     * needs them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        recyclerView.run {
            adapter = epoxyController.adapter
            addOnItemTouchListener(ItemTouchFilter)
            // Keeps up to six off-screen item views ready for reuse without rebinding.
            setItemViewCacheSize(6)
        }
    }
}
