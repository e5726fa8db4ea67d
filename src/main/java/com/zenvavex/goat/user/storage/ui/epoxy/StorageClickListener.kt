/*
 * Callbacks that storage rows raise on taps, passing the owned product or, for image taps, its
 * slugs and condition.
 */
package com.zenvavex.goat.user.storage.ui.epoxy

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.owns.models.domain.OwnProduct

interface StorageClickListener {
    fun onImageClick(productTemplateSlug: String, productCondition: ShoeCondition, productSlug: String)
    fun onInfoClick(ownProduct: OwnProduct)
    fun onEditClick(ownProduct: OwnProduct)
    fun onItemClick(ownProduct: OwnProduct)
}
