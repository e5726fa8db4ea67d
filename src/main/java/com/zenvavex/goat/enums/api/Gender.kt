/*
 * Genders that Gson maps by lowercase names such as "youth", plus a NONE constant with its own
 * serialized name.
 */
package com.zenvavex.goat.enums.api

import com.google.gson.annotations.SerializedName

enum class Gender {

    @SerializedName("men")
    MEN,

    @SerializedName("women")
    WOMEN,

    @SerializedName("youth")
    YOUTH,

    @SerializedName("infant")
    INFANT,

    @SerializedName("")
    NONE
}
