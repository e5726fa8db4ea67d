/*
 * Hosts the Black Friday share menu: createIntent packs the share content and an optional product
 * slug into extras, and onRouterCreated reads them back to build the root controller.
 */
package com.zenvavex.goat.contest.ui.sharemenu

import android.content.Context
import android.content.Intent
import com.zenvavex.goat.conductor.ConductorActivity
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

internal class ShareMenuActivity2 : ConductorActivity() {
    override fun onRouterCreated(router: Router) {
        // Sets the root only when the router has none, so a recreated activity keeps its restored
        // controller instead of stacking a new one.
        if (!router.hasRootController()) {
            router.setRoot(
                RouterTransaction.with(
                    ShareMenuBlackFridayController(
                        contentType = getShareContentType(intent),
                        productSlug = getSlug(intent)
                    )
                )
            )
        }
    }

    companion object {
        private const val CONTENT_EXTRA = "content_extra"
        private const val SLUG_EXTRA = "slug_extra"

        @JvmStatic
        fun createIntent(context: Context, shareContentType: ShareContentType, slug: String?): Intent =
            Intent(context, ShareMenuActivity2::class.java).apply {
                putExtra(CONTENT_EXTRA, shareContentType)
                putExtra(SLUG_EXTRA, slug)
            }

        /**
         * Throws IllegalArgumentException when the extra is absent, as for an Intent not built by
         * createIntent.
         */
        fun getShareContentType(intent: Intent): ShareContentType {
            return intent.getParcelableExtra(CONTENT_EXTRA)
                ?: throw IllegalArgumentException("missing content extra")
        }

        /**
         * Returns null when no slug was passed or the extra is absent.
         */
        fun getSlug(intent: Intent): String? {
            return intent.getStringExtra(SLUG_EXTRA)
        }
    }
}
