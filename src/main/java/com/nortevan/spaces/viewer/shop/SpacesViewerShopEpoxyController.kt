/*
 * Builds one row model per product in list order, keyed by slug, and gives each row the dialog
 * listener so a tap on its title reaches onShopItemClick.
 */
package com.nortevan.spaces.viewer.shop

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.spaces.SpaceProductTemplateVM

class SpacesViewerShopEpoxyController(
    private val clickListener: SpacesShopDialogListener,
) : TypedEpoxyController<List<SpaceProductTemplateVM>>() {

    override fun buildModels(data: List<SpaceProductTemplateVM>) {
        data.forEach { shopData ->
            add(
                SpacesViewerShopItemViewModel()
                    .id(shopData.slug)
                    .spaceProduct(shopData)
                    .clickListener(clickListener)
            )
        }
    }
}
