/*
 * Describes one item in a space: two identifiers, an optional Placement, and a content slot filled
 * by a ProductTemplate, a Text or a Mask. The constructor throws when more than one content field
 * is set. The Builder's content setters each clear the other two, so building through them,
 * decoding included, never hits that error. ProtoAdapter_SpaceItem converts the message to
 * protobuf bytes and back, keeping unrecognised tags in unknownFields, and makes redacted copies
 * through the nested messages' adapters. equals, hashCode and toString all cover the same six
 * fields plus the unknown fields.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Represents a single item inside a space. An item holds at most one of a product_template, text, or mask.
 */
public final class SpaceItem extends Message<SpaceItem, SpaceItem.Builder> {
    public static final ProtoAdapter<SpaceItem> ADAPTER = new ProtoAdapter_SpaceItem();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_SPACE_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String space_id;

    /**
     * Tag 5 is declared and written ahead of tags 3 and 4. Field order on the wire does not affect
     * decode, which dispatches on the tag number.
     */
    @WireField(
            tag = 5,
            adapter = "com.nortevan.protos.buying.spaces.api.v1.Placement#ADAPTER"
    )
    public final Placement placement;

    /**
     * At most one of product_template, text and mask is set.
     */
    @WireField(
            tag = 3,
            adapter = "com.nortevan.protos.buying.spaces.api.v1.ProductTemplate#ADAPTER"
    )
    public final ProductTemplate product_template;

    @WireField(
            tag = 4,
            adapter = "com.nortevan.protos.buying.spaces.api.v1.Text#ADAPTER"
    )
    public final Text text;

    @WireField(
            tag = 6,
            adapter = "com.nortevan.protos.buying.spaces.api.v1.Mask#ADAPTER"
    )
    public final Mask mask;

    public SpaceItem(String id, String space_id, Placement placement, ProductTemplate product_template, Text text,
            Mask mask) {
        // Delegates with ByteString.EMPTY, so it runs the same at-most-one check as the full
        // constructor.
        this(id, space_id, placement, product_template, text, mask, ByteString.EMPTY);
    }

    public SpaceItem(String id, String space_id, Placement placement, ProductTemplate product_template, Text text,
            Mask mask, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Throws when two or more content fields are non-null; for example, text and mask both set
        // give a count of 2. All three null is allowed. Because the check sits in the constructor,
        // build() and both public constructors fail in the same way.
        if (Internal.countNonNull(product_template, text, mask) > 1) {
            throw new IllegalArgumentException("at most one of product_template, text, mask may be non-null");
        }
        this.id = id;
        this.space_id = space_id;
        this.placement = placement;
        this.product_template = product_template;
        this.text = text;
        this.mask = mask;
    }

