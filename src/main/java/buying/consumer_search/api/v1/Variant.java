/*
 * Holds one Variant record as an immutable protobuf message with five fields (a ProductCondition2,
 * a wrapped integer price, a US size string, a Money2 price and a product id) and converts it to
 * and from the wire format. VariantBuilder collects field values and calls the constructor. The
 * nested adapter decodes tag by tag into a builder, encodes fields in tag order, and strips
 * unknown fields on redact. Unknown tags and unrecognized enum numbers are carried as
 * unknown-field bytes, so they survive a decode followed by a re-encode.
 */
package buying.consumer_search.api.v1;

import com.google.protobuf.Int64Value;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class Variant extends Message<Variant, VariantBuilder> {
    /**
     * Shared codec instance that every constructor hands to the superclass, so encoding and
     * decoding of any Variant go through the nested adapter.
     */
    public static final ProtoAdapter<Variant> ADAPTER = new VariantAdapter();

    public static final ProductCondition2 DEFAULT_PRODUCT_CONDITION = ProductCondition2.PRODUCT_CONDITION_INVALID;

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "buying.consumer_search.api.v1.ProductCondition2#ADAPTER"
    )
    public final ProductCondition2 product_condition;

    @WireField(
        tag = 2,
        adapter = "com.nortevan.proto.adapter.WellKnownAdapters#INT64_VALUE"
    )
    public final Int64Value lowest_price_cents;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String size_us;

    @WireField(
        tag = 4,
        adapter = "buying.consumer_search.api.v1.Money2#ADAPTER"
    )
    public final Money2 localized_lowest_price_cents;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String product_id;

    /**
     * Takes values as given, with no checks or defaults, so any field may be null. unknownFields
     * holds the raw bytes of tags this class does not model, and encode writes them back out.
     */
    public Variant(ProductCondition2 product_condition, Int64Value lowest_price_cents, String size_us, Money2 localized_lowest_price_cents, String product_id, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.product_condition = product_condition;
        this.lowest_price_cents = lowest_price_cents;
        this.size_us = size_us;
        this.localized_lowest_price_cents = localized_lowest_price_cents;
        this.product_id = product_id;
    }

    @Override
    public VariantBuilder newBuilder() {
        // Copies every field plus the unknown-field bytes into a fresh builder, so calling build()
        // on an unchanged copy yields an equal message.
        VariantBuilder builder = new VariantBuilder();
        builder.product_condition = product_condition;
        builder.lowest_price_cents = lowest_price_cents;
        builder.size_us = size_us;
        builder.localized_lowest_price_cents = localized_lowest_price_cents;
        builder.product_id = product_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Variant)) return false;
        Variant o = (Variant) other;
        // Unknown-field bytes take part in equality, so two messages with identical known fields
        // but different extra tags compare unequal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(product_condition, o.product_condition)
            && Internal.equals(lowest_price_cents, o.lowest_price_cents)
            && Internal.equals(size_us, o.size_us)
            && Internal.equals(localized_lowest_price_cents, o.localized_lowest_price_cents)
            && Internal.equals(product_id, o.product_id);
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field, where zero means not yet computed; a
        // hash that itself comes out as zero is recomputed on every call but stays correct. Each
        // step multiplies by 37 and adds the next field's hash, with null counting as zero.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (product_condition != null ? product_condition.hashCode() : 0);
            result = result * 37 + (lowest_price_cents != null ? lowest_price_cents.hashCode() : 0);
            result = result * 37 + (size_us != null ? size_us.hashCode() : 0);
            result = result * 37 + (localized_lowest_price_cents != null ? localized_lowest_price_cents.hashCode() : 0);
            result = result * 37 + (product_id != null ? product_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (product_condition != null) builder.append(", product_condition=").append(product_condition);
        if (lowest_price_cents != null) builder.append(", lowest_price_cents=").append(lowest_price_cents);
        if (size_us != null) builder.append(", size_us=").append(size_us);
        if (localized_lowest_price_cents != null) builder.append(", localized_lowest_price_cents=").append(localized_lowest_price_cents);
        if (product_id != null) builder.append(", product_id=").append(product_id);
        // Every appended part starts with ", ", so replacing the first two characters turns that
        // leading separator into the prefix. With only product_id = "p1" set, ", product_id=p1"
        // becomes Variant{product_id=p1}; with nothing set, the empty builder becomes Variant{}.
        return builder.replace(0, 2, "Variant{").append('}').toString();
    }

    private static final class VariantAdapter extends ProtoAdapter<Variant> {
        public VariantAdapter() {
            // Length-delimited because a Variant is embedded in other messages as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Variant.class);
        }

        @Override
        public int encodedSize(Variant value) {
            // Null fields add zero bytes, matching encode, which skips them. This sum must stay
            // equal to what encode writes, because it serves as the length prefix when the message
            // is nested.
            return ProductCondition2.ADAPTER.encodedSizeWithTag(1, value.product_condition)
                + WellKnownAdapters.INT64_VALUE.encodedSizeWithTag(2, value.lowest_price_cents)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.size_us)
                + Money2.ADAPTER.encodedSizeWithTag(4, value.localized_lowest_price_cents)
                + ProtoAdapter.STRING.encodedSizeWithTag(5, value.product_id)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Variant value) throws IOException {
            // Writes fields in tag order 1 to 5, then appends the stored unknown bytes unchanged
            // so that tags this class does not model pass through.
            ProductCondition2.ADAPTER.encodeWithTag(writer, 1, value.product_condition);
            WellKnownAdapters.INT64_VALUE.encodeWithTag(writer, 2, value.lowest_price_cents);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.size_us);
            Money2.ADAPTER.encodeWithTag(writer, 4, value.localized_lowest_price_cents);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.product_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Variant decode(ProtoReader reader) throws IOException {
            VariantBuilder builder = new VariantBuilder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
            // after the loop; nextTag returns -1 at the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.setProductCondition(ProductCondition2.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The enum adapter throws when a number has no constant. The raw
                            // number is then kept as a VARINT unknown field under tag 1, so a
                            // value such as 9 is re-emitted on encode rather than lost, while
                            // product_condition stays null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        builder.setLowestPriceCents(WellKnownAdapters.INT64_VALUE.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setSizeUs(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setLocalizedLowestPriceCents(Money2.ADAPTER.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.setProductId(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // Skips the value of a tag with no case and records it, so that
                        // endMessageAndGetUnknownFields can return it.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public Variant redact(Variant value) {
            VariantBuilder builder = value.newBuilder();
            // Only the two nested price messages go through their adapters' redact. Condition,
            // size and product id are copied unchanged, and unknown fields are dropped, so the
            // result encodes only modeled tags.
            if (builder.lowest_price_cents != null) builder.lowest_price_cents = WellKnownAdapters.INT64_VALUE.redact(builder.lowest_price_cents);
            if (builder.localized_lowest_price_cents != null) builder.localized_lowest_price_cents = Money2.ADAPTER.redact(builder.localized_lowest_price_cents);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
