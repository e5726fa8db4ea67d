/*
 * Holds one page of admin ticket results, made of a list of UserAchievementTicket entries and a
 * pagination token, with protobuf encoding and decoding through ADAPTER. The tickets are repeated
 * field 1. The built message keeps them as an immutable copy, while the Builder keeps a mutable
 * list that decode appends to ticket by ticket. Unknown tags survive a round trip, and changed
 * copies are made through newBuilder and build.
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

public final class AdminListAchievementTicketsResponse extends Message<AdminListAchievementTicketsResponse, AdminListAchievementTicketsResponse.Builder> {
  public static final ProtoAdapter<AdminListAchievementTicketsResponse> ADAPTER = new ProtoAdapter_AdminListAchievementTicketsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  /**
   * This is repeated field 1, with one tag-1 record per ticket in list order. A message decoded
   * with no tickets has an empty list, not null.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.UserAchievementTicket#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserAchievementTicket> tickets;

  /**
   * This is field 2, a string that may be null. A null token writes no bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public AdminListAchievementTicketsResponse(List<UserAchievementTicket> tickets,
      String pagination_token) {
    this(tickets, pagination_token, ByteString.EMPTY);
  }

  public AdminListAchievementTicketsResponse(List<UserAchievementTicket> tickets,
      String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is kept as an immutable copy, so changing the list passed in, or the Builder's
    // list, afterwards has no effect on this message.
    this.tickets = Internal.immutableCopyOf("tickets", tickets);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder a separate mutable list, so edits there never reach this message.
    builder.tickets = Internal.copyOf(tickets);
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListAchievementTicketsResponse)) return false;
    AdminListAchievementTicketsResponse o = (AdminListAchievementTicketsResponse) other;
    // Tickets are compared in order, so reordering them makes two responses unequal. Differing
    // unknown bytes also make them unequal.
    return unknownFields().equals(o.unknownFields())
        && tickets.equals(o.tickets)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field, where 0 means not yet computed. Each part
    // is folded in with result*37+h: first the unknown-field hash, then the list hash, then the
    // token hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + tickets.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The tickets entry is left out when the list is empty, and the token is left out when it is
    // null.
    if (!tickets.isEmpty()) builder.append(", tickets=").append(tickets);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "AdminListAchievementTicketsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminListAchievementTicketsResponse, Builder> {
    public List<UserAchievementTicket> tickets;

    public String pagination_token;

    public Builder() {
      // The builder starts with an empty mutable list that decode appends to directly.
      tickets = Internal.newMutableList();
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder tickets(List<UserAchievementTicket> tickets) {
      // Null elements are rejected here. The list itself is kept by reference, so changes the
      // caller makes to it before build are included in the built message.
      Internal.checkElementsNotNull(tickets);
      this.tickets = tickets;
      return this;
    }

    @Override
    public AdminListAchievementTicketsResponse build() {
      return new AdminListAchievementTicketsResponse(tickets, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListAchievementTicketsResponse extends ProtoAdapter<AdminListAchievementTicketsResponse> {
    public ProtoAdapter_AdminListAchievementTicketsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListAchievementTicketsResponse.class);
    }

    @Override
    public int encodedSize(AdminListAchievementTicketsResponse value) {
      // asRepeated counts each ticket as its own tag-1 record, so an empty list adds 0 and two
      // tickets add two records.
      return UserAchievementTicket.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tickets)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListAchievementTicketsResponse value) throws IOException {
      // Tickets are written first, in list order, then the token, then the unknown bytes.
      UserAchievementTicket.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tickets);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListAchievementTicketsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one ticket in wire order, so tickets spread across the input
          // end up together in one list. This add skips the null check that tickets() performs.
          case 1: builder.tickets.add(UserAchievementTicket.ADAPTER.decode(reader)); break;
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
    public AdminListAchievementTicketsResponse redact(AdminListAchievementTicketsResponse value) {
      Builder builder = value.newBuilder();
      // Each ticket is replaced with the redacted form its adapter produces, and the unknown
      // fields are then cleared. The pagination token is kept.
      Internal.redactElements(builder.tickets, UserAchievementTicket.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
