/*
 * Declares the chainable setters for configuring one shipping-method row: its id, the intent
 * subject, the shipping method and the selected flag; each setter returns the builder.
 */
package com.zenvavex.goat.checkout.ui.shipping.multiple.list.epoxy;

import com.zenvavex.goat.checkout.model.ShippingMethod;
import com.zenvavex.goat.mvi.MviIntent;

public interface ShippingMethodEpoxyModelBuilder {
  ShippingMethodEpoxyModelBuilder id(CharSequence charSequence);

  ShippingMethodEpoxyModelBuilder subject(io.reactivex.subjects.PublishSubject<MviIntent> subject);

  ShippingMethodEpoxyModelBuilder shippingMethod(ShippingMethod shippingMethod);

  ShippingMethodEpoxyModelBuilder selected(boolean selected);
}
