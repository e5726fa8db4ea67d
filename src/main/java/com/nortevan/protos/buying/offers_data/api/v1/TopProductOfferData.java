/*
 * Holds one immutable protobuf message pairing a product id string, a Money amount and an offer
 * id, and converts it to and from the wire format. Instances come from the constructors, from
 * Builder.build, or from the nested adapter's decode, which reads tags into a Builder and keeps
 * unrecognised ones as unknown-field bytes. newBuilder copies values back into a Builder for
 * making changed copies, and redact relies on it to return a copy with the amount redacted and
 * unknown fields dropped. encodedSize and encode visit tags 1 to 3 in the same order so their
 * results agree.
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

public final class TopProductOfferData extends Message<TopProductOfferData, TopProductOfferData.Builder> {
    /**
     * Shared codec instance, passed to every instance through super(ADAPTER, ...) and used
     * wherever this message is encoded or decoded.
     */
    public static final ProtoAdapter<TopProductOfferData> ADAPTER = new ProtoAdapter_TopProductOfferData();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PRODUCT_ID = "";

    public static final String DEFAULT_OFFER_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String product_id;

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

    public TopProductOfferData(String product_id, Money top_offer_amount_cents, String offer_id) {
        // ByteString.EMPTY keeps unknownFields() non-null for messages built without unknown data.
        this(product_id, top_offer_amount_cents, offer_id, ByteString.EMPTY);
    }

    public TopProductOfferData(String product_id, Money top_offer_amount_cents, String offer_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.product_id = product_id;
        this.top_offer_amount_cents = top_offer_amount_cents;
        this.offer_id = offer_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.product_id = product_id;
        builder.top_offer_amount_cents = top_offer_amount_cents;
        builder.offer_id = offer_id;
        // Keeping unknown bytes lets a modified copy still carry data this class does not
        // understand.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TopProductOfferData)) return false;
        TopProductOfferData o = (TopProductOfferData) other;
        // Unknown bytes are compared first; fields then match when both are null or equal by their
        // own equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(product_id, o.product_id)
                && Internal.equals(top_offer_amount_cents, o.top_offer_amount_cents)
                && Internal.equals(offer_id, o.offer_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The cached hash uses 0 as its empty marker, so a hash of exactly 0 is recomputed on
        // every call with the same value.
        if (result == 0) {
            result = unknownFields().hashCode();
            // With only product_id set and no unknown bytes, result goes 0, then h, then h*37,
            // then h*37*37, where h is product_id.hashCode().
            result = result * 37 + (product_id != null ? product_id.hashCode() : 0);
            result = result * 37 + (top_offer_amount_cents != null ? top_offer_amount_cents.hashCode() : 0);
            result = result * 37 + (offer_id != null ? offer_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (product_id != null) builder.append(", product_id=").append(product_id);
        if (top_offer_amount_cents != null) builder.append(", top_offer_amount_cents=").append(top_offer_amount_cents);
        if (offer_id != null) builder.append(", offer_id=").append(offer_id);
        // Each appended part begins with ", ", which replace swaps for the opening; with nothing
        // set the empty builder yields "TopProductOfferData{}".
        return builder.replace(0, 2, "TopProductOfferData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TopProductOfferData, Builder> {
        public String product_id;

        public Money top_offer_amount_cents;

        public String offer_id;

        public Builder() {
        }

        public Builder product_id(String product_id) {
            this.product_id = product_id;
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
        public TopProductOfferData build() {
            // Unknown bytes gathered by addUnknownFields are attached here; the three fields are
            // taken as they stand, nulls included.
            return new TopProductOfferData(product_id, top_offer_amount_cents, offer_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TopProductOfferData extends ProtoAdapter<TopProductOfferData> {
        public ProtoAdapter_TopProductOfferData() {
            super(FieldEncoding.LENGTH_DELIMITED, TopProductOfferData.class);
        }

        @Override
        public int encodedSize(TopProductOfferData value) {
            // Null fields contribute 0 bytes, matching encode, which writes nothing for them;
            // unknown bytes add their raw length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_id)
                    + Money.ADAPTER.encodedSizeWithTag(2, value.top_offer_amount_cents)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.offer_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TopProductOfferData value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_id);
            Money.ADAPTER.encodeWithTag(writer, 2, value.top_offer_amount_cents);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.offer_id);
            // Unknown bytes are written last and unchanged since they already include their tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TopProductOfferData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at this message's end; if a tag appears twice,
            // the later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.product_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.top_offer_amount_cents(Money.ADAPTER.decode(reader)); break;
                    case 3: builder.offer_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Skipped tags are kept by the reader and returned as unknown bytes by
                    // endMessageAndGetUnknownFields.
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public TopProductOfferData redact(TopProductOfferData value) {
            Builder builder = value.newBuilder();
            // Only the Money field is passed to its adapter for redaction; product_id and offer_id
            // are plain strings and are kept as they are.
            if (builder.top_offer_amount_cents != null) builder.top_offer_amount_cents = Money.ADAPTER.redact(builder.top_offer_amount_cents);
            // Clearing unknown bytes means the redacted copy encodes only tags 1 to 3.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
