/*
 * Holds a Wire protobuf request message with one optional string, pagination_token, under tag 1.
 * Instances are immutable. To change one, call newBuilder(), which copies the token and unknown
 * fields into a Builder, and then build() makes a new message. The nested ADAPTER decodes by
 * reading tags until the message ends: tag 1 goes into the builder and any other tag is kept as
 * unknown bytes. It encodes tag 1 first and then those bytes. equals and hashCode cover both the
 * token and the unknown fields.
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

public final class ListBadgeTypesRequest extends
        Message<ListBadgeTypesRequest, ListBadgeTypesRequest.Builder> {

    /**
     * Shared codec that every constructor passes to the superclass and that callers use to encode
     * and decode this message.
     */
    public static final ProtoAdapter<ListBadgeTypesRequest> ADAPTER =
            new ProtoAdapter_ListBadgeTypesRequest();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PAGINATION_TOKEN = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pagination_token;

    /**
     * For messages built in code, which carry no unknown fields.
     */
    public ListBadgeTypesRequest(String pagination_token) {
        this(pagination_token, ByteString.EMPTY);
    }

    /**
     * Used by Builder.build() and by decode. unknownFields holds tags the decoder did not
     * recognise, so they survive a re-encode.
     */
    public ListBadgeTypesRequest(String pagination_token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pagination_token = pagination_token;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pagination_token = pagination_token;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ListBadgeTypesRequest)) return false;
        ListBadgeTypesRequest o = (ListBadgeTypesRequest) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pagination_token, o.pagination_token);
    }

    @Override
    public int hashCode() {
        // The superclass caches the hash in hashCode, and 0 means not yet computed, so a message
        // whose real hash is 0 recomputes it on every call. Example: unknown-field hash h and
        // token "a" give h*37 + 97.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pagination_token != null ? pagination_token.hashCode()
                    : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pagination_token != null) {
            builder.append(", pagination_token=").append(pagination_token);
        }
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the
        // first of these for the class name and "{". With a null token the buffer is empty,
        // replace clamps its end to 0, and the result is ListBadgeTypesRequest{}.
        return builder.replace(0, 2, "ListBadgeTypesRequest{").append('}').toString();
    }

    public static final class Builder extends
            Message.Builder<ListBadgeTypesRequest, Builder> {
        public String pagination_token;

        public Builder() {
        }

        public Builder pagination_token(String pagination_token) {
            this.pagination_token = pagination_token;
            return this;
        }

        @Override
        public ListBadgeTypesRequest build() {
            // buildUnknownFields returns what addUnknownFields gathered, so a decoded or copied
            // message keeps its unknown tags.
            return new ListBadgeTypesRequest(pagination_token, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ListBadgeTypesRequest extends ProtoAdapter<ListBadgeTypesRequest> {
        public ProtoAdapter_ListBadgeTypesRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ListBadgeTypesRequest.class);
        }

        @Override
        public ListBadgeTypesRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If tag 1 appears more than once, each
            // occurrence overwrites the token, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.pagination_token(STRING.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                        break;
                    }
                }
            }
            // Must run after the loop, because it closes the message opened with token and returns
            // the bytes saved by readUnknownField.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, ListBadgeTypesRequest value) throws IOException {
            // encodedSize must name the same fields and tags as this method so the two agree on
            // the byte count.
            STRING.encodeWithTag(writer, 1, value.pagination_token);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ListBadgeTypesRequest value) {
            return STRING.encodedSizeWithTag(1, value.pagination_token)
                    + value.unknownFields().size();
        }

        @Override
        public ListBadgeTypesRequest redact(ListBadgeTypesRequest value) {
            // Redaction only drops unknown fields. The token has no redaction marking and is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
