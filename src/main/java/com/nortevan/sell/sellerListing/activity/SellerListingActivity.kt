/*
 * Picks which seller-listing fragment to show from the launching intent. createFragment prefers a
 * serialized Product extra and falls back to the slug extra, passing the sell-at-highest-offer
 * flag to either factory method. The two companion builders make the matching intents: one carries
 * the product and its slug, the other only a slug, and both set the flag to false.
 */
package com.nortevan.sell.sellerListing.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.nortevan.commons.base.activity.BaseFragmentActivity
import com.nortevan.producttemplate.product.Product
import com.nortevan.sell.sellerListing.fragment.view.SellerListingFragment

class SellerListingActivity : BaseFragmentActivity() {

    override fun createFragment(): Fragment {
        var slug = intent.getStringExtra(SellerListingFragment.EXTRA_SLUG)
        // The cast to Product? gives null when the extra is absent, which sends control to the
        // slug branch below.
        var product = intent.getSerializableExtra(SellerListingFragment.EXTRA_PRODUCT) as Product?

        var sellAtHighestOffer = intent.getBooleanExtra(SellerListingFragment.EXTRA_SELL_AT_HIGHEST_OFFER, false)

        if (product != null) {
            return SellerListingFragment.FACTORY.createForProduct(product, sellAtHighestOffer)
        }

        // slug can be null here if the intent had neither extra; it is passed to the factory
        // unchecked.
        return SellerListingFragment.FACTORY.createForSlug(slug, sellAtHighestOffer)
    }

    companion object {

        fun createProductIntent(context: Context?, goatProduct: Product): Intent {
            var intent = Intent(context, SellerListingActivity::class.java)
            // The slug is stored as well, though createFragment uses the product whenever one is
            // present.
            intent.putExtra(SellerListingFragment.EXTRA_SLUG, goatProduct.slug)
            intent.putExtra(SellerListingFragment.EXTRA_PRODUCT, goatProduct)
            intent.putExtra(SellerListingFragment.EXTRA_SELL_AT_HIGHEST_OFFER, false)

            return intent
        }

        fun createSearchIntent(context: Context?, slug: String?): Intent {
            var intent = Intent(context, SellerListingActivity::class.java)
            intent.putExtra(SellerListingFragment.EXTRA_SLUG, slug)
            intent.putExtra(SellerListingFragment.EXTRA_SELL_AT_HIGHEST_OFFER, false)

            return intent
        }
    }
}
