/*
 * Gson model whose JSON "config" object becomes a DynamicConfigs instance.
 */
package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

public class DynamicConfigData {

    @SerializedName("config")
    DynamicConfigs mDynamicConfigs;
}
