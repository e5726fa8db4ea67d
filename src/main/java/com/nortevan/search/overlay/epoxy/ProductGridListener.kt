/*
 * Callback a grid item uses to report which product was tapped.
 */
package com.nortevan.search.overlay.epoxy

import com.nortevan.search.CmsModuleTrackingInfo

interface ProductGridListener {
    fun onProductClicked(slug: String, imageUrl: String?, cmsModuleTrackingInfo: CmsModuleTrackingInfo?)
}
