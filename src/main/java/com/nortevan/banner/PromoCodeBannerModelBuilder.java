/*
 * Declares the chainable setters of the promo code banner model, each returning the builder;
 * PromoCodeBannerModel_ implements them and needs setPromoCode called before it is added to a
 * controller.
 */
package com.nortevan.banner;

import com.airbnb.epoxy.EpoxyModel;
import com.zenvavex.goat.promo.code.models.PromoCode;

public interface PromoCodeBannerModelBuilder {
  PromoCodeBannerModelBuilder id(CharSequence key);

  PromoCodeBannerModelBuilder setPromoCode(PromoCode promoCode);

  PromoCodeBannerModelBuilder setFullSpan(boolean fullSpan);

  PromoCodeBannerModelBuilder setClickListener(PromoCodeBannerListener clickListener);

  PromoCodeBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
