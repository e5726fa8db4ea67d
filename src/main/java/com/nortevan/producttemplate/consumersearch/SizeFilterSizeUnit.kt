/*
 * Lists the sizing systems a size filter can express sizes in, with an invalid entry first.
 */
package com.nortevan.producttemplate.consumersearch

enum class SizeFilterSizeUnit {
    SIZE_FILTER_SIZE_UNIT_INVALID,
    SIZE_FILTER_SIZE_UNIT_US,
    SIZE_FILTER_SIZE_UNIT_UK,
    SIZE_FILTER_SIZE_UNIT_IT,
    SIZE_FILTER_SIZE_UNIT_FR,
    SIZE_FILTER_SIZE_UNIT_EU,
    SIZE_FILTER_SIZE_UNIT_JP,
    SIZE_FILTER_SIZE_UNIT_UNIVERSAL
}
