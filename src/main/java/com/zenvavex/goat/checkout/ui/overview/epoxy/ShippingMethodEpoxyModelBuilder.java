/*
 * Declares the chaining setters a caller uses to configure a shipping-option row; each returns the
 * builder, and the only id form offered takes a CharSequence.
 */
package com.zenvavex.goat.checkout.ui.overview.epoxy;

import com.zenvavex.goat.checkout.model.ShippingMethod;
import com.zenvavex.goat.enums.api.ShippingSelection;

public interface ShippingMethodEpoxyModelBuilder {

    ShippingMethodEpoxyModelBuilder shippingMethod(ShippingMethod shippingMethod);

    ShippingMethodEpoxyModelBuilder listener(ShippingMethodSelectionListener listener);

    ShippingMethodEpoxyModelBuilder setOfferOrder(boolean orderIsOffer);

    ShippingMethodEpoxyModelBuilder setShipWithGoatStorageSelected(boolean shipWithGoatStorageSelected);

    ShippingMethodEpoxyModelBuilder selectedShippingMethod(ShippingSelection shippingSelection);

    ShippingMethodEpoxyModelBuilder id(CharSequence id);

}
