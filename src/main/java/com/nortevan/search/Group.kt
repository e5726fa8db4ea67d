/*
 * Gson-mapped group id with a nullable count; both fields are mutable.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Group(
    @SerializedName("group_id")
    var groupId: String,
    @SerializedName("count")
    var count: Int?,
) : Serializable
