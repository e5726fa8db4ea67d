package com.nortevan.featureflag

import com.zenvavex.goat.utils.NetworkUtils
import javax.inject.Inject

/**
 * Applies remote flag values to the manager and persists them; failures come back in the result
 * rather than being thrown.
 */
class FeatureFlagService @Inject constructor(
    private val apiService: FeatureFlagApiService,
    private val featureFlagManager: FeatureFlagManager,
    private val appVersion: String,
    @FeatureFlags private val featureFlags: List<FeatureFlag>,
) {

    /*
     * Loads the remote feature flags into the [FeatureFlagManager].
     */
    suspend fun loadFeatureFlags(): LoadFeatureFlagsResult {
        // Skip if the overrides are enabled.
        if (featureFlagManager.isOverridesEnabled) {
            // Nothing is requested or saved, so stored values stay as they are.
            return LoadFeatureFlagsResult()
        }

        // Map out the eligible flipper feature flag names.
        val featureFlagsList: List<String> = featureFlags
            .mapNotNull { featureFlag: FeatureFlag ->
                val flipperKeyName: String? = featureFlag.flipperKeyName
                val minimumVersion: String? = featureFlag.minimumVersion
                when {
                    // Flipper key and minimum version must be present.
                    flipperKeyName == null || minimumVersion == null -> null
                    // Do not send feature flag if the app version is older than the minimum version.
                    NetworkUtils.isVersionOlderThan(appVersion, minimumVersion) -> null
                    else -> flipperKeyName
                }
            }

        // Every flag in featureFlags is updated below, including ones left out of the request;
        // they find no key and end up disabled unless forcedValue is set. save() is reached only
        // after the call succeeds.
        return try {
            // Retrieve the feature flags results.
            apiService
                .getFeatureFlags(featureFlagsList)
                .let { results ->
                    featureFlags.forEach { featureFlag ->
                        val result = results[featureFlag.responseName] ?: false
                        // A non-null forcedValue wins over whatever the service returned.
                        when (featureFlag.forcedValue) {
                            true -> featureFlagManager.enableFeatureFlag(featureFlag)
                            false -> featureFlagManager.disableFeatureFlag(featureFlag)
                            else -> when (result) {
                                true -> featureFlagManager.enableFeatureFlag(featureFlag)
                                false -> featureFlagManager.disableFeatureFlag(featureFlag)
                            }
                        }
                    }
                }
                // Save the feature flags.
                .also { featureFlagManager.save() }
            LoadFeatureFlagsResult()
        } catch (throwable: Throwable) {
            // Any throwable from the request or the updates is returned here, not rethrown.
            LoadFeatureFlagsResult(throwable)
        }
    }

    /**
     * error is null both after a successful load and when overrides skip it.
     */
    data class LoadFeatureFlagsResult(val error: Throwable? = null)
}
