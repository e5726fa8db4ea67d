/*
 * Immutable protobuf message holding a repeated list of TicketTrade messages at tag 1 and a string
 * pagination_token at tag 2. The constructor stores the list through Internal.immutableCopyOf,
 * while newBuilder() gives the Builder a mutable copy, so edits go through the builder and
 * build(). The adapter writes each trade as its own tag-1 record, then the token, then the
 * retained unknown bytes. Decoding appends trades in the order they arrive, and redaction also
 * redacts every trade through TicketTrade.ADAPTER.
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

public final class ListOpenTradeRequestsResponse extends Message<ListOpenTradeRequestsResponse, ListOpenTradeRequestsResponse.Builder> {
    public static final ProtoAdapter<ListOpenTradeRequestsResponse> ADAPTER = new ProtoAdapter_ListOpenTradeRequestsResponse();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PAGINATION_TOKEN = "";

    @WireField(
            tag = 1,
            adapter = "com.dravalio.achievement_tickets.api.v1.TicketTrade#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TicketTrade> ticket_trades;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pagination_token;

    public ListOpenTradeRequestsResponse(List<TicketTrade> ticket_trades, String pagination_token) {
        this(ticket_trades, pagination_token, ByteString.EMPTY);
    }

    public ListOpenTradeRequestsResponse(List<TicketTrade> ticket_trades, String pagination_token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The stored list is unmodifiable, so callers cannot change a built message through
        // ticket_trades.
        this.ticket_trades = Internal.immutableCopyOf("ticket_trades", ticket_trades);
        this.pagination_token = pagination_token;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the builder a list it can add to without touching this instance's
        // list.
        builder.ticket_trades = Internal.copyOf(ticket_trades);
        builder.pagination_token = pagination_token;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ListOpenTradeRequestsResponse)) return false;
        ListOpenTradeRequestsResponse o = (ListOpenTradeRequestsResponse) other;
        // List equality compares element by element in order, so the same trades in a different
        // order make the messages unequal.
        return unknownFields().equals(o.unknownFields())
                && ticket_trades.equals(o.ticket_trades)
                && Internal.equals(pagination_token, o.pagination_token);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The mix is ((unknown * 37) + trades) * 37 + token, with 0 for a null token; zero
            // means the hash has not yet been computed.
            int hashCode2 = ((unknownFields().hashCode() * 37) + ticket_trades.hashCode()) * 37;
            String str = pagination_token;
            result = hashCode2 + (str != null ? str.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so a message with no trades and a null token prints as
        // "ListOpenTradeRequestsResponse{}".
        if (!ticket_trades.isEmpty()) {
            builder.append(", ticket_trades=");
            builder.append(ticket_trades);
        }
        if (pagination_token != null) {
            builder.append(", pagination_token=");
            builder.append(pagination_token);
        }
        StringBuilder replace = builder.replace(0, 2, "ListOpenTradeRequestsResponse{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ListOpenTradeRequestsResponse extends ProtoAdapter<ListOpenTradeRequestsResponse> {
        public ProtoAdapter_ListOpenTradeRequestsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ListOpenTradeRequestsResponse.class);
        }

        @Override
        public int encodedSize(ListOpenTradeRequestsResponse value) {
            // asRepeated sizes every element with its own tag-1 key; an empty list adds 0 bytes.
            return TicketTrade.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ticket_trades) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ListOpenTradeRequestsResponse value) throws IOException {
            TicketTrade.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ticket_trades);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ListOpenTradeRequestsResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    if (nextTag == 1) {
                        // Each tag-1 record holds one trade, and appending keeps wire order; the
                        // builder's list starts non-null, so add() works without any setup.
                        builder.ticket_trades.add(TicketTrade.ADAPTER.decode(reader));
                    } else if (nextTag != 2) {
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
        public ListOpenTradeRequestsResponse redact(ListOpenTradeRequestsResponse value) {
            Builder builder = value.newBuilder();
            // Each trade is replaced by its redacted form before the unknown fields are dropped;
            // the token is kept.
            Internal.redactElements(builder.ticket_trades, TicketTrade.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ListOpenTradeRequestsResponse, Builder> {
        public String pagination_token;

        public List<TicketTrade> ticket_trades = Internal.newMutableList();

        @Override
        public ListOpenTradeRequestsResponse build() {
            return new ListOpenTradeRequestsResponse(this.ticket_trades, this.pagination_token, super.buildUnknownFields());
        }

        public Builder pagination_token(String pagination_token) {
            this.pagination_token = pagination_token;
            return this;
        }

        public Builder ticket_trades(List<TicketTrade> ticket_trades) {
            // Null elements are rejected here, but the list itself is stored as given, so later
            // edits the caller makes to it show up at build().
            Internal.checkElementsNotNull(ticket_trades);
            this.ticket_trades = ticket_trades;
            return this;
        }
    }
}
