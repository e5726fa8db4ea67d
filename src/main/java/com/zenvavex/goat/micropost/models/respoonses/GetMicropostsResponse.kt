/*
 * Gson target for a micropost list response. microposts is null if the key is missing, and
 * toMicropostDSOs treats that as empty.
 */
package com.zenvavex.goat.micropost.models.respoonses

import com.zenvavex.goat.legacy.model.MicropostDTO
import com.google.gson.annotations.SerializedName

data class GetMicropostsResponse(
    @SerializedName("microposts")
    val microposts: List<MicropostDTO>?,
)
