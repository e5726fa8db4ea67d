/*
 * Defines a response message carrying TicketTrade records under tag 1 and a string
 * pagination_token under tag 2, plus unknown field bytes. The private adapter encodes the list,
 * then the token, then the unknown bytes. It decodes through a fresh Builder that appends trades
 * in wire order and keeps the last token seen. Equality compares unknown bytes, list and token,
 * and the hash combines the same three in that order and caches the result in the inherited
 * hashCode field.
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

public final class ListTradesResponse extends Message<ListTradesResponse, ListTradesResponse.Builder> {
  public static final ProtoAdapter<ListTradesResponse> ADAPTER = new ProtoAdapter_ListTradesResponse();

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

  public ListTradesResponse(List<TicketTrade> ticket_trades, String pagination_token) {
    this(ticket_trades, pagination_token, ByteString.EMPTY);
  }

  public ListTradesResponse(List<TicketTrade> ticket_trades, String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only the list passes through Internal.immutableCopyOf. The token is stored as given and may
    // be null.
    this.ticket_trades = Internal.immutableCopyOf("ticket_trades", ticket_trades);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ticket_trades = Internal.copyOf(ticket_trades);
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListTradesResponse)) return false;
    ListTradesResponse o = (ListTradesResponse) other;
    return unknownFields().equals(o.unknownFields())
        && ticket_trades.equals(o.ticket_trades)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ticket_trades.hashCode();
      // Example of the combining step: an unknown-bytes hash of 1, a list hash of 2 and a null
      // token give (1*37+2)*37+0 = 1443.
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list and a null token are both left out of the text, so an empty response prints as
    // ListTradesResponse{}.
    if (!ticket_trades.isEmpty()) builder.append(", ticket_trades=").append(ticket_trades);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "ListTradesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListTradesResponse, Builder> {
    public List<TicketTrade> ticket_trades;

    public String pagination_token;

    public Builder() {
      ticket_trades = Internal.newMutableList();
    }

    public Builder ticket_trades(List<TicketTrade> ticket_trades) {
      // The caller's list is kept by reference, so later changes to it before build() reach the
      // message.
      Internal.checkElementsNotNull(ticket_trades);
      this.ticket_trades = ticket_trades;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListTradesResponse build() {
      return new ListTradesResponse(ticket_trades, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListTradesResponse extends ProtoAdapter<ListTradesResponse> {
    public ProtoAdapter_ListTradesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListTradesResponse.class);
    }

    @Override
    public int encodedSize(ListTradesResponse value) {
      // Each part is sized with its own tag, and a null token and an empty list each add 0, so an
      // empty response's size is just its unknown bytes.
      return TicketTrade.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ticket_trades)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListTradesResponse value) throws IOException {
      // Fields go on the wire as list, then token, then unknown bytes. decode accepts the tags in
      // any order.
      TicketTrade.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ticket_trades);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListTradesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Trades are appended one per record, while a repeated tag 2 overwrites, so only the
          // last token read survives.
          case 1: builder.ticket_trades.add(TicketTrade.ADAPTER.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListTradesResponse redact(ListTradesResponse value) {
      Builder builder = value.newBuilder();
      // Every trade goes through TicketTrade's redact, and the token is kept unchanged.
      Internal.redactElements(builder.ticket_trades, TicketTrade.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
