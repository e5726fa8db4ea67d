/*
 * Gson reads and writes these three collection kinds under the JSON names given by
 * @SerializedName.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName

enum class CollectionType2 {
    @SerializedName("StaticPictureCollection")
    PICTURE,
    @SerializedName("StaticVideoCollection")
    VIDEO,
    @SerializedName("StaticCollection")
    PRODUCT_TEMPLATE
}
