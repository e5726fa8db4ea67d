/*
 * Opens a listing preview. createIntent stores the product slug under a fixed extra key, and
 * onCreate reads it back and passes it to the ListingPreviewController it installs as root.
 */
package com.nortevan.sell.listingpreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.utils.conductor.ConductorActivity

class ListingPreviewActivity : ConductorActivity() {

    companion object {

        fun createIntent(context: Context, slug: String): Intent {
            val intent = Intent(context, ListingPreviewActivity::class.java)
            val bundle = Bundle().apply {
                putString("PREVIEW_PRODUCT_SLUG", slug)
            }
            return intent.putExtras(bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must use the same key as createIntent; when the extra is absent, the slug falls back to
        // an empty string.
        val slug = intent.extras?.getString("PREVIEW_PRODUCT_SLUG") ?: ""

        if (!router().y()) {
            router().m0(RouterTransaction.with(ListingPreviewController(slug)))
        }
    }
}
