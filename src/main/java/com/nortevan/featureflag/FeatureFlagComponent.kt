/*
 * Exposes the bound FeatureFlagManager to anything holding this component.
 */
package com.nortevan.featureflag

interface FeatureFlagComponent {

    fun featureFlagManager(): FeatureFlagManager
}
