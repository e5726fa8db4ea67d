/*
 * Holds a request message with no declared fields, so every tag it reads is kept as unknown bytes.
 * Building, copying through newBuilder() and the nested ADAPTER all carry only those bytes: decode
 * collects tags into them, encode writes them back unchanged, and encodedSize is their byte count.
 * equals and hashCode depend on them alone, so any two instances built in code compare equal.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ListCountsByTicketTypeRequest extends
        Message<ListCountsByTicketTypeRequest, ListCountsByTicketTypeRequest.Builder> {

    public static final ProtoAdapter<ListCountsByTicketTypeRequest> ADAPTER =
            new ProtoAdapter_ListCountsByTicketTypeRequest();

    private static final long serialVersionUID = 0L;

    public ListCountsByTicketTypeRequest() {
        this(ByteString.EMPTY);
    }

    public ListCountsByTicketTypeRequest(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ListCountsByTicketTypeRequest)) return false;
        ListCountsByTicketTypeRequest o = (ListCountsByTicketTypeRequest) other;
        return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
        // Not cached, unlike the messages with fields. It is simply the unknown-field hash.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is empty here, so replace(0, 2, ...) clamps to length 0 and the result is
        // ListCountsByTicketTypeRequest{}, even when unknown fields are present.
        return builder.replace(0, 2, "ListCountsByTicketTypeRequest{").append('}').toString();
    }

    public static final class Builder extends
            Message.Builder<ListCountsByTicketTypeRequest, Builder> {
        public Builder() {
        }

        @Override
        public ListCountsByTicketTypeRequest build() {
            // The only state to carry over is the unknown fields gathered by addUnknownFields.
            return new ListCountsByTicketTypeRequest(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ListCountsByTicketTypeRequest extends ProtoAdapter<ListCountsByTicketTypeRequest> {
        public ProtoAdapter_ListCountsByTicketTypeRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ListCountsByTicketTypeRequest.class);
        }

        @Override
        public ListCountsByTicketTypeRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // With no known tags, every tag falls through to readUnknownField, so fields
                    // sent from a larger schema survive a decode and re-encode.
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
        public void encode(ProtoWriter writer, ListCountsByTicketTypeRequest value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ListCountsByTicketTypeRequest value) {
            // 0 for a message built in code, since it holds ByteString.EMPTY.
            return value.unknownFields().size();
        }

        @Override
        public ListCountsByTicketTypeRequest redact(ListCountsByTicketTypeRequest value) {
            Builder builder = value.newBuilder();
            // Leaves no state, so the result equals new ListCountsByTicketTypeRequest().
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
