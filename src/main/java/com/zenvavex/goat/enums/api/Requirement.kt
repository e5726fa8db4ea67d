/*
 * Required or optional flag, mapped by Gson through its lowercase name and declared Serializable.
 */
package com.zenvavex.goat.enums.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class Requirement : Serializable {

    @SerializedName("required")
    REQUIRED,

    @SerializedName("optional")
    OPTIONAL
}
