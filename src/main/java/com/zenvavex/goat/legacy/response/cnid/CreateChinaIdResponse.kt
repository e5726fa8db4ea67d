/*
 * Carries the reply to creating a China ID record, with Gson mapping each snake_case JSON key onto
 * its property.
 */
package com.zenvavex.goat.legacy.response.cnid

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CreateChinaIdResponse(
    @SerializedName("china_id")
    val chinaId: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("china_id_number")
    val chinaIdNumber: String,
    @SerializedName("submitted_date")
    val submittedDate: Date,
    @SerializedName("card_saved")
    val cardSaved: Boolean,
)
