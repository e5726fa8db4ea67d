/*
 * Contract for reading, toggling and persisting flag state, plus a switch that tells loaders to
 * leave overrides alone.
 */
package com.nortevan.featureflag

interface FeatureFlagManager {

    fun disableFeatureFlag(featureFlag: FeatureFlag)

    fun enableFeatureFlag(featureFlag: FeatureFlag)

    fun isFeatureFlagDisabled(featureFlag: FeatureFlag): Boolean

    fun isFeatureFlagEnabled(featureFlag: FeatureFlag): Boolean

    fun save()

    var isOverridesEnabled: Boolean
}
