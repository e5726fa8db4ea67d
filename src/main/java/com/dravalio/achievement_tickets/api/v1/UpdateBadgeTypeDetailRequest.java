/*
 * Defines the protobuf message carrying a badge type plus four text fields under tags 1 to 5, with
 * its builder and adapter. Every field may be null, and the DEFAULT_ constants are not applied by
 * the constructor or the builder, so an unset field stays null. Decoding fills a Builder tag by
 * tag and then build() creates the message. Encoding writes the set fields in tag order, followed
 * by any preserved unknown fields. newBuilder copies all fields back out for editing.
 */
package com.dravalio.achievement_tickets.api.v1;

import buying.achievement_tickets.types.v1.AchievementBadgeType;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateBadgeTypeDetailRequest extends Message<UpdateBadgeTypeDetailRequest, UpdateBadgeTypeDetailRequest.Builder> {
    public static final ProtoAdapter<UpdateBadgeTypeDetailRequest> ADAPTER = new ProtoAdapter_UpdateBadgeTypeDetailRequest();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are published for callers; nothing in this class substitutes them for a null
     * field.
     */
    public static final AchievementBadgeType DEFAULT_TYPE = AchievementBadgeType.ACHIEVEMENT_BADGE_TYPE_INVALID;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_DESCRIPTION = "";

    public static final String DEFAULT_BADGE_ASSET_URL = "";

    public static final String DEFAULT_THEME_NAME = "";

    @WireField(
            tag = 1,
            adapter = "buying.achievement_tickets.types.v1.AchievementBadgeType#ADAPTER"
    )
    public final AchievementBadgeType type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String description;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String badge_asset_url;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String theme_name;

    public UpdateBadgeTypeDetailRequest(AchievementBadgeType type, String name, String description,
            String badge_asset_url, String theme_name) {
        this(type, name, description, badge_asset_url, theme_name, ByteString.EMPTY);
    }

    public UpdateBadgeTypeDetailRequest(AchievementBadgeType type, String name, String description,
            String badge_asset_url, String theme_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Fields are stored as given, with no null check and no default substitution.
        this.type = type;
        this.name = name;
        this.description = description;
        this.badge_asset_url = badge_asset_url;
        this.theme_name = theme_name;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.name = name;
        builder.description = description;
        builder.badge_asset_url = badge_asset_url;
        builder.theme_name = theme_name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateBadgeTypeDetailRequest)) return false;
        UpdateBadgeTypeDetailRequest o = (UpdateBadgeTypeDetailRequest) other;
        // Internal.equals treats two nulls as equal, so messages that leave the same fields unset
        // compare equal as long as their unknown bytes also match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(name, o.name)
                && Internal.equals(description, o.description)
                && Internal.equals(badge_asset_url, o.badge_asset_url)
                && Internal.equals(theme_name, o.theme_name);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field's hash, using 0 for
            // null, so swapping two equal-hash values between fields changes the result.
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (badge_asset_url != null ? badge_asset_url.hashCode() : 0);
            result = result * 37 + (theme_name != null ? theme_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are skipped. If all fields are null, nothing is appended, and replace on the
        // empty builder yields UpdateBadgeTypeDetailRequest{}.
        if (type != null) builder.append(", type=").append(type);
        if (name != null) builder.append(", name=").append(name);
        if (description != null) builder.append(", description=").append(description);
        if (badge_asset_url != null) builder.append(", badge_asset_url=").append(badge_asset_url);
        if (theme_name != null) builder.append(", theme_name=").append(theme_name);
        return builder.replace(0, 2, "UpdateBadgeTypeDetailRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UpdateBadgeTypeDetailRequest, Builder> {
        public AchievementBadgeType type;

        public String name;

        public String description;

        public String badge_asset_url;

        public String theme_name;

        public Builder() {
        }

        public Builder type(AchievementBadgeType type) {
            this.type = type;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder badge_asset_url(String badge_asset_url) {
            this.badge_asset_url = badge_asset_url;
            return this;
        }

        public Builder theme_name(String theme_name) {
            this.theme_name = theme_name;
            return this;
        }

        @Override
        public UpdateBadgeTypeDetailRequest build() {
            // Fields are passed through unchecked, so build() succeeds even when nothing was set.
            return new UpdateBadgeTypeDetailRequest(type, name, description, badge_asset_url, theme_name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateBadgeTypeDetailRequest extends ProtoAdapter<UpdateBadgeTypeDetailRequest> {
        public ProtoAdapter_UpdateBadgeTypeDetailRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateBadgeTypeDetailRequest.class);
        }

        @Override
        public int encodedSize(UpdateBadgeTypeDetailRequest value) {
            // A null field is not written and adds 0 bytes, so the size covers only the set fields
            // plus the unknown bytes.
            return AchievementBadgeType.ADAPTER.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.badge_asset_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.theme_name)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateBadgeTypeDetailRequest value) throws IOException {
            // Known fields go out in ascending tag order, and the preserved unknown bytes come
            // last.
            AchievementBadgeType.ADAPTER.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.badge_asset_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.theme_name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateBadgeTypeDetailRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may arrive in any order. If a tag appears twice, its setter is called again,
            // so the last value read wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.type(AchievementBadgeType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A type number with no matching constant, say 7, leaves type null and
                            // is kept as an unknown varint field under tag 1 with value 7.
                            // Re-encoding therefore still writes the original number.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.description(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.badge_asset_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.theme_name(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are consumed here and buffered by the reader;
                        // endMessageAndGetUnknownFields hands them back below.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public UpdateBadgeTypeDetailRequest redact(UpdateBadgeTypeDetailRequest value) {
            Builder builder = value.newBuilder();
            // Every known field is copied unchanged; only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
