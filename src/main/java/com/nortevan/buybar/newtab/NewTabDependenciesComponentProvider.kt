/*
 * Exposes NewTabDependencies, which NewTabController requires its target to implement.
 */
package com.nortevan.buybar.newtab

interface NewTabDependenciesComponentProvider {
    val dependencies: NewTabDependencies
}
