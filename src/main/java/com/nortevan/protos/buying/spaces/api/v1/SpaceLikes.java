/*
 * Carries a space_id string and a likes_received count as a two-field immutable protobuf message.
 * It is built through Builder or decoded by ProtoAdapter_SpaceLikes, which reads tag 1 as a string
 * and tag 2 as an int64. Any other tags are kept as unknown fields, written back on encode and
 * counted by equals and hashCode.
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
 * Represents the number of likes for a space.
 */
public final class SpaceLikes extends Message<SpaceLikes, SpaceLikes.Builder> {
    public static final ProtoAdapter<SpaceLikes> ADAPTER = new ProtoAdapter_SpaceLikes();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_LIKES_RECEIVED = 0L;

    public static final String DEFAULT_SPACE_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String space_id;

    /**
     * Written as an int64 varint, so a negative count takes ten bytes plus its tag. An absent tag
     * leaves this null rather than DEFAULT_LIKES_RECEIVED, so readers of the count must handle
     * null.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long likes_received;

    public SpaceLikes(String space_id, Long likes_received) {
        this(space_id, likes_received, ByteString.EMPTY);
    }

    /**
     * No checks are made here, so either field may be null.
     */
    public SpaceLikes(String space_id, Long likes_received, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.space_id = space_id;
        this.likes_received = likes_received;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.space_id = space_id;
        builder.likes_received = likes_received;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SpaceLikes)) return false;
        SpaceLikes o = (SpaceLikes) other;
        // Long values are compared with equals, so two separate Long objects holding 5 match. The
        // unknown fields must match as well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(space_id, o.space_id)
                && Internal.equals(likes_received, o.likes_received);
    }

    @Override
    public int hashCode() {
        // Cached with 0 meaning not yet computed. For example, with unknown-field hash U, space_id
        // null and likes_received 5L (hash 5), the result is (U*37+0)*37+5 = 1369U+5.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (space_id != null ? space_id.hashCode() : 0);
            result = result * 37 + (likes_received != null ? likes_received.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (space_id != null) builder.append(", space_id=").append(space_id);
        if (likes_received != null) builder.append(", likes_received=").append(likes_received);
        // The leading ", " becomes "SpaceLikes{". For example, space_id "s" and 3 likes give
        // "SpaceLikes{space_id=s, likes_received=3}", and with both fields null the output is
        // "SpaceLikes{}".
        return builder.replace(0, 2, "SpaceLikes{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SpaceLikes, Builder> {
        public String space_id;

        public Long likes_received;

        public Builder() {
        }

        public Builder space_id(String space_id) {
            this.space_id = space_id;
            return this;
        }

        public Builder likes_received(Long likes_received) {
            this.likes_received = likes_received;
            return this;
        }

        @Override
        public SpaceLikes build() {
            return new SpaceLikes(space_id, likes_received, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SpaceLikes extends ProtoAdapter<SpaceLikes> {
        public ProtoAdapter_SpaceLikes() {
            super(FieldEncoding.LENGTH_DELIMITED, SpaceLikes.class);
        }

        @Override
        public int encodedSize(SpaceLikes value) {
            // Must equal the bytes encode writes: the tag-1 string, the tag-2 varint and the raw
            // unknown fields, with null fields adding 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.space_id)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.likes_received)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SpaceLikes value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.space_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.likes_received);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SpaceLikes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
            // value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.space_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.likes_received(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public SpaceLikes redact(SpaceLikes value) {
            // Neither field is redacted, so the copy keeps space_id and likes_received and only
            // loses its unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
