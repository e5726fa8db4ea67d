package com.zenvavex.goat.promocode.ui.epoxy;

import com.zenvavex.goat.promo.code.models.PromoCode;
import com.zenvavex.goat.promocode.listener.PromocodeListener;

/**
 * Builder for a {@link PromoCodeExpandedItemModel}.
 * <p>
 * You may prefer using {@link PromoCodeExpandedItemModel_} which allows chaining methods,
 * however this interface may be simpler to use in some cases, like when you want to conditionally
 * set properties.
 */
public interface PromoCodeExpandedModelBuilder {

  /**
   * Setters return the builder so calls chain; id(CharSequence) is the only id form offered here.
   */
  PromoCodeExpandedModelBuilder promoCode(PromoCode promoCode);

  PromoCodeExpandedModelBuilder id(CharSequence key);

  PromoCodeExpandedModelBuilder listener(PromocodeListener promocodeListener);

}
