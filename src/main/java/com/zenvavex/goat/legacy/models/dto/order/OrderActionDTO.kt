/*
 * Holds the optional fields of one order action read from JSON: button, confirmation and
 * interstitial text, a carrier and a nested address payload.
 */
package com.zenvavex.goat.legacy.models.dto.order

import com.google.gson.annotations.SerializedName

class OrderActionDTO {
    /**
     * Every property starts as null, so any key missing from the input stays null; private setters
     * leave other code read-only while Gson writes the fields by reflection.
     */
    @SerializedName("buttonAction")
    var buttonAction : String? = null
        private set

    @SerializedName("buttonTitle")
    var buttonTitle : String? = null
        private set

    @SerializedName("buttonType")
    var buttonType: String? = null
        private set

    @SerializedName("carrier")
    var carrier: String? = null
        private set

    @SerializedName("confirmMessage")
    var confirmMessage: String? = null
        private set

    @SerializedName("confirmTitle")
    var confirmTitle: String? = null
        private set

    @SerializedName("interstitialData")
    var interstitialData: InterstitialDataDTO? = null
        private set

    @SerializedName("interstitialMessage")
    var interstitialMessage: String? = null
        private set

    @SerializedName("interstitialTitle")
    var interstitialTitle: String? = null
        private set
}
