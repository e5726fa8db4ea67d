package com.nortevan.producttemplate.product

/**
 * Converts a string to the corresponding [GradeLevel] enum value.
 */
fun String?.toGradeLevel(): GradeLevel? {
    // Matching ignores case, so "grade_good" gives GRADE_GOOD; null or unknown text gives null.
    return this?.uppercase()?.let {
        try {
            GradeLevel.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
