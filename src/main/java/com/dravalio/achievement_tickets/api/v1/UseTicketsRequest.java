/*
 * Bundles a TicketTypesQuantities message with user_id and reason strings into an immutable Wire
 * protobuf message under tags 1 to 3. Callers create instances through the constructors or the
 * Builder, and newBuilder copies an existing message back into a Builder so a field can be
 * changed. The private adapter encodes the fields in tag order followed by the unknown bytes, and
 * decodes them back through a Builder. Redaction hands the nested quantities message to its own
 * adapter and drops the unknown bytes.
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

public final class UseTicketsRequest extends Message<UseTicketsRequest, UseTicketsRequest.Builder> {
  public static final ProtoAdapter<UseTicketsRequest> ADAPTER = new ProtoAdapter_UseTicketsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * decode and the Builder leave a missing string null; neither constant is filled in here.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_REASON = "";

  /**
   * This is a nested message, and its own adapter controls how the quantities inside it are
   * encoded and redacted.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.TicketTypesQuantities#ADAPTER"
  )
  public final TicketTypesQuantities ticket_type_quantities;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reason;

  public UseTicketsRequest(TicketTypesQuantities ticket_type_quantities, String user_id,
      String reason) {
    this(ticket_type_quantities, user_id, reason, ByteString.EMPTY);
  }

  /**
   * build and decode use this constructor to attach the unknown bytes they captured; the
   * three-argument form passes ByteString.EMPTY.
   */
  public UseTicketsRequest(TicketTypesQuantities ticket_type_quantities, String user_id,
      String reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ticket_type_quantities = ticket_type_quantities;
    this.user_id = user_id;
    this.reason = reason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ticket_type_quantities = ticket_type_quantities;
    builder.user_id = user_id;
    builder.reason = reason;
    // Carries the unknown bytes into the Builder so that build puts them back on the new message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UseTicketsRequest)) return false;
    UseTicketsRequest o = (UseTicketsRequest) other;
    // The unknown bytes must match as well as all three fields; Internal.equals lets null equal
    // null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ticket_type_quantities, o.ticket_type_quantities)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(reason, o.reason);
  }

  @Override
  public int hashCode() {
    // Uses the inherited hashCode field as a cache, in which 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The fold runs unknownFields, then ticket_type_quantities, user_id and reason, each time
      // taking result*37 plus the field's hash, or plus 0 for null.
      result = result * 37 + (ticket_type_quantities != null ? ticket_type_quantities.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // If only reason is set, the output is "UseTicketsRequest{reason=...}" because the replace
    // removes the first ", ".
    if (ticket_type_quantities != null) builder.append(", ticket_type_quantities=").append(ticket_type_quantities);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (reason != null) builder.append(", reason=").append(reason);
    return builder.replace(0, 2, "UseTicketsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UseTicketsRequest, Builder> {
    public TicketTypesQuantities ticket_type_quantities;

    public String user_id;

    public String reason;

    public Builder() {
    }

    public Builder ticket_type_quantities(TicketTypesQuantities ticket_type_quantities) {
      this.ticket_type_quantities = ticket_type_quantities;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public UseTicketsRequest build() {
      // Takes the unknown bytes gathered on the Builder along with the three fields.
      return new UseTicketsRequest(ticket_type_quantities, user_id, reason, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UseTicketsRequest extends ProtoAdapter<UseTicketsRequest> {
    public ProtoAdapter_UseTicketsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UseTicketsRequest.class);
    }

    @Override
    public int encodedSize(UseTicketsRequest value) {
      // Sums the same three fields that encode writes, plus the unknown bytes, so adding a field
      // means updating encodedSize, encode, decode and redact together.
      return TicketTypesQuantities.ADAPTER.encodedSizeWithTag(1, value.ticket_type_quantities)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UseTicketsRequest value) throws IOException {
      TicketTypesQuantities.ADAPTER.encodeWithTag(writer, 1, value.ticket_type_quantities);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UseTicketsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order and are routed by tag; a tag not listed falls to default,
      // where the reader keeps it as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ticket_type_quantities(TicketTypesQuantities.ADAPTER.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop, because it closes the message opened with token and returns the
      // bytes that readUnknownField kept.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UseTicketsRequest redact(UseTicketsRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested message is redacted; user_id and reason pass through as they are.
      if (builder.ticket_type_quantities != null) {
        builder.ticket_type_quantities = TicketTypesQuantities.ADAPTER.redact(builder.ticket_type_quantities);
      }
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
