/*
 * Special types that Gson maps by lowercase names, with string holding the same text, e.g.
 * "vintage" for VINTAGE.
 */
package com.zenvavex.goat.enums.api

import com.google.gson.annotations.SerializedName

enum class SpecialType(val string: String) {

    @SerializedName("standard")
    STANDARD("standard"),

    @SerializedName("custom")
    CUSTOM("custom"),

    @SerializedName("vintage")
    VINTAGE("vintage"),

    @SerializedName("id")
    ID("id"),

    @SerializedName("sample")
    SAMPLE("sample")
}
