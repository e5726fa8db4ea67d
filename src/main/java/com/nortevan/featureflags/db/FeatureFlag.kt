/*
 * Immutable value record for one feature flag, compared by value; responseName and isEnabled may
 * be null.
 */
package com.nortevan.featureflags.db

internal data class FeatureFlag(
        val flipperKeyName: String,
        val responseName: String?,
        val minimumVersion: String,
        val isEnabled: Boolean?
)
