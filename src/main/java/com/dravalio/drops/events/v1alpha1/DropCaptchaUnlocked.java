/*
 * Defines an immutable protobuf message with four string fields under tags 1 to 4, encoded and
 * decoded with the Wire runtime. Values are made through the constructors or the nested Builder,
 * and newBuilder copies a message back into a Builder, unknown fields included, so an edited copy
 * can be built. The nested adapter turns a message into bytes and back: decode fills a Builder tag
 * by tag, and encode writes the same tags in ascending order, followed by any unrecognised bytes
 * kept from an earlier decode.
 */
package com.dravalio.drops.events.v1alpha1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DropCaptchaUnlocked extends Message<DropCaptchaUnlocked, DropCaptchaUnlocked.Builder> {
    /**
     * A single shared codec; the constructor hands it to the Message base through super(ADAPTER,
     * ...), so every instance is encoded by it.
     */
    public static final ProtoAdapter<DropCaptchaUnlocked> ADAPTER = new ProtoAdapter_DropCaptchaUnlocked();

    private static final long serialVersionUID = 0L;

    /**
     * These default constants are declared, but nothing in this class applies them: a field left
     * unset in the Builder reaches the constructor as null, not as one of these values.
     */
    public static final String DEFAULT_ENVIRONMENT = "";

    public static final String DEFAULT_DROP_ID = "";

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String environment;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String drop_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String product_template_id;

    public DropCaptchaUnlocked(String environment, String drop_id, String user_id, String product_template_id) {
        this(environment, drop_id, user_id, product_template_id, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not recognise; they count in equals
     * and hashCode and are written back out by encode.
     */
    public DropCaptchaUnlocked(String environment, String drop_id, String user_id, String product_template_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.environment = environment;
        this.drop_id = drop_id;
        this.user_id = user_id;
        this.product_template_id = product_template_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.environment = environment;
        builder.drop_id = drop_id;
        builder.user_id = user_id;
        builder.product_template_id = product_template_id;
        // Copying the unknown fields means a message rebuilt from this builder re-encodes those
        // bytes unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DropCaptchaUnlocked)) return false;
        DropCaptchaUnlocked o = (DropCaptchaUnlocked) other;
        // Unknown fields are compared first, so two messages with equal known fields but different
        // retained bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(environment, o.environment)
                && Internal.equals(drop_id, o.drop_id)
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(product_template_id, o.product_template_id);
    }

    @Override
    public int hashCode() {
        // hashCode is a field inherited from Message and serves as a cache, with 0 meaning not yet
        // computed; a message whose real hash is 0 is recomputed on each call, which gives the
        // same answer because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields are folded in tag order as result * 37 + fieldHash, with a null field adding
            // 0, so reordering these lines changes every hash.
            result = result * 37 + (environment != null ? environment.hashCode() : 0);
            result = result * 37 + (drop_id != null ? drop_id.hashCode() : 0);
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each set field is written with a leading comma and space, and replace(0, 2, ...) then
        // swaps the first of those for the class name; with only drop_id = d1 this gives
        // DropCaptchaUnlocked{drop_id=d1}. If every field is null the builder is empty, replace
        // clamps its end to 0, and the result is DropCaptchaUnlocked{}.
        StringBuilder builder = new StringBuilder();
        if (environment != null) builder.append(", environment=").append(environment);
        if (drop_id != null) builder.append(", drop_id=").append(drop_id);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
        return builder.replace(0, 2, "DropCaptchaUnlocked{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DropCaptchaUnlocked, Builder> {
        public String environment;

        public String drop_id;

        public String user_id;

        public String product_template_id;

        public Builder() {
        }

        public Builder environment(String environment) {
            this.environment = environment;
            return this;
        }

        public Builder drop_id(String drop_id) {
            this.drop_id = drop_id;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder product_template_id(String product_template_id) {
            this.product_template_id = product_template_id;
            return this;
        }

        @Override
        public DropCaptchaUnlocked build() {
            // buildUnknownFields gathers the bytes passed in through addUnknownFields, so build
            // keeps whatever decode or newBuilder supplied.
            return new DropCaptchaUnlocked(environment, drop_id, user_id, product_template_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DropCaptchaUnlocked extends ProtoAdapter<DropCaptchaUnlocked> {
        public ProtoAdapter_DropCaptchaUnlocked() {
            // LENGTH_DELIMITED is wire type 2, the encoding used when this message is nested as a
            // field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, DropCaptchaUnlocked.class);
        }

        @Override
        public int encodedSize(DropCaptchaUnlocked value) {
            // Mirrors encode term by term: a field added there needs the same term here, or the
            // computed size stops matching the bytes that are written.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.drop_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.product_template_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DropCaptchaUnlocked value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.drop_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.product_template_id);
            // Unknown bytes go last, after the known tags, so their position relative to known
            // fields in the input is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DropCaptchaUnlocked decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessageAndGetUnknownFields after
            // the loop; nextTag returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag that appears twice overwrites the earlier value, because each setter
                    // replaces the field, so the last occurrence wins.
                    case 1: builder.environment(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.drop_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // readUnknownField consumes the unrecognised field and records it, so the
                        // loop can continue and the bytes come back from
                        // endMessageAndGetUnknownFields.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public DropCaptchaUnlocked redact(DropCaptchaUnlocked value) {
            // No field here is marked as redacted, so the result keeps all four strings and drops
            // only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
