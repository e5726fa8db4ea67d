/*
 * Holds on/off switches that Gson reads from a JSON reply, mapping each wire key to a shorter
 * property name.
 */
package com.zenvavex.goat.legacy.model

import com.google.gson.annotations.SerializedName

/**
 * Every flag is a nullable Boolean, so a key missing from the JSON stays null and each caller has
 * to choose its own fallback.
 */
data class FeatureFlagsResponse(

    @SerializedName("alipayEnabledAndroid")
    val alipayEnabled: Boolean?,
    @SerializedName("goatCleanEnabledAndroid")
    val goatCleanEnabled: Boolean?,
    @SerializedName("inauthEnabledMobile")
    val inAuthEnabled: Boolean?,
    @SerializedName("releaseDayAndroid")
    val releaseDayEnabled: Boolean?,
    @SerializedName("holidayShippingAndroid")
    val holidayShippingEnabled: Boolean?,
    @SerializedName("underRetailTabEnabled")
    val underRetailTabEnabled: Boolean?,
    @SerializedName("underRetailStylesEnabled")
    val underRetailStylesEnabled: Boolean?,
    @SerializedName("releaseDayPhase2Android")
    val releaseDayPhase2Enabled: Boolean?
)
