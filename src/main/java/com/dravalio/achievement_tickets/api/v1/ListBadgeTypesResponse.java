/*
 * Holds one page of badge type results as an immutable Wire message: a repeated BadgeTypeDetails
 * list under tag 1 and an optional string pagination_token under tag 2. A Builder gathers the
 * values, build() turns them into a message, and newBuilder() copies a message's list, token and
 * unknown fields into a fresh builder. The nested ADAPTER decodes each tag 1 record into one list
 * element and tag 2 into the token, keeping other tags as unknown bytes. It encodes the list, then
 * the token, then the unknown bytes. equals and hashCode cover the list, the token and the unknown
 * fields.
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
import java.util.List;

import okio.ByteString;

public final class ListBadgeTypesResponse extends
        Message<ListBadgeTypesResponse, ListBadgeTypesResponse.Builder> {

    public static final ProtoAdapter<ListBadgeTypesResponse> ADAPTER =
            new ProtoAdapter_ListBadgeTypesResponse();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PAGINATION_TOKEN = "";

    @WireField(
            tag = 1,
            adapter = "com.dravalio.achievement_tickets.api.v1.BadgeTypeDetails#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BadgeTypeDetails> badge_types;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pagination_token;

    public ListBadgeTypesResponse(List<BadgeTypeDetails> badge_types, String pagination_token) {
        this(badge_types, pagination_token, ByteString.EMPTY);
    }

    public ListBadgeTypesResponse(List<BadgeTypeDetails> badge_types, String pagination_token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is stored through Internal.immutableCopyOf, so the builder's list cannot change
        // this message afterwards. The name argument labels the field in that method's errors.
        this.badge_types = Internal.immutableCopyOf("badge_types", badge_types);
        this.pagination_token = pagination_token;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder a mutable copy, so adding to it leaves this message unchanged.
        builder.badge_types = Internal.copyOf(badge_types);
        builder.pagination_token = pagination_token;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ListBadgeTypesResponse)) return false;
        ListBadgeTypesResponse o = (ListBadgeTypesResponse) other;
        // Lists compare element by element in order, so the same badge types in a different order
        // are unequal.
        return unknownFields().equals(o.unknownFields())
                && badge_types.equals(o.badge_types)
                && Internal.equals(pagination_token, o.pagination_token);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Folds in the unknown fields, then the list, then the token, multiplying by 37 at
            // each step. With unknown-field hash h, an empty list (hash 1) and a null token, the
            // result is (h*37 + 1)*37.
            result = result * 37 + badge_types.hashCode();
            result = result * 37 + (pagination_token != null ? pagination_token.hashCode()
                    : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the text, as is a null token. With neither, the result is
        // ListBadgeTypesResponse{}.
        if (!badge_types.isEmpty()) {
            builder.append(", badge_types=").append(badge_types);
        }
        if (pagination_token != null) {
            builder.append(", pagination_token=").append(pagination_token);
        }
        return builder.replace(0, 2, "ListBadgeTypesResponse{").append('}').toString();
    }

    public static final class Builder extends
            Message.Builder<ListBadgeTypesResponse, Builder> {
        public List<BadgeTypeDetails> badge_types;

        public String pagination_token;

        public Builder() {
            // Starts with an empty mutable list so decode can append to builder.badge_types
            // directly.
            badge_types = Internal.newMutableList();
        }

        public Builder badge_types(List<BadgeTypeDetails> badge_types) {
            // Rejects null elements. The caller's list itself is kept, not copied, so edits to it
            // before build() still reach the message.
            Internal.checkElementsNotNull(badge_types);
            this.badge_types = badge_types;
            return this;
        }

        public Builder pagination_token(String pagination_token) {
            this.pagination_token = pagination_token;
            return this;
        }

        @Override
        public ListBadgeTypesResponse build() {
            return new ListBadgeTypesResponse(badge_types, pagination_token, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ListBadgeTypesResponse extends ProtoAdapter<ListBadgeTypesResponse> {
        public ProtoAdapter_ListBadgeTypesResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ListBadgeTypesResponse.class);
        }

        @Override
        public ListBadgeTypesResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag 1 record is decoded as a full nested BadgeTypeDetails and appended,
                    // so element order follows wire order and repeated records accumulate.
                    case 1: builder.badge_types.add(BadgeTypeDetails.ADAPTER.decode(reader)); break;
                    case 2: builder.pagination_token(STRING.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                        break;
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, ListBadgeTypesResponse value) throws IOException {
            // asRepeated writes each element as its own tag 1 record, so an empty list writes
            // nothing for this field.
            BadgeTypeDetails.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.badge_types);
            STRING.encodeWithTag(writer, 2, value.pagination_token);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ListBadgeTypesResponse value) {
            return BadgeTypeDetails.ADAPTER.asRepeated().encodedSizeWithTag(1, value.badge_types)
                    + STRING.encodedSizeWithTag(2, value.pagination_token)
                    + value.unknownFields().size();
        }

        @Override
        public ListBadgeTypesResponse redact(ListBadgeTypesResponse value) {
            Builder builder = value.newBuilder();
            // Each badge type is redacted with its own adapter and the unknown fields are cleared.
            // The token is kept.
            Internal.redactElements(builder.badge_types, BadgeTypeDetails.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
