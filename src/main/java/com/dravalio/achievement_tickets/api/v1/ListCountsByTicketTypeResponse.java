/*
 * Holds a response listing ticket counts as an immutable Wire message, with each count a
 * TicketCountWithType in a repeated field under tag 1. A Builder accumulates the list, build()
 * freezes it together with the unknown fields into a message, and newBuilder() copies both into a
 * fresh builder for edits. The nested ADAPTER decodes one list element per tag 1 record and keeps
 * other tags as unknown bytes. It encodes the list followed by those bytes, and encodedSize
 * mirrors encode. equals and hashCode compare the list in order along with the unknown fields.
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

public final class ListCountsByTicketTypeResponse extends
        Message<ListCountsByTicketTypeResponse, ListCountsByTicketTypeResponse.Builder> {

    public static final ProtoAdapter<ListCountsByTicketTypeResponse> ADAPTER =
            new ProtoAdapter_ListCountsByTicketTypeResponse();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.dravalio.achievement_tickets.api.v1.TicketCountWithType#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TicketCountWithType> ticket_counts;

    public ListCountsByTicketTypeResponse(List<TicketCountWithType> ticket_counts) {
        this(ticket_counts, ByteString.EMPTY);
    }

    public ListCountsByTicketTypeResponse(List<TicketCountWithType> ticket_counts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored as an immutable copy, so later edits to the builder's list do not reach this
        // message.
        this.ticket_counts = Internal.immutableCopyOf("ticket_counts", ticket_counts);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy lets the builder append or replace elements without touching this
        // message.
        builder.ticket_counts = Internal.copyOf(ticket_counts);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ListCountsByTicketTypeResponse)) return false;
        ListCountsByTicketTypeResponse o = (ListCountsByTicketTypeResponse) other;
        return unknownFields().equals(o.unknownFields())
                && ticket_counts.equals(o.ticket_counts);
    }

    @Override
    public int hashCode() {
        // Cached in the superclass field, where 0 means not yet computed. With no elements and
        // unknown-field hash h, the result is h*37 + 1, because an empty list hashes to 1.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ticket_counts.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is omitted, giving ListCountsByTicketTypeResponse{} when there are no
        // counts.
        if (!ticket_counts.isEmpty()) {
            builder.append(", ticket_counts=").append(ticket_counts);
        }
        return builder.replace(0, 2, "ListCountsByTicketTypeResponse{").append('}').toString();
    }

    public static final class Builder extends
            Message.Builder<ListCountsByTicketTypeResponse, Builder> {
        public List<TicketCountWithType> ticket_counts;

        public Builder() {
            // Created up front so decode can append to it without a null check.
            ticket_counts = Internal.newMutableList();
        }

        /**
         * TicketCountWithTypeの配列
         */
        public Builder ticket_counts(List<TicketCountWithType> ticket_counts) {
            // Rejects null elements but keeps the caller's list itself, so changes to it before
            // build() still reach the message.
            Internal.checkElementsNotNull(ticket_counts);
            this.ticket_counts = ticket_counts;
            return this;
        }

        @Override
        public ListCountsByTicketTypeResponse build() {
            return new ListCountsByTicketTypeResponse(ticket_counts, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ListCountsByTicketTypeResponse extends ProtoAdapter<ListCountsByTicketTypeResponse> {
        public ProtoAdapter_ListCountsByTicketTypeResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ListCountsByTicketTypeResponse.class);
        }

        @Override
        public ListCountsByTicketTypeResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag 1 record is one nested TicketCountWithType appended in wire order.
                    // Several records accumulate rather than overwrite.
                    case 1: builder.ticket_counts.add(TicketCountWithType.ADAPTER.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                        break;
                    }
                }
            }
            // Closes the message opened by beginMessage and attaches the bytes kept by
            // readUnknownField.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, ListCountsByTicketTypeResponse value) throws IOException {
            // Each element becomes its own tag 1 record, so an empty list writes no bytes for this
            // field.
            TicketCountWithType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ticket_counts);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ListCountsByTicketTypeResponse value) {
            return TicketCountWithType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ticket_counts)
                    + value.unknownFields().size();
        }

        @Override
        public ListCountsByTicketTypeResponse redact(ListCountsByTicketTypeResponse value) {
            Builder builder = value.newBuilder();
            // Each count is redacted by its own adapter, and then the unknown fields are dropped.
            Internal.redactElements(builder.ticket_counts, TicketCountWithType.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
