/*
 * Navigation callbacks for the sharing presenter: leave the flow, or open the share dialog.
 */
package com.nortevan.sharing

import com.nortevan.share.ShareContentType

interface SharingCoordinator {

    fun goBack()


    fun navigateToShareSpaceDialog(shareContentType: ShareContentType)


}
