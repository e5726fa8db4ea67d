/*
 * Holds one immutable protobuf message pairing a product template filter, a Money amount and an
 * offer id, and converts it to and from the wire format. Instances come from the constructors,
 * from Builder.build, or from the nested adapter's decode, which fills a Builder tag by tag and
 * keeps fields it does not recognise as unknown-field bytes. newBuilder copies the current values
 * back into a Builder so a changed copy can be built. redact uses the same path to return a copy
 * with nested messages redacted and unknown fields dropped. encodedSize and encode walk the same
 * three tags in the same order, so the reported size matches the bytes written.
 */
package com.nortevan.protos.buying.offers_data.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class TopOfferData extends Message<TopOfferData, TopOfferData.Builder> {
    /**
     * Shared codec instance; it is passed to every instance through super(ADAPTER, ...) and is the
     * adapter other messages name when they embed this one.
     */
    public static final ProtoAdapter<TopOfferData> ADAPTER = new ProtoAdapter_TopOfferData();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_OFFER_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.nortevan.protos.buying.offers_data.api.v1.ProductTemplateFilter#ADAPTER"
    )
    public final ProductTemplateFilter product_template_filter;

    @WireField(
            tag = 2,
            adapter = "com.nortevan.protos.buying.offers_data.api.v1.Money#ADAPTER"
    )
    public final Money top_offer_amount_cents;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String offer_id;

    public TopOfferData(ProductTemplateFilter product_template_filter, Money top_offer_amount_cents, String offer_id) {
        // Messages built here carry no unknown fields; ByteString.EMPTY keeps unknownFields()
        // non-null, so equals, hashCode and encode can use it without a null check.
        this(product_template_filter, top_offer_amount_cents, offer_id, ByteString.EMPTY);
    }

    public TopOfferData(ProductTemplateFilter product_template_filter, Money top_offer_amount_cents, String offer_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.product_template_filter = product_template_filter;
        this.top_offer_amount_cents = top_offer_amount_cents;
        this.offer_id = offer_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.product_template_filter = product_template_filter;
        builder.top_offer_amount_cents = top_offer_amount_cents;
        builder.offer_id = offer_id;
        // Unknown bytes are carried over so a message rebuilt from this builder still re-encodes
        // data it did not understand.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TopOfferData)) return false;
        TopOfferData o = (TopOfferData) other;
        // Internal.equals lets two nulls match; unknown bytes also count, so two messages with
        // equal fields but different unrecognised data are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(product_template_filter, o.product_template_filter)
                && Internal.equals(top_offer_amount_cents, o.top_offer_amount_cents)
                && Internal.equals(offer_id, o.offer_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means not yet computed, so the hash is cached after the first call; a message whose
        // hash truly is 0 is just recomputed each time with the same result.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, null counting as 0; with
            // no unknown bytes (hash 0) and only offer_id set, the result is 0, then 0, then
            // offer_id.hashCode().
            result = result * 37 + (product_template_filter != null ? product_template_filter.hashCode() : 0);
            result = result * 37 + (top_offer_amount_cents != null ? top_offer_amount_cents.hashCode() : 0);
            result = result * 37 + (offer_id != null ? offer_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (product_template_filter != null) builder.append(", product_template_filter=").append(product_template_filter);
        if (top_offer_amount_cents != null) builder.append(", top_offer_amount_cents=").append(top_offer_amount_cents);
        if (offer_id != null) builder.append(", offer_id=").append(offer_id);
        // Every part starts with ", ", so replacing the first two characters gives e.g.
        // "TopOfferData{offer_id=x}"; with no field set the builder is empty, replace clamps the
        // end, and the result is "TopOfferData{}".
        return builder.replace(0, 2, "TopOfferData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TopOfferData, Builder> {
        public ProductTemplateFilter product_template_filter;

        public Money top_offer_amount_cents;

        public String offer_id;

        public Builder() {
        }

        public Builder product_template_filter(ProductTemplateFilter product_template_filter) {
            this.product_template_filter = product_template_filter;
            return this;
        }

        public Builder top_offer_amount_cents(Money top_offer_amount_cents) {
            this.top_offer_amount_cents = top_offer_amount_cents;
            return this;
        }

        public Builder offer_id(String offer_id) {
            this.offer_id = offer_id;
            return this;
        }

        @Override
        public TopOfferData build() {
            // No field is checked here, so any of the three may be null in the built message.
            return new TopOfferData(product_template_filter, top_offer_amount_cents, offer_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TopOfferData extends ProtoAdapter<TopOfferData> {
        public ProtoAdapter_TopOfferData() {
            super(FieldEncoding.LENGTH_DELIMITED, TopOfferData.class);
        }

        @Override
        public int encodedSize(TopOfferData value) {
            // Must stay in step with encode: a null field adds 0 bytes, and unknown bytes are
            // counted at their raw size because encode writes them unchanged.
            return ProductTemplateFilter.ADAPTER.encodedSizeWithTag(1, value.product_template_filter)
                    + Money.ADAPTER.encodedSizeWithTag(2, value.top_offer_amount_cents)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.offer_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TopOfferData value) throws IOException {
            ProductTemplateFilter.ADAPTER.encodeWithTag(writer, 1, value.product_template_filter);
            Money.ADAPTER.encodeWithTag(writer, 2, value.top_offer_amount_cents);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.offer_id);
            // Unknown bytes already hold their own tags, so they are appended verbatim after the
            // known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TopOfferData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage; a repeated tag
            // overwrites the earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.product_template_filter(ProductTemplateFilter.ADAPTER.decode(reader)); break;
                    case 2: builder.top_offer_amount_cents(Money.ADAPTER.decode(reader)); break;
                    case 3: builder.offer_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Unrecognised tags are buffered by the reader and handed back by
                    // endMessageAndGetUnknownFields below.
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public TopOfferData redact(TopOfferData value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted by their own adapters, while offer_id passes through
            // unchanged.
            if (builder.product_template_filter != null) builder.product_template_filter = ProductTemplateFilter.ADAPTER.redact(builder.product_template_filter);
            if (builder.top_offer_amount_cents != null) builder.top_offer_amount_cents = Money.ADAPTER.redact(builder.top_offer_amount_cents);
            // Unknown bytes are dropped, so the redacted copy encodes only the known fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
