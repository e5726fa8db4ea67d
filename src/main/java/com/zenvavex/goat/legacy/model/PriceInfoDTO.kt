/*
 * Summarizes prices for one item in four conditions: new with box, new without box, new with
 * defects, and worn. Each condition has an average, a maximum, a minimum and a count.
 */
package com.zenvavex.goat.legacy.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default and none is nullable. Under Gson's default reflection, a key missing
 * from the JSON therefore leaves its Int at 0, so a zero may be either a real value or an absent
 * one.
 */
data class PriceInfoDTO(

    @SerializedName("averagePriceNewWithBox")
    val averagePriceNewWithBox: Int,

    @SerializedName("maxPriceNewWithBox")
    val maxPriceNewWithBox: Int,

    @SerializedName("minPriceNewWithBox")
    val minPriceNewWithBox: Int,

    @SerializedName("countNewWithBox")
    val countNewWithBox: Int,

    @SerializedName("averagePriceNewWithoutBox")
    val averagePriceNewWithoutBox: Int,

    @SerializedName("maxPriceNewWithoutBox")
    val maxPriceNewWithoutBox: Int,

    @SerializedName("minPriceNewWithoutBox")
    val minPriceNewWithoutBox: Int,

    @SerializedName("countNewWithoutBox")
    val countNewWithoutBox: Int,

    @SerializedName("averagePriceNewWithDefects")
    val averagePriceNewWithDefects: Int,

    @SerializedName("maxPriceNewWithDefects")
    val maxPriceNewWithDefects: Int,

    @SerializedName("minPriceNewWithDefects")
    val minPriceNewWithDefects: Int,

    @SerializedName("countNewWithDefects")
    val countNewWithDefects: Int,

    @SerializedName("averagePriceWorn")
    val averagePriceWorn: Int,

    @SerializedName("maxPriceWorn")
    val maxPriceWorn: Int,

    @SerializedName("minPriceWorn")
    val minPriceWorn: Int,

    @SerializedName("countWorn")
    val countWorn: Int
)
