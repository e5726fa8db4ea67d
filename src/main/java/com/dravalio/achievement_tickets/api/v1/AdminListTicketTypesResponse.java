/*
 * Wraps a repeated list of TicketTypeDetails messages at tag 1 as an immutable Wire protobuf
 * message, with a mutable Builder and a nested adapter for the wire format. The adapter's decode
 * appends one element per tag-1 entry into a fresh Builder, and build() freezes the list. Encode
 * writes the list and then the preserved unknown-field bytes. Unlike AdminListBadgeTypesResponse,
 * it has no pagination_token.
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

public final class AdminListTicketTypesResponse extends Message<AdminListTicketTypesResponse, AdminListTicketTypesResponse.Builder> {
  public static final ProtoAdapter<AdminListTicketTypesResponse> ADAPTER = new ProtoAdapter_AdminListTicketTypesResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.TicketTypeDetails#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TicketTypeDetails> ticket_types;

  public AdminListTicketTypesResponse(List<TicketTypeDetails> ticket_types) {
    this(ticket_types, ByteString.EMPTY);
  }

  public AdminListTicketTypesResponse(List<TicketTypeDetails> ticket_types, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The field holds what Internal.immutableCopyOf returns, not the caller's list, so a Builder
    // that keeps using its list after build() works on its own list rather than on this one.
    this.ticket_types = Internal.immutableCopyOf("ticket_types", ticket_types);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Internal.copyOf hands the builder a list of its own to edit, leaving this message's field
    // alone.
    builder.ticket_types = Internal.copyOf(ticket_types);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListTicketTypesResponse)) return false;
    AdminListTicketTypesResponse o = (AdminListTicketTypesResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && ticket_types.equals(o.ticket_types);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list hash is combined with the unknown-field hash using multiplier 37.
      result = result * 37 + ticket_types.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list produces no fragment, so the result is AdminListTicketTypesResponse{}.
    if (!ticket_types.isEmpty()) builder.append(", ticket_types=").append(ticket_types);
    return builder.replace(0, 2, "AdminListTicketTypesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminListTicketTypesResponse, Builder> {
    public List<TicketTypeDetails> ticket_types;

    public Builder() {
      // Begins with an empty mutable list so decode can append each element directly.
      ticket_types = Internal.newMutableList();
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list
     * before build() reach the built message.
     */
    public Builder ticket_types(List<TicketTypeDetails> ticket_types) {
      Internal.checkElementsNotNull(ticket_types);
      this.ticket_types = ticket_types;
      return this;
    }

    @Override
    public AdminListTicketTypesResponse build() {
      return new AdminListTicketTypesResponse(ticket_types, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListTicketTypesResponse extends ProtoAdapter<AdminListTicketTypesResponse> {
    ProtoAdapter_AdminListTicketTypesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListTicketTypesResponse.class);
    }

    @Override
    public int encodedSize(AdminListTicketTypesResponse value) {
      // The size is each element's tagged size summed, plus the raw unknown-field length, matching
      // exactly what encode writes below.
      return TicketTypeDetails.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ticket_types)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListTicketTypesResponse value) throws IOException {
      TicketTypeDetails.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ticket_types);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListTicketTypesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // One element is decoded per tag-1 entry and appended, so for example three entries on
            // the wire give a three-element list in that order.
            builder.ticket_types.add(TicketTypeDetails.ADAPTER.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListTicketTypesResponse redact(AdminListTicketTypesResponse value) {
      Builder builder = value.newBuilder();
      // Each element goes through TicketTypeDetails' own redaction, and then unknown fields are
      // cleared from this message.
      Internal.redactElements(builder.ticket_types, TicketTypeDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
