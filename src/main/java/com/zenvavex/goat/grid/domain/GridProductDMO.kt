package com.zenvavex.goat.grid.domain

import com.zenvavex.goat.enums.api.ShoeCondition
import java.util.Date

/**
 * Special product for grid.
 */
data class GridProductDMO(
    val slug: String,
    val name: String,
    val type: Int,
    val lowestPriceCents: Long,
    val imageUrl: String,
    val releaseDate: Date?,
    val sizesAvailable: Boolean = true,
    val id: Int,
    val objectID: String,
    val number: Int? = null,
    val shoeCondition: ShoeCondition?,
    val hasPicture: Boolean?
)
