/*
 * Holds one group's builder settings: its backgrounds, an optional mask and product search, text
 * fields that may be null, and the item limit that SpaceState.hasCapacity compares against.
 */
package com.nortevan.spaces.builder

import com.nortevan.spaces.builder.model.MaskData
import com.nortevan.spaces.builder.model.SpaceBackground
import goat.spaces.GroupProductSearch

internal data class SpacesConfig(
    val groupId: String,
    val backgrounds: List<SpaceBackground>,
    val maskData: MaskData?,
    val productSearch: GroupProductSearch?,
    val maxSpaceItemCount: Int,
    val campaignName: String?,
    val groupDescription: String?,
    val collectionSlug: String?,
)