    @Override
    public Builder newBuilder() {
        // Assigns fields directly rather than through the content setters, which would clear one
        // another. The source already holds at most one content field, so the copy stays valid.
        Builder builder = new Builder();
        builder.id = id;
        builder.space_id = space_id;
        builder.placement = placement;
        builder.product_template = product_template;
        builder.text = text;
        builder.mask = mask;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SpaceItem)) return false;
        SpaceItem o = (SpaceItem) other;
        // Internal.equals treats two nulls as equal and a null as different from any value. A
        // difference in any field, or in the unknown fields, makes the items unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(space_id, o.space_id)
                && Internal.equals(placement, o.placement)
                && Internal.equals(product_template, o.product_template)
                && Internal.equals(text, o.text)
                && Internal.equals(mask, o.mask);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed. Fields are
        // folded in the order id, space_id, placement, product_template, text, mask, each step
        // multiplying by 37. For example, with unknown-field hash U and only text set, with hash
        // T, the result is (U*37^5+T)*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (space_id != null ? space_id.hashCode() : 0);
            result = result * 37 + (placement != null ? placement.hashCode() : 0);
            result = result * 37 + (product_template != null ? product_template.hashCode() : 0);
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + (mask != null ? mask.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (space_id != null) builder.append(", space_id=").append(space_id);
        if (placement != null) builder.append(", placement=").append(placement);
        if (product_template != null) builder.append(", product_template=").append(product_template);
        if (text != null) builder.append(", text=").append(text);
        if (mask != null) builder.append(", mask=").append(mask);
        // The leading ", " of the first present field becomes "SpaceItem{". Since at most one
        // content field is set, the output never lists two of product_template, text and mask.
        return builder.replace(0, 2, "SpaceItem{").append('}').toString();
    }

    /**
     * The fields are public, so assigning two content fields directly bypasses the clearing
     * setters and makes build() throw IllegalArgumentException.
     */
    public static final class Builder extends Message.Builder<SpaceItem, Builder> {
        public String id;

        public String space_id;

        public Placement placement;

        public ProductTemplate product_template;

        public Text text;

        public Mask mask;

        public Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder space_id(String space_id) {
            this.space_id = space_id;
            return this;
        }

        public Builder placement(Placement placement) {
            this.placement = placement;
            return this;
        }

        /**
         * Setting one of product_template, text and mask clears the other two.
         */
        public Builder product_template(ProductTemplate product_template) {
            this.product_template = product_template;
            this.text = null;
            this.mask = null;
            return this;
        }

        public Builder text(Text text) {
            this.text = text;
            this.product_template = null;
            this.mask = null;
            return this;
        }

        public Builder mask(Mask mask) {
            this.mask = mask;
            this.product_template = null;
            this.text = null;
            return this;
        }

        @Override
        public SpaceItem build() {
            // The constructor's at-most-one check runs here, so a builder holding conflicting
            // content fails at this call.
            return new SpaceItem(id, space_id, placement, product_template, text, mask, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SpaceItem extends ProtoAdapter<SpaceItem> {
        public ProtoAdapter_SpaceItem() {
            super(FieldEncoding.LENGTH_DELIMITED, SpaceItem.class);
        }

        @Override
        public int encodedSize(SpaceItem value) {
            // Sums the same six fields that encode writes, with null fields adding 0. Because at
            // most one content field is set, at most one of the three content sizes is non-zero.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.space_id)
                    + Placement.ADAPTER.encodedSizeWithTag(5, value.placement)
                    + ProductTemplate.ADAPTER.encodedSizeWithTag(3, value.product_template)
                    + Text.ADAPTER.encodedSizeWithTag(4, value.text)
                    + Mask.ADAPTER.encodedSizeWithTag(6, value.mask)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SpaceItem value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.space_id);
            Placement.ADAPTER.encodeWithTag(writer, 5, value.placement);
            ProductTemplate.ADAPTER.encodeWithTag(writer, 3, value.product_template);
            Text.ADAPTER.encodeWithTag(writer, 4, value.text);
            Mask.ADAPTER.encodeWithTag(writer, 6, value.mask);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SpaceItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order. If the input carries more than one content tag, such
            // as tag 3 and then tag 6, each setter clears the others, so the last one wins (mask
            // here) and the constructor check still passes.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.space_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.placement(Placement.ADAPTER.decode(reader)); break;
                    case 3: builder.product_template(ProductTemplate.ADAPTER.decode(reader)); break;
                    case 4: builder.text(Text.ADAPTER.decode(reader)); break;
                    case 6: builder.mask(Mask.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are kept by the reader and attached to the builder
                        // after the loop.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public SpaceItem redact(SpaceItem value) {
            // Copies through newBuilder, then replaces each nested message that is already set
            // with its redacted form; id and space_id are kept and unknown fields are dropped.
            // Each content field stays in the slot it came from, so build() never sees more
            // content fields than the original had.
            Builder builder = value.newBuilder();
            if (builder.placement != null) builder.placement = Placement.ADAPTER.redact(builder.placement);
            if (builder.product_template != null) builder.product_template = ProductTemplate.ADAPTER.redact(builder.product_template);
            if (builder.text != null) builder.text = Text.ADAPTER.redact(builder.text);
            if (builder.mask != null) builder.mask = Mask.ADAPTER.redact(builder.mask);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
