/*
 * Provides shared placeholder SizeMetaEntity values, reachable from Java through the
 * SizeMetaEntityKt class.
 */
@file:JvmName("SizeMetaEntityKt")

package com.zenvavex.goat.size.conversion.models

@JvmField
val EMPTY = SizeMetaEntity(
    null,
    SizeDataEntity(0F, "", ""),
    SizeDataEntity(0F, "", ""),
    false
)

/**
 * A lambda, so each call builds a new entity that keeps the given size and gender, uses unit "us"
 * and is flagged invalid.
 */
val INVALID_SIZE_META = { size: Float, originalGender: String ->
    SizeMetaEntity(
        null,
        SizeDataEntity(0F, "", ""),
        SizeDataEntity(size, originalGender, SizeConversionEntity.DEFAULT_SIZE_UNIT),
        true
    )
}
