/*
 * Wraps the "billingInfos" JSON array as a list of BillingInfoResponse.
 */
package com.zenvavex.goat.legacy.response.billinginfos

import com.google.gson.annotations.SerializedName

data class GetAllBillingInfosResponse(
    @SerializedName("billingInfos")
    val billingInfos: List<BillingInfoResponse>
)
