/*
 * Grade levels that Gson maps from "grade_"-prefixed names the constants drop, e.g.
 * "grade_very_good" to VERY_GOOD; NOT_GRADED uses "not_graded".
 */
package com.zenvavex.goat.enums.api

import com.google.gson.annotations.SerializedName

enum class GradeLevel {

    @SerializedName("not_graded")
    NOT_GRADED,

    @SerializedName("grade_poor")
    POOR,

    @SerializedName("grade_good")
    GOOD,

    @SerializedName("grade_very_good")
    VERY_GOOD,

    @SerializedName("grade_excellent")
    EXCELLENT,

    @SerializedName("grade_like_new")
    LIKE_NEW
}
