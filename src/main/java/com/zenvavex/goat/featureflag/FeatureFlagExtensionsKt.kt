/*
 * Wraps the suspending feature-flag load in an RxJava Single that emits its one result.
 */
package com.zenvavex.goat.featureflag

import com.nortevan.featureflag.FeatureFlagService
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

fun FeatureFlagService.rxLoadFeatureFlags(): Single<FeatureFlagService.LoadFeatureFlagsResult> {
    return rxSingle { loadFeatureFlags() }
}
