/*
 * Copies a size response into the entity field by field; size, own and forSale pass through
 * unchanged.
 */
package com.zenvavex.goat.owns.add.models.mappers

import com.zenvavex.goat.owns.add.models.UserOwnSizeEntity
import com.zenvavex.goat.owns.add.models.response.UserOwnSizesResponse

fun UserOwnSizesResponse.toEntity(): UserOwnSizeEntity {
    return UserOwnSizeEntity(
        size = size,
        own = own,
        forSale = forSale
    )
}
