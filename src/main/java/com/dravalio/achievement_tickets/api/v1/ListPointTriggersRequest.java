/*
 * Immutable protobuf message with a single string field, pagination_token, at tag 1, following the
 * Wire message pattern. The constructor stores the value and any unknown fields, newBuilder()
 * copies both into a Builder, and build() makes a new instance. The adapter encodes the token and
 * then the retained unknown bytes. It decodes by looping over tags until the reader reports the
 * end, and it keeps fields it does not recognise.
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

public final class ListPointTriggersRequest extends Message<ListPointTriggersRequest, ListPointTriggersRequest.Builder> {
    public static final ProtoAdapter<ListPointTriggersRequest> ADAPTER = new ProtoAdapter_ListPointTriggersRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied by the constructors or the Builder, so an unset token stays null.
     */
    public static final String DEFAULT_PAGINATION_TOKEN = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pagination_token;

    public ListPointTriggersRequest(String pagination_token) {
        this(pagination_token, ByteString.EMPTY);
    }

    public ListPointTriggersRequest(String pagination_token, ByteString unknownFields) {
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
        if (!(other instanceof ListPointTriggersRequest)) return false;
        ListPointTriggersRequest o = (ListPointTriggersRequest) other;
        // Equal only when the token and the retained unknown bytes both match; two null tokens
        // count as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pagination_token, o.pagination_token);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks an empty cache; the mix is unknown * 37 + token hash, with 0 for a null
        // token.
        if (result == 0) {
            int hashCode2 = unknownFields().hashCode() * 37;
            String str = pagination_token;
            result = hashCode2 + (str != null ? str.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pagination_token != null) {
            builder.append(", pagination_token=");
            builder.append(pagination_token);
        }
        // Each part starts with ", ", so the first two characters are swapped for the prefix; a
        // null token gives "ListPointTriggersRequest{}" because replace clamps its end to the
        // empty buffer.
        StringBuilder replace = builder.replace(0, 2, "ListPointTriggersRequest{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ListPointTriggersRequest extends ProtoAdapter<ListPointTriggersRequest> {
        public ProtoAdapter_ListPointTriggersRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ListPointTriggersRequest.class);
        }

        @Override
        public int encodedSize(ListPointTriggersRequest value) {
            // A null token adds 0 bytes here and is not written by encode(), so the size and the
            // output stay in step.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pagination_token) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ListPointTriggersRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pagination_token);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ListPointTriggersRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // This token must be passed back to endMessageAndGetUnknownFields when nextTag returns
            // -1.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    // Any tag other than 1 is buffered as an unknown field; a repeated tag 1
                    // overwrites the earlier value, so the last one wins.
                    if (nextTag != 1) {
                        reader.readUnknownField(nextTag);
                    } else {
                        builder.pagination_token(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override
        public ListPointTriggersRequest redact(ListPointTriggersRequest value) {
            // The token is not marked redacted, so only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ListPointTriggersRequest, Builder> {
        public String pagination_token;

        @Override
        public ListPointTriggersRequest build() {
            return new ListPointTriggersRequest(this.pagination_token, super.buildUnknownFields());
        }

        public Builder pagination_token(String pagination_token) {
            this.pagination_token = pagination_token;
            return this;
        }
    }
}
