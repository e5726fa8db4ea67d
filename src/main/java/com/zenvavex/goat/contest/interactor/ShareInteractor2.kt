/*
 * Declares the sharing contract: a share call takes a content type, a target and an optional
 * image, and emits its outcomes as an Observable stream.
 */
package com.zenvavex.goat.contest.interactor

import android.graphics.drawable.Drawable
import com.zenvavex.goat.contest.ui.sharemenu.ShareContentType
import com.zenvavex.goat.contest.ui.sharemenu.ShareTarget
import io.reactivex.Observable

interface ShareInteractor2 {
  sealed class ShareResult {
    object Empty: ShareResult()
    object Dismissed : ShareResult()

    data class Error(val throwable: Throwable): ShareResult()
  }

  fun share(
    contentType: ShareContentType,
    shareOption: ShareTarget,
    shareImage: Drawable? = null
  ): Observable<ShareResult>
}
