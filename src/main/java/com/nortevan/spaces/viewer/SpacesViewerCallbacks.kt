/*
 * Declares the UI actions that the viewer controller carries out for its presenter: popping or
 * showing content, the share sheet, shop items, likes, errors and closing.
 */
package com.nortevan.spaces.viewer

import com.nortevan.share.ShareContentType
import com.nortevan.spaces.SpaceProductTemplateVM
import com.nortevan.spaces.SpacesLikeDataVM

interface SpacesViewerCallbacks {

    fun popContentIfVisible()
    fun showShareSheet(shareContentType: ShareContentType)
    fun onClose()
    fun showShopItems(items: List<SpaceProductTemplateVM>)
    fun showErrorMessage(t: Throwable)
    fun showLikes(likes: List<SpacesLikeDataVM>)

}
