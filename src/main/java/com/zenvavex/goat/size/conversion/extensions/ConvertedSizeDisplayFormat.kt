package com.zenvavex.goat.size.conversion.extensions

/**
 * Defines how a converted size should be displayed when presented to the user.
 *
 * This enum is used by `buildConvertedSizeBox()` to pick the formatting
 * of the primary and secondary converted size entries.
 *
 * Formats range from fully verbose presentations (size + gender + unit)
 * to more concise forms.
 */
enum class ConvertedSizeDisplayFormat {

    /**
     * Display only the size number (e.g. "10.5").
     */
    SIZE_ONLY,

    /**
     * Display size number with gender label (e.g. "M 10.5").
     */
    SIZE_AND_GENDER,

    /**
     * Display full size description with unit and gender (e.g. "EU M 10.5").
     */
    SIZE_GENDER_AND_UNIT,

    /**
     * Marks a size that has no valid conversion to display.
     */
    INVALID_SIZE
}
