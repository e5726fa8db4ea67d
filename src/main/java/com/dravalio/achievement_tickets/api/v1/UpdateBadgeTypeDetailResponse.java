/*
 * Defines a protobuf message that wraps a single BadgeTypeDetails value under tag 1, together with
 * its builder and adapter. Decoding reads the nested message through BadgeTypeDetails.ADAPTER into
 * a Builder, and build() freezes it. Encoding writes the nested message when present and then any
 * unknown fields kept from decoding. Redaction redacts the nested value through its own adapter
 * and drops unknown fields.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateBadgeTypeDetailResponse extends Message<UpdateBadgeTypeDetailResponse, UpdateBadgeTypeDetailResponse.Builder> {
    public static final ProtoAdapter<UpdateBadgeTypeDetailResponse> ADAPTER = new ProtoAdapter_UpdateBadgeTypeDetailResponse();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.dravalio.achievement_tickets.api.v1.BadgeTypeDetails#ADAPTER"
    )
    public final BadgeTypeDetails badge_type_details;

    public UpdateBadgeTypeDetailResponse(BadgeTypeDetails badge_type_details) {
        this(badge_type_details, ByteString.EMPTY);
    }

    public UpdateBadgeTypeDetailResponse(BadgeTypeDetails badge_type_details, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.badge_type_details = badge_type_details;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copies the reference rather than the nested message, so the builder and this message
        // share the same BadgeTypeDetails instance.
        builder.badge_type_details = badge_type_details;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateBadgeTypeDetailResponse)) return false;
        UpdateBadgeTypeDetailResponse o = (UpdateBadgeTypeDetailResponse) other;
        // The nested messages are compared with their own equals, and null on both sides counts as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(badge_type_details, o.badge_type_details);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The hash is cached the same way as in the other messages, and a null nested value
            // contributes 0.
            result = result * 37 + (badge_type_details != null ? badge_type_details.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (badge_type_details != null) builder.append(", badge_type_details=").append(badge_type_details);
        // With no nested value the builder stays empty, and replace yields
        // UpdateBadgeTypeDetailResponse{}.
        return builder.replace(0, 2, "UpdateBadgeTypeDetailResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UpdateBadgeTypeDetailResponse, Builder> {
        public BadgeTypeDetails badge_type_details;

        public Builder() {
        }

        public Builder badge_type_details(BadgeTypeDetails badge_type_details) {
            this.badge_type_details = badge_type_details;
            return this;
        }

        @Override
        public UpdateBadgeTypeDetailResponse build() {
            return new UpdateBadgeTypeDetailResponse(badge_type_details, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateBadgeTypeDetailResponse extends ProtoAdapter<UpdateBadgeTypeDetailResponse> {
        public ProtoAdapter_UpdateBadgeTypeDetailResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateBadgeTypeDetailResponse.class);
        }

        @Override
        public int encodedSize(UpdateBadgeTypeDetailResponse value) {
            // The nested message is length-delimited, so its size includes the tag, a length
            // prefix and its body. A null value counts as 0 bytes.
            return BadgeTypeDetails.ADAPTER.encodedSizeWithTag(1, value.badge_type_details)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateBadgeTypeDetailResponse value) throws IOException {
            BadgeTypeDetails.ADAPTER.encodeWithTag(writer, 1, value.badge_type_details);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateBadgeTypeDetailResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A second tag-1 record replaces the first through the setter rather than
                    // merging with it.
                    case 1: builder.badge_type_details(BadgeTypeDetails.ADAPTER.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public UpdateBadgeTypeDetailResponse redact(UpdateBadgeTypeDetailResponse value) {
            Builder builder = value.newBuilder();
            // The null check keeps a null value away from the nested adapter's redact. When a
            // value is present, it is replaced by its redacted copy.
            if (builder.badge_type_details != null) builder.badge_type_details = BadgeTypeDetails.ADAPTER.redact(builder.badge_type_details);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
