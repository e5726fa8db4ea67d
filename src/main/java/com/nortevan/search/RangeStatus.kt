/*
 * Carries a min and max pair from JSON; either bound may be null.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RangeStatus(
    @SerializedName("min")
    val min: Long?,
    @SerializedName("max")
    val max: Long?
) : Serializable
