/*
 * Groups an optional full size, a unit-only size and the original size, plus a conversion flag
 * defaulting to false.
 */
package com.zenvavex.goat.size.conversion.models

data class SizeMetaEntity (
    val full: SizeDataEntity?, val unitOnly: SizeDataEntity,
    val original: SizeDataEntity, val invalidForConversion: Boolean = false)
