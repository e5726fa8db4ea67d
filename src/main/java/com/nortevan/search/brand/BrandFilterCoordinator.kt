/*
 * Callbacks the brand filter logic uses to reach its hosting screen.
 */
package com.nortevan.search.brand

import com.nortevan.search.Facet

interface BrandFilterCoordinator
{
    fun scheduleScrollToTop()
    fun applyFilter(filter: Facet)
}
