/*
 * Reads the JSON wants array into a list of SimpleWant entries.
 */
package com.zenvavex.goat.user.wants.models.response

import com.google.gson.annotations.SerializedName

data class WantedProducts(
    @SerializedName("wants")
    val wants: List<SimpleWant>
)
