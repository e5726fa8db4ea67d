/*
 * Hosts the share menu: createIntent packs the content and an optional slug into extras, and the
 * activity reads them back to root a ShareMenuBlackFridayController.
 */
package com.nortevan.legacysharing

import android.content.Context
import android.content.Intent
import com.zenvavex.goat.conductor.ConductorActivity
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class ShareMenuActivity : ConductorActivity() {

  override fun onRouterCreated(router: Router) {
    // Sets a root only when the router has none, so a router that already holds a controller keeps
    // it.
    if (!router.hasRootController()) {
      val slug = getSlug(intent)
      val shareContentType = getShareContent(intent)
      router.setRoot(RouterTransaction.with(ShareMenuBlackFridayController(shareContentType, slug)))
    }
  }

  companion object {

    private const val CONTENT_EXTRA = "content_extra"
    private const val SLUG_EXTRA = "slug_extra"

    @JvmStatic
    fun createIntent(context: Context, shareContentType: ShareContentType, slug: String?) =
          Intent(context, ShareMenuActivity::class.java).apply {
            putExtra(CONTENT_EXTRA, shareContentType)
            putExtra(SLUG_EXTRA, slug)
          }

    /**
     * Throws IllegalArgumentException when the extra is absent, so the returned content is never
     * null, whereas the slug may be null.
     */
    fun getShareContent(intent: Intent) =
        intent.getParcelableExtra<ShareContentType>(CONTENT_EXTRA)
            ?: throw IllegalArgumentException("missing content extra")

    fun getSlug(intent: Intent): String? = intent.getStringExtra(SLUG_EXTRA)
  }
}
