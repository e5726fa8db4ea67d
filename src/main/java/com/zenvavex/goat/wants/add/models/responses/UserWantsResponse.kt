/*
 * Gson maps the wants array returned after an update into this list.
 */
package com.zenvavex.goat.wants.add.models.responses

import com.zenvavex.goat.legacy.models.want.Want
import com.google.gson.annotations.SerializedName

data class UserWantsResponse(
    @SerializedName("wants")
    val wants: List<Want>
)
