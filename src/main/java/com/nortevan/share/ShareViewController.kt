/*
 * Conductor controller that inflates the share_view_controller layout as its view.
 */
package com.nortevan.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller

class ShareViewController : Controller() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?,
    ): View {
        // attachToRoot is false because Conductor attaches the returned view to the container
        // itself.
        return inflater.inflate(R.layout.share_view_controller, container, false)
    }
}
