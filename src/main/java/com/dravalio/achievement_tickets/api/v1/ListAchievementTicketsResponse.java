/*
 * Wraps one page of tickets plus a pagination token as an immutable protobuf message. Decoding
 * runs through the nested adapter, which adds each ticket to a Builder and builds at the end.
 * newBuilder gives a mutable copy for edits, and unknown wire fields are carried along so that
 * re-encoding keeps them.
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

public final class ListAchievementTicketsResponse extends Message<ListAchievementTicketsResponse, ListAchievementTicketsResponse.Builder> {
  public static final ProtoAdapter<ListAchievementTicketsResponse> ADAPTER = new ProtoAdapter_ListAchievementTicketsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.UserAchievementTicket#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserAchievementTicket> tickets;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListAchievementTicketsResponse(List<UserAchievementTicket> tickets,
      String pagination_token) {
    this(tickets, pagination_token, ByteString.EMPTY);
  }

  public ListAchievementTicketsResponse(List<UserAchievementTicket> tickets,
      String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is made immutable through Internal.immutableCopyOf. Edits must go through
    // newBuilder, which hands out a fresh mutable copy.
    this.tickets = Internal.immutableCopyOf("tickets", tickets);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying keeps builder edits away from this message's tickets.
    builder.tickets = Internal.copyOf(this.tickets);
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListAchievementTicketsResponse)) return false;
    ListAchievementTicketsResponse o = (ListAchievementTicketsResponse) other;
    // Ticket lists compare element by element in order, and unknown fields must match as well.
    return unknownFields().equals(o.unknownFields())
        && tickets.equals(o.tickets)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Caching uses 0 as the "not computed" marker, so a hash that equals 0 is recomputed each
      // time.
      result = result * 37 + tickets.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!tickets.isEmpty()) builder.append(", tickets=").append(tickets);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    // An empty ticket list is left out entirely. With only pagination_token set to abc, the result
    // is ListAchievementTicketsResponse{pagination_token=abc}.
    return builder.replace(0, 2, "ListAchievementTicketsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_ListAchievementTicketsResponse extends ProtoAdapter<ListAchievementTicketsResponse> {
    public ProtoAdapter_ListAchievementTicketsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListAchievementTicketsResponse.class);
    }

    @Override
    public int encodedSize(ListAchievementTicketsResponse value) {
      // Each ticket is counted with its own tag and length prefix, and a null token counts 0. The
      // sum must match encode exactly.
      return UserAchievementTicket.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tickets)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListAchievementTicketsResponse value) throws IOException {
      UserAchievementTicket.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tickets);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListAchievementTicketsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 entry appends one ticket in wire order. A repeated tag 2 leaves the last
          // token read.
          case 1: builder.tickets.add(UserAchievementTicket.ADAPTER.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are buffered by the reader and attached after the loop, so they survive
            // a round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListAchievementTicketsResponse redact(ListAchievementTicketsResponse value) {
      Builder builder = value.newBuilder();
      // Each ticket is redacted through its adapter and unknown fields are cleared. The pagination
      // token is kept.
      Internal.redactElements(builder.tickets, UserAchievementTicket.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ListAchievementTicketsResponse, Builder> {
    public List<UserAchievementTicket> tickets;

    public String pagination_token;

    public Builder() {
      // decode depends on this list existing, because it calls add on it directly.
      tickets = Internal.newMutableList();
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder tickets(List<UserAchievementTicket> tickets) {
      // Null elements are rejected here, but the caller's list is stored by reference until build,
      // so later changes to it are picked up.
      Internal.checkElementsNotNull(tickets);
      this.tickets = tickets;
      return this;
    }

    @Override
    public ListAchievementTicketsResponse build() {
      return new ListAchievementTicketsResponse(tickets, pagination_token, super.buildUnknownFields());
    }
  }
}
