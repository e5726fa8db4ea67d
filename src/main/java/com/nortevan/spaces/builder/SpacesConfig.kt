package com.nortevan.spaces.builder

import com.nortevan.spaces.builder.model.MaskData
import com.nortevan.spaces.builder.model.SpaceBackground

/**
 * Per-space settings; maxSpaceItemCount is the item cap checked by SpaceState.hasCapacity.
 */
internal data class SpacesConfig(
    val groupId: String,
    val backgrounds: List<SpaceBackground>,
    val maskData: MaskData?,
    val productSearch: ProductSearchState?,
    val maxSpaceItemCount: Int,
    val campaignName: String?,
    val groupDescription: String?,
    val collectionSlug: String?,
)
