/*
 * Gson model that maps the JSON key "skateConfig" onto a SkateConfig field.
 */
package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

public class DynamicConfigs {

    @SerializedName("skateConfig")
    SkateConfig mSkateConfigData;
}
