/*
 * Implemented by the target controller so UsedTabController can fetch its UsedTabDependencies.
 */
package com.nortevan.buybar.used

internal interface UsedTabDependenciesProvider {
    fun getUsedTabDependencies(): UsedTabDependencies
}
