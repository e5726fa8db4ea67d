/*
 * Defines a response message holding a repeated list of TicketTypeDetails under tag 1, plus any
 * unknown field bytes. Decoding fills a fresh Builder, appending one element per tag-1 record in
 * wire order. Encoding writes the list first and the unknown bytes after it, so unknown fields
 * move to the end when re-encoded. The hash is computed from the unknown bytes and the list and
 * kept in the inherited hashCode field.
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

public final class ListTicketTypesResponse extends Message<ListTicketTypesResponse, ListTicketTypesResponse.Builder> {
  public static final ProtoAdapter<ListTicketTypesResponse> ADAPTER = new ProtoAdapter_ListTicketTypesResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.TicketTypeDetails#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TicketTypeDetails> ticket_types;

  public ListTicketTypesResponse(List<TicketTypeDetails> ticket_types) {
    this(ticket_types, ByteString.EMPTY);
  }

  public ListTicketTypesResponse(List<TicketTypeDetails> ticket_types, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ticket_types = Internal.immutableCopyOf("ticket_types", ticket_types);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ticket_types = Internal.copyOf(ticket_types);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListTicketTypesResponse)) return false;
    ListTicketTypesResponse o = (ListTicketTypesResponse) other;
    return unknownFields().equals(o.unknownFields())
        && ticket_types.equals(o.ticket_types);
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so a real hash of 0 is recomputed on every call. Example: an
    // unknown-bytes hash of 0 and a list hash of 5 give 0*37+5 = 5, which is stored for later
    // calls.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ticket_types.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that prefix
    // for the class name. An empty list therefore prints as ListTicketTypesResponse{}.
    if (!ticket_types.isEmpty()) builder.append(", ticket_types=").append(ticket_types);
    return builder.replace(0, 2, "ListTicketTypesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListTicketTypesResponse, Builder> {
    public List<TicketTypeDetails> ticket_types;

    public Builder() {
      ticket_types = Internal.newMutableList();
    }

    public Builder ticket_types(List<TicketTypeDetails> ticket_types) {
      Internal.checkElementsNotNull(ticket_types);
      // The caller's list is kept by reference, so changes the caller makes to it before build()
      // end up in the message.
      this.ticket_types = ticket_types;
      return this;
    }

    @Override
    public ListTicketTypesResponse build() {
      return new ListTicketTypesResponse(ticket_types, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListTicketTypesResponse extends ProtoAdapter<ListTicketTypesResponse> {
    public ProtoAdapter_ListTicketTypesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListTicketTypesResponse.class);
    }

    @Override
    public int encodedSize(ListTicketTypesResponse value) {
      // asRepeated sizes each element with its own tag-1 prefix, so an empty list adds 0. The
      // total must match what encode writes.
      return TicketTypeDetails.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ticket_types)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListTicketTypesResponse value) throws IOException {
      TicketTypeDetails.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ticket_types);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListTicketTypesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds one element, and repeats are appended in wire order, so a list
          // of three arrives as three records.
          case 1: builder.ticket_types.add(TicketTypeDetails.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListTicketTypesResponse redact(ListTicketTypesResponse value) {
      Builder builder = value.newBuilder();
      // Every element is redacted with the element adapter before the unknown bytes are cleared.
      Internal.redactElements(builder.ticket_types, TicketTypeDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
