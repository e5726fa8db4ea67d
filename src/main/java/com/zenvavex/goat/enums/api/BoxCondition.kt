/*
 * Box conditions that Gson maps by their snake_case text, which string repeats so fromString can
 * parse it outside Gson.
 */
package com.zenvavex.goat.enums.api

import com.google.gson.annotations.SerializedName

enum class BoxCondition(val string: String) {

    @SerializedName("good_condition")
    GOOD("good_condition"),

    @SerializedName("missing_lid")
    MISSING_LID("missing_lid"),

    @SerializedName("badly_damaged")
    BADLY_DAMAGED("badly_damaged"),

    @SerializedName("no_original_box")
    NOT_ORIGINAL("no_original_box");

    companion object {
        /**
         * Matches text against string ignoring case, so "Missing_Lid" gives MISSING_LID; text that
         * matches no constant, such as "damaged", throws IllegalArgumentException.
         */
        fun fromString(text: String): BoxCondition {
            return values().find { it.string.equals(text, ignoreCase = true) }
                ?: throw IllegalArgumentException("No constant with text $text found")
        }
    }
}
