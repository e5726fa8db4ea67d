/*
 * Builds the Epoxy rows for one wants page from a WantsPageState. A loading state shows only a
 * loading row. Otherwise the rows are one per want, or one empty row whose subtitle depends on the
 * category. A load-more row is added at the end when more wants are loading. Item rows get the
 * listener passed in, so their clicks reach it.
 */
package com.zenvavex.goat.user.wants.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.loading.LoadingItemViewModel
import com.zenvavex.goat.profile.ui.view.epoxy.ProfileEmptyItemModel
import com.zenvavex.goat.profile.ui.view.epoxy.ProfileLoadMoreItemModel
import com.zenvavex.goat.user.wants.models.WantsProductCategory
import com.zenvavex.goat.user.wants.presentation.WantsPageState
import com.zenvavex.goat.user.wants.ui.WantsStrings

class WantsEpoxyController(
  private val listener: WantActions
) : TypedEpoxyController<WantsPageState>() {
  override fun buildModels(data: WantsPageState) {
    val wants = data.wantList
    when {
      // Returning here means a load-more row is never added while the whole page is loading.
      data.isLoading -> {
        LoadingItemViewModel()
            .id(LOADING_ITEM_VIEW)
            .addTo(this)
        return
      }
      wants.isNotEmpty() -> {
        wants.forEachIndexed { index, want ->
          WantsItemViewModel()
              .id("${want.id}_$index")
              .want(want)
              .wantsClickListener(listener)
              .addTo(this)
        }
      }
      else -> {
        ProfileEmptyItemModel()
            .id(EMPTY_ITEM_VIEW + data.category.name)
            .subtitle(
                when (data.category) {
                  WantsProductCategory.ALL ->
                    WantsStrings.EMPTY_ALL_ID
                  WantsProductCategory.SHOES ->
                    WantsStrings.EMPTY_SHOES_ID
                  WantsProductCategory.CLOTHING ->
                    WantsStrings.EMPTY_CLOTHING_ID
                  WantsProductCategory.ACCESSORIES ->
                    WantsStrings.EMPTY_ACCESSORIES_ID
                })
            .addTo(this)
      }
    }
    // This runs after both the list and the empty branches, so the load-more row always comes
    // last.
    if (data.isLoadingMoreWants) {
      ProfileLoadMoreItemModel().id(PROFILE_LOAD_MORE_ITEM_VIEW).addTo(this)
    }
  }

  companion object {
    private const val EMPTY_ITEM_VIEW = "EMPTY_ITEM_VIEW"
    private const val LOADING_ITEM_VIEW = "LOADING_ITEM_VIEW"
    private const val PROFILE_LOAD_MORE_ITEM_VIEW = "profileLoadMoreItemView"
  }
}
