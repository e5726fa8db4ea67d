/*
 * Gson model that reads the JSON number "sampleRate" into a Double, which stays null when the key
 * is absent.
 */
package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

public class SkateConfig {

    @SerializedName("sampleRate")
    Double mSampleRate;
}
