/*
 * Logs the onfeetPhotoLikeTap event using the constructor micropost's product template slug,
 * ignoring the emitted value; a null slug logs as empty.
 */
package com.zenvavex.goat.gallery.ui.micropost

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.gallery.model.MicropostDMO
import com.nortevan.analytics.onfeetPhotoLikeTap

internal class LogMicropostLinkAction(private val micropost: MicropostDMO) : (MicropostDMO) -> Unit {
    override operator fun invoke(p1: MicropostDMO) {
        logAnalyticsEvent(onfeetPhotoLikeTap(micropost.productTemplateSlug.orEmpty()))
    }
}
