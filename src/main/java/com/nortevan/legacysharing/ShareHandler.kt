/*
 * Defines sharing as an operation on content, option and image whose outcome arrives as an
 * Observable stream of ShareState values.
 */
package com.nortevan.legacysharing

import android.graphics.drawable.Drawable
import io.reactivex.Observable

interface ShareHandler {

  fun share(contentType: ShareContentType, shareOption: ShareOption, shareImage: Drawable): Observable<ShareState>

  sealed class ShareState {
    object IDLE : ShareState()
    data class ERROR(val throwable: Throwable) : ShareState()
    object DONE : ShareState()
  }
}
