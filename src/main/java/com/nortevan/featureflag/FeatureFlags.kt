/*
 * Runtime-retained annotation placed on the flag-list provider and on FeatureFlagService's list
 * parameter.
 */
package com.nortevan.featureflag

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureFlags
