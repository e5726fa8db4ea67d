/*
 * Adds an insert overload with defaults, so callers can give only id, slug and name; JvmName fixes
 * the Java class name for these top-level functions.
 */
@file:JvmName("ProductTemplateQueriesKt")

package com.nortevan.producttemplate.db

import com.nortevan.producttemplate.Gender
import java.time.Instant

/**
 * A call with all 21 arguments resolves to the member insert. A call that omits any argument comes
 * here, where it gets null, false, "us" or an empty list and is forwarded by position.
 */
fun ProductTemplateQueries.insert(
    id: Long,
    slug: String,
    name: String,
    brand: String? = null,
    releaseDate: Instant? = null,
    season: String? = null,
    sku: String? = null,
    nickname: String? = null,
    details: String? = null,
    color: String? = null,
    upperMaterial: String? = null,
    midsole: String? = null,
    silhouette: String? = null,
    designer: String? = null,
    description: String? = null,
    isWantable: Boolean = false,
    isResellable: Boolean = false,
    isOwnable: Boolean = false,
    isFashionProduct: Boolean = false,
    sizeUnit: String = "us",
    genders: List<Gender> = emptyList(),
) = insert(
    id,
    slug,
    name,
    brand,
    releaseDate,
    season,
    sku,
    nickname,
    details,
    color,
    upperMaterial,
    midsole,
    silhouette,
    designer,
    description,
    isWantable,
    isResellable,
    isOwnable,
    isFashionProduct,
    sizeUnit,
    genders
)
