/*
 * Names the gender categories a size filter uses, with an invalid entry first.
 */
package com.nortevan.producttemplate.consumersearch

enum class SizeFilterGender {
    SIZE_FILTER_GENDER_INVALID,
    SIZE_FILTER_GENDER_MEN,
    SIZE_FILTER_GENDER_WOMEN,
    SIZE_FILTER_GENDER_YOUTH,
    SIZE_FILTER_GENDER_INFANT
}
