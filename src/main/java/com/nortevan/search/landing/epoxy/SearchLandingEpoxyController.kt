/*
 * Builds the search landing page list. Each section in the state becomes one Epoxy section model,
 * keyed by the section's id and wired to the shared SearchLandingCallbacks listener. The when has
 * no else branch, so a section that matches none of its types adds no model.
 */
package com.nortevan.search.landing.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.landing.SearchLandingState
import com.nortevan.search.landing.SearchLandingState.Section.BrandButtons
import com.nortevan.search.landing.SearchLandingState.Section.CategoryButtons
import com.nortevan.search.landing.SearchLandingState.Section.DetailedProductListCarousel
import com.nortevan.search.landing.SearchLandingState.Section.Masonry
import com.nortevan.search.landing.SearchLandingState.Section.ProductGridCarousel
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

class SearchLandingEpoxyController(private val listener: SearchLandingCallbacks) : TypedEpoxyController<SearchLandingState>() {

  /**
   * Both video fields must be assigned before building a state that contains a Masonry section.
   * Reading an unassigned lateinit field throws UninitializedPropertyAccessException.
   */
  internal lateinit var playerViewsManager: PlayerViewsManager
  internal lateinit var videoStatesStorage: VideoStatesStorage

  override fun buildModels(state: SearchLandingState) {
    // Models are added in the order of state.sections, which sets their order on screen.
    state.sections.forEach { baseSection ->
      when (baseSection) {
        is CategoryButtons -> {
          CategoryButtonsSectionModel()
            .id(baseSection.id)
            .setData(baseSection)
            .setListener(listener)
            .addTo(this)
        }
        is BrandButtons -> {
          BrandButtonsSectionModel()
            .id(baseSection.id)
            .setData(baseSection)
            .setListener(listener)
            .addTo(this)
        }
        is ProductGridCarousel -> {
          ProductGridCarouselSectionModel()
            .cardData(baseSection)
            .listener(listener)
            .id(baseSection.id)
            .addTo(this)
        }
        is Masonry -> {
          // Masonry is the only section type that is handed the player views manager and the video
          // states storage.
          MasonrySectionModel()
            .id(baseSection.id)
            .cardData(baseSection)
            .listener(listener)
            .playerViewsManager(playerViewsManager)
            .videoStatesStorage(videoStatesStorage)
            .addTo(this)
        }
        is DetailedProductListCarousel -> {
          DetailedProductListCarouselSectionModel()
            .id(baseSection.id)
            .data(baseSection)
            .listener(listener)
            .addTo(this)
        }
      }

    }
  }
}
