package com.zenvavex.goat.feed

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.grid.domain.PDPBannerPromoCode
import com.zenvavex.goat.grid.domain.toPromoCodeBanner
import com.zenvavex.goat.grid.presentation.GridPresenter
import com.nortevan.banner.PromoCodeBannerListener
import com.nortevan.banner.PromoCodeBannerModel_

open class ProductFeedEpoxyController(
    private val listener: ProductFeedListener,
    private val bannerClickListener: PromoCodeBannerListener
) : TypedEpoxyController<GridPresenter.ViewState>() {

    /**
     * Never reset to null, so a later state without the banner still passes the last promo code to
     * products.
     */
    var currentTopPromoCode: PDPBannerPromoCode? = null

    override fun buildModels(viewState: GridPresenter.ViewState) {
        // Add the PromoCodeBanner at the beginning of the feed
        if(viewState.promoCode != null && viewState.isPromoCodeBannerAvailable){
            // currentTopPromoCode is set before the product loop, so every product in this build
            // gets the new value. The banner, when shown, is always the first model.
            PromoCodeBannerModel_()
                .also { promoCodeBanner ->
                    // Update the banner data based on the promoCode
                    currentTopPromoCode = viewState.promoCode.toPromoCodeBanner()
                    promoCodeBanner.id(ID_PROMO_CODE)
                    promoCodeBanner.setPromoCode(viewState.promoCode)
                    promoCodeBanner.setClickListener(bannerClickListener)
                }.also { add(it) }
        }

        viewState.feedItems.forEachIndexed { index, feedItem ->
            ProductModel()
                .also {
                    // Index plus slug keeps ids distinct when a slug repeats. For example, index 3
                    // and slug "abc" give "3:abc". Moving an item changes its id.
                    it.id(index.toString() + ":" + feedItem.slug)
                    it.position(index)
                    it.feedItem(feedItem)
                    it.gridItem(currentTopPromoCode)
                    it.listener(listener)
                }.also { add(it) }
        }
    }

    companion object {
        private const val ID_PROMO_CODE = "promoCode"
    }
}
