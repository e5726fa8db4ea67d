package com.zenvavex.goat.promocode.ui.epoxy;

import com.zenvavex.goat.promo.code.models.PromoCode;
import com.zenvavex.goat.promocode.listener.PromocodeListener;

/**
 * Builder for a {@link PromoCodeCollapsedItemModel}.
 * <p>
 * You may prefer using {@link PromoCodeCollapsedItemModel_} which allows chaining methods,
 * however this interface may be simpler to use in some cases, like when you want to conditionally
 * set properties.
 */
public interface PromoCodeCollapsedModelBuilder {

  /**
   * Setters return the builder so calls chain; id(CharSequence) is the only id form offered here.
   */
  PromoCodeCollapsedModelBuilder promoCode(PromoCode promoCode);

  PromoCodeCollapsedModelBuilder id(CharSequence key);

  PromoCodeCollapsedModelBuilder listener(PromocodeListener promocodeListener);

}
