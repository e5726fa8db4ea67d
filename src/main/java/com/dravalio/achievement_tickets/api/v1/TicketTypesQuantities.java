/*
 * Defines a protobuf message holding an ordered list of TicketTypeQuantity entries under field tag
 * 1, together with its builder and wire adapter. The adapter decodes bytes into a Builder, and
 * build() turns that into an immutable message. Encoding writes the list and then any unknown
 * fields kept from decoding. newBuilder gives a mutable copy for editing, and redact returns a
 * copy with each element redacted and unknown fields removed.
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

public final class TicketTypesQuantities extends Message<TicketTypesQuantities, TicketTypesQuantities.Builder> {
    /**
     * Shared codec for this type; it is also passed to the superclass constructor, so every
     * instance serializes through it.
     */
    public static final ProtoAdapter<TicketTypesQuantities> ADAPTER = new ProtoAdapter_TicketTypesQuantities();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.dravalio.achievement_tickets.api.v1.TicketTypeQuantity#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TicketTypeQuantity> ticket_types_quantities;

    public TicketTypesQuantities(List<TicketTypeQuantity> ticket_types_quantities) {
        this(ticket_types_quantities, ByteString.EMPTY);
    }

    public TicketTypesQuantities(List<TicketTypeQuantity> ticket_types_quantities, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Storing an unmodifiable copy means later edits to the caller's or the builder's list
        // cannot change this message after construction.
        this.ticket_types_quantities = Internal.immutableCopyOf("ticket_types_quantities", ticket_types_quantities);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so adding to or removing from the builder's list leaves this message's
        // list untouched.
        builder.ticket_types_quantities = Internal.copyOf(this.ticket_types_quantities);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TicketTypesQuantities)) return false;
        TicketTypesQuantities o = (TicketTypesQuantities) other;
        return unknownFields().equals(o.unknownFields())
                && ticket_types_quantities.equals(o.ticket_types_quantities);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ticket_types_quantities.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!ticket_types_quantities.isEmpty()) builder.append(", ticket_types_quantities=").append(ticket_types_quantities);
        // Each field part starts with ", ", and replace swaps those first two characters for the
        // type name. With an empty list the builder is empty, replace clamps to its length, and
        // the result is TicketTypesQuantities{}.
        return builder.replace(0, 2, "TicketTypesQuantities{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TicketTypesQuantities, Builder> {
        public List<TicketTypeQuantity> ticket_types_quantities;

        public Builder() {
            ticket_types_quantities = Internal.newMutableList();
        }

        /**
         * Checks the elements for null but keeps the given list itself. The copy happens only in
         * build(), so changing that list before build() changes what gets built.
         */
        public Builder ticket_types_quantities(List<TicketTypeQuantity> ticket_types_quantities) {
            Internal.checkElementsNotNull(ticket_types_quantities);
            this.ticket_types_quantities = ticket_types_quantities;
            return this;
        }

        @Override
        public TicketTypesQuantities build() {
            return new TicketTypesQuantities(ticket_types_quantities, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TicketTypesQuantities extends ProtoAdapter<TicketTypesQuantities> {
        public ProtoAdapter_TicketTypesQuantities() {
            super(FieldEncoding.LENGTH_DELIMITED, TicketTypesQuantities.class);
        }

        @Override
        public int encodedSize(TicketTypesQuantities value) {
            // Each element is written as its own tag-1 length-delimited record. The size therefore
            // sums each element's tag, length prefix and body, plus the raw unknown bytes.
            return TicketTypeQuantity.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ticket_types_quantities) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TicketTypesQuantities value) throws IOException {
            TicketTypeQuantity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ticket_types_quantities);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TicketTypesQuantities decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Every tag-1 record appends one element, so list order follows the order of
                    // the records on the wire.
                    case 1: builder.ticket_types_quantities.add(TicketTypeQuantity.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognized tags are buffered by the reader and returned by
                        // endMessageAndGetUnknownFields below, so they survive a
                        // decode-then-encode round trip.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public TicketTypesQuantities redact(TicketTypesQuantities value) {
            Builder builder = value.newBuilder();
            // Redacts each element inside the builder's own copy of the list, leaving the original
            // message unchanged.
            Internal.redactElements(builder.ticket_types_quantities, TicketTypeQuantity.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
