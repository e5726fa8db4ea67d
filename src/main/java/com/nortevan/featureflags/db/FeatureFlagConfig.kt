/*
 * Immutable pair of an application id and an overrides switch, with value-based equality and copy.
 */
package com.nortevan.featureflags.db

internal data class FeatureFlagConfig(val applicationId: String, val isOverridesEnabled: Boolean)
