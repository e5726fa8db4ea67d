/*
 * Immutable product template summary: identifiers, name, slug, grid picture URL and shoe
 * condition.
 */
package com.zenvavex.goat.greatest.domain.models

import com.zenvavex.goat.enums.api.ShoeCondition

public data class ProductTemplateEntity(
    val id: Int,
    val name: String,
    val slug: String,
    val gridPictureUrl: String,
    val condition: ShoeCondition
)
