package com.nortevan.discovery.ui.epoxy

import android.view.View
import com.zenvavex.goat.cms.feedmodels.CollectionItem
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.cms.feedmodels.VideoItem

/**
 * As DiscoveryFeedEpoxyController supplies it, the index each callback receives is the section's
 * position in DiscoveryState.data, not the adapter position; a shown promo banner or a skipped
 * section makes the two differ. onHeroClicked takes a plain FeedSection because both hero sections
 * and video heroes report through it. onSectionItemClicked is a catch-all: the controller routes
 * numbered template "more" clicks, product carousel retries, collection dismissals and video
 * carousel "more" clicks into it, so implementations can tell them apart only by section type.
 */
internal interface DiscoveryFeedItemListener {

    /**
     * User clicked on a hero section item.
     *
     * @param index of the hero item in the adapter.
     * @param hero The hero section that was clicked.
     */
    fun onHeroClicked(index: Int, hero: FeedSection)

    /**
     * User clicked on the product template carousel.
     *
     * @param index of the product template carousel item in the adapter.
     * @param productTemplateCarousel The product template carousel section that was clicked.
     */
    fun onProductTemplateCarouselClicked(
        index: Int,
        productTemplateCarousel: FeedSection.ProductTemplateCarousel,
    )

    /**
     * User clicked on the product template picture.
     *
     * @param index of the product template carousel item in the adapter.
     * @param productTemplateCarousel The product template carousel section that was clicked.
     * @param productTemplate The product template that was clicked.
     * @param productImage The image view that was clicked.
     */
    fun onProductTemplateImageClicked(
        index: Int,
        productTemplateCarousel: FeedSection.ProductTemplateCarousel,
        productTemplate: ProductTemplate2,
        productImage: View,
    )

    /**
     * User clicked on a collection carousel item.
     *
     * @param index of the collection carousel item in the adapter.
     * @param collectionCarousel The collection carousel that that collection item belongs to.
     * @param collectionItem The collection item clicked on the collection carousel
     */
    fun onCollectionItemClicked(
        index: Int,
        collectionCarousel: FeedSection.CollectionCarousel,
        collectionItem: CollectionItem,
    )

    /**
     * User clicked on the numbered product template item image.
     *
     * @param index of the numbered product template item in the adapter.
     * @param numberedProductTemplateCarousel The numbered product template section that was clicked.
     * @param productTemplate selected product template.
     * @param productImage The image view that was clicked.
     */
    fun onNumberedProductImageClicked(
        index: Int,
        numberedProductTemplateCarousel: FeedSection.NumberedProductTemplateCarousel,
        productTemplate: ProductTemplate2,
        productImage: View,
    )

    /**
     * User clicked on a video carousel item.
     *
     * @param index of the video carousel item in the adapter.
     * @param selectedItem The video carousel video item clicked.
     * @param videoCarousel The video carousel that the clicked video item belongs to.
     */
    fun onVideoCarouselVideoSelected(
        index: Int,
        selectedItem: VideoItem,
        videoCarousel: FeedSection.VideoCarousel,
    )

    /**
     * User clicked on the video carousel.
     *
     * @param index of the video carousel item in the adapter.
     * @param videoCarousel The video carousel selected.
     */
    fun onVideoCarouselClicked(index: Int, videoCarousel: FeedSection.VideoCarousel)

    /**
     * User clicked on a feed item.
     *
     * @param index of the feed item in the adapter.
     * @param sectionItem The feed item that was clicked.
     */
    fun onSectionItemClicked(index: Int, sectionItem: FeedSection)


    /**
     * User clicked on the action of the AR start state view
     *
     * @param index of the AR start state item in the adapter.
     * @param arHeroStartSection The AR start state that was clicked.
     */
    fun onArHeroStartStateClicked(index: Int, arHeroStartSection: FeedSection.ArHeroStartStateSection)

    /**
     * User triggered the primary action of the AR end state view
     *
     * @param index of the AR end state item in the adapter.
     * @param arHeroEndStateSection The AR end state that was clicked.
     */
    fun onArHeroEndStateClicked(index: Int, arHeroEndStateSection: FeedSection.ArHeroEndStateSection)

    /**
     * User triggered the secondary action of the AR end state view
     *
     * @param index of the AR end state item in the adapter.
     * @param arHeroEndStateSection The AR end state view that was clicked.
     */
    fun onArHeroEndStateSecondaryClicked(index: Int, arHeroEndStateSection: FeedSection.ArHeroEndStateSection)

    /**
     * User clicked on Numbered Product Template Button.
     *
     * @param index of the NPT item in the adapter.
     * @param numberedProductTemplateCarousel The numbered product template set section that was clicked.
     */
    fun onNumberedProductTemplateButtonClicked(
        index: Int,
        numberedProductTemplateCarousel: FeedSection.NumberedProductTemplateCarousel,
    )
}
