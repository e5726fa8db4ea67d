package com.nortevan.producttemplate.product

/**
 * Enum for product grading levels.
 */
enum class GradeLevel {
    /**
     * Names must equal the uppercased input for toGradeLevel, so renaming breaks parsing.
     */
    NOT_GRADED,
    GRADE_POOR,
    GRADE_GOOD,
    GRADE_VERY_GOOD,
    GRADE_EXCELLENT,
    GRADE_LIKE_NEW
}
