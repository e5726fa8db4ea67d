package com.zenvavex.goat.forsale.pdp.domain

import com.zenvavex.goat.owns.add.models.UserOwnSizeEntity

/**
 * The user owns the template when they own it in at least one size.
 */
internal object OwnedSizesMapper {
    fun map(ownedSizes: List<UserOwnSizeEntity>): Boolean = ownedSizes.isNotEmpty()
}
