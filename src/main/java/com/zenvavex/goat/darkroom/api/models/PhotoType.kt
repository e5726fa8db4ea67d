/*
 * Gson maps each constant to and from its @SerializedName string.
 */
package com.zenvavex.goat.darkroom.api.models

import com.google.gson.annotations.SerializedName

internal enum class PhotoType {
    @SerializedName("Picture")
    PICTURE,
    @SerializedName("Micropost")
    MICROPOST
}
