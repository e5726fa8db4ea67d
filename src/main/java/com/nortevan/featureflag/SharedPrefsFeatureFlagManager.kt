/*
 * Keeps enabled flags as an in-memory set seeded from a JSON list in SharedPreferences. Toggles
 * change only the set. save() writes the set back synchronously, so changes are lost unless save()
 * follows them. Overrides are tracked under a separate key and count only in debug builds.
 */
package com.nortevan.featureflag

import android.annotation.SuppressLint
import android.content.SharedPreferences

import com.squareup.moshi.JsonAdapter
import javax.inject.Inject

class SharedPrefsFeatureFlagManager @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val adapter: JsonAdapter<List<GoatFeatureFlag>>,
    private val debug: Boolean,
) : FeatureFlagManager {

    /**
     * Membership means enabled; absence means disabled. No separate disabled state exists.
     */
    private val featureFlags: MutableSet<FeatureFlag> = mutableSetOf()

    init {
        // A missing key yields "[]", so a first launch starts with no flags enabled.
        val serialized = sharedPreferences.getString(KEY_FEATURE_FLAGS, "[]")
        // A null result from getString or fromJson falls through to an empty list instead of
        // throwing.
        val deserialized = serialized?.let { adapter.lenient().fromJson(it) }
        featureFlags.addAll(deserialized ?: emptyList())
    }

    override fun disableFeatureFlag(featureFlag: FeatureFlag) {
        if (isFeatureFlagEnabled(featureFlag)) {
            featureFlags.remove(featureFlag)
        }
    }

    override fun enableFeatureFlag(featureFlag: FeatureFlag) {
        if (isFeatureFlagEnabled(featureFlag)) return

        featureFlags.add(featureFlag)
    }

    override fun isFeatureFlagDisabled(featureFlag: FeatureFlag): Boolean {
        return !isFeatureFlagEnabled(featureFlag)
    }

    override fun isFeatureFlagEnabled(featureFlag: FeatureFlag): Boolean {
        return featureFlags.contains(featureFlag)
    }

    /**
     * commit() writes synchronously. Only GoatFeatureFlag instances are written, so other
     * FeatureFlag types enabled here are dropped on save.
     */
    @SuppressLint("ApplySharedPref")
    override fun save() {
        sharedPreferences
            .edit()
            .putString(
                KEY_FEATURE_FLAGS,
                adapter.lenient().toJson(featureFlags.filterIsInstance<GoatFeatureFlag>())
            )
            .commit()
    }

    override var isOverridesEnabled: Boolean
        get() = debug && sharedPreferences.getBoolean(KEY_OVERRIDES_ENABLED, false)
        @SuppressLint("ApplySharedPref")
        set(value) {
            sharedPreferences
                .edit()
                .putBoolean(KEY_OVERRIDES_ENABLED, value)
                .commit()
        }

    companion object {
        /**
         * Public so other code can read the same stored JSON list; the overrides key stays
         * private.
         */
        const val KEY_FEATURE_FLAGS = "com.zenvavex.goat.featureflag.FeatureFlags"
        private const val KEY_OVERRIDES_ENABLED = "com.zenvavex.goat.featureflag.OverridesEnabled"
    }
}
