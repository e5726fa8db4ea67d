/*
 * Mutable collector for Variant field values. decode fills it through the chained setters,
 * newBuilder fills its public fields directly, and build passes the current values and the
 * accumulated unknown-field bytes to the Variant constructor. No field is checked or defaulted, so
 * any unset field becomes null in the built message.
 */
package buying.consumer_search.api.v1;

import com.google.protobuf.Int64Value;
import com.squareup.wire.Message;

public final class VariantBuilder extends Message.Builder<Variant, VariantBuilder> {
    public ProductCondition2 product_condition;

    public Int64Value lowest_price_cents;

    public String size_us;

    public Money2 localized_lowest_price_cents;

    public String product_id;

    public VariantBuilder() {
    }

    /**
     * Each setter stores the value as is, null included, and returns this so calls can be chained,
     * as decode does one tag at a time.
     */
    public VariantBuilder setProductCondition(ProductCondition2 product_condition) {
        this.product_condition = product_condition;
        return this;
    }

    public VariantBuilder setLowestPriceCents(Int64Value lowest_price_cents) {
        this.lowest_price_cents = lowest_price_cents;
        return this;
    }

    public VariantBuilder setSizeUs(String size_us) {
        this.size_us = size_us;
        return this;
    }

    public VariantBuilder setLocalizedLowestPriceCents(Money2 localized_lowest_price_cents) {
        this.localized_lowest_price_cents = localized_lowest_price_cents;
        return this;
    }

    public VariantBuilder setProductId(String product_id) {
        this.product_id = product_id;
        return this;
    }

    @Override
    public Variant build() {
        return new Variant(product_condition, lowest_price_cents, size_us, localized_lowest_price_cents, product_id, super.buildUnknownFields());
    }
}
