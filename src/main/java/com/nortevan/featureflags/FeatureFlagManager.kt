package com.nortevan.featureflags

/**
 * Answers whether a remote flag is on.
 */
interface FeatureFlagManager {
    fun isEnabled(featureFlag: FeatureFlag): Boolean
}
