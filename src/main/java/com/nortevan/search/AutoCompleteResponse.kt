/*
 * Gson model for an autocomplete reply: grouped result sections plus the result id.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName

data class AutoCompleteResponse(
    @SerializedName("sections") val sections: AutoCompleteSections,
    @SerializedName("result_id") val resultId: String,
)
