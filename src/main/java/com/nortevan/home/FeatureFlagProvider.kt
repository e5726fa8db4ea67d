/*
 * Gives callers of any implementer access to a FeatureFlagManager.
 */
package com.nortevan.home

import com.nortevan.featureflag.FeatureFlagManager

interface FeatureFlagProvider {
    fun getFeatureFlagManager(): FeatureFlagManager
}
