/*
 * Shoe conditions that Gson maps by snake_case names; string repeats each name for fromString
 * parsing and for the text toAnalyticsData returns.
 */
package com.zenvavex.goat.enums.api

import com.google.gson.annotations.SerializedName

enum class ShoeCondition(val string: String) {

    @SerializedName("new")
    NEW("new"),

    @SerializedName("new_no_defects")
    NEW_NO_DEFECTS("new_no_defects"),

    @SerializedName("new_with_defects")
    NEW_WITH_DEFECTS("new_with_defects"),

    @SerializedName("used")
    USED("used"),

    @SerializedName("goat_clean")
    GOAT_CLEAN("goat_clean");

    /**
     * NEW_NO_DEFECTS reports as "new", so analytics sees it the same as NEW; every other constant
     * reports its own string.
     */
    fun toAnalyticsData(): String {
        return when (this) {
            NEW_NO_DEFECTS -> NEW.string
            else -> this.string
        }
    }

    companion object {
        fun fromString(text: String): ShoeCondition {
            return values().find { it.string.equals(text, ignoreCase = true) }
                ?: throw IllegalArgumentException("No constant with text $text found")
        }
    }
}
