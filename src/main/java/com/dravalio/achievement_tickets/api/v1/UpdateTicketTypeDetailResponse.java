/*
 * Wraps a single TicketTypeDetails value under tag 1 in an immutable Wire message, with a Builder
 * and a private adapter. The adapter writes the nested message as a length-delimited field
 * followed by any unknown bytes. decode rebuilds it through a Builder and hands the nested bytes
 * to TicketTypeDetails.ADAPTER. Redaction runs the nested message through that same adapter and
 * drops the unknown bytes.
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

public final class UpdateTicketTypeDetailResponse extends Message<UpdateTicketTypeDetailResponse, UpdateTicketTypeDetailResponse.Builder> {
  public static final ProtoAdapter<UpdateTicketTypeDetailResponse> ADAPTER = new ProtoAdapter_UpdateTicketTypeDetailResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Null when the field was absent from the decoded input or never set on the Builder.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.TicketTypeDetails#ADAPTER"
  )
  public final TicketTypeDetails ticket_type_details;

  public UpdateTicketTypeDetailResponse(TicketTypeDetails ticket_type_details) {
    this(ticket_type_details, ByteString.EMPTY);
  }

  /**
   * build and decode use this constructor to attach the unknown bytes they collected; the
   * one-argument form passes ByteString.EMPTY.
   */
  public UpdateTicketTypeDetailResponse(TicketTypeDetails ticket_type_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ticket_type_details = ticket_type_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ticket_type_details = ticket_type_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateTicketTypeDetailResponse)) return false;
    UpdateTicketTypeDetailResponse o = (UpdateTicketTypeDetailResponse) other;
    // Compares the unknown bytes and then the nested message, and Internal.equals lets a null
    // field equal another null field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ticket_type_details, o.ticket_type_details);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field once it is non-zero; the nested message's own
    // hashCode decides most of this value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ticket_type_details != null ? ticket_type_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ticket_type_details != null) builder.append(", ticket_type_details=").append(ticket_type_details);
    // With the field absent the result is "UpdateTicketTypeDetailResponse{}"; otherwise the
    // replace swaps the leading ", " for the class name.
    return builder.replace(0, 2, "UpdateTicketTypeDetailResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateTicketTypeDetailResponse, Builder> {
    public TicketTypeDetails ticket_type_details;

    public Builder() {
    }

    public Builder ticket_type_details(TicketTypeDetails ticket_type_details) {
      this.ticket_type_details = ticket_type_details;
      return this;
    }

    @Override
    public UpdateTicketTypeDetailResponse build() {
      return new UpdateTicketTypeDetailResponse(ticket_type_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateTicketTypeDetailResponse extends ProtoAdapter<UpdateTicketTypeDetailResponse> {
    public ProtoAdapter_UpdateTicketTypeDetailResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateTicketTypeDetailResponse.class);
    }

    @Override
    public int encodedSize(UpdateTicketTypeDetailResponse value) {
      // TicketTypeDetails.ADAPTER computes the nested size including its tag and length prefix,
      // and a null field adds nothing; this sum must stay in step with encode.
      return TicketTypeDetails.ADAPTER.encodedSizeWithTag(1, value.ticket_type_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateTicketTypeDetailResponse value) throws IOException {
      TicketTypeDetails.ADAPTER.encodeWithTag(writer, 1, value.ticket_type_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateTicketTypeDetailResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Decoding the nested message reads only its own length-delimited bytes; a second tag
            // 1 replaces the first value rather than merging with it.
            builder.ticket_type_details(TicketTypeDetails.ADAPTER.decode(reader));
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
    public UpdateTicketTypeDetailResponse redact(UpdateTicketTypeDetailResponse value) {
      Builder builder = value.newBuilder();
      // The nested message goes to its adapter's redact only when it is present, and the copy that
      // comes back replaces it in the Builder.
      if (builder.ticket_type_details != null) {
        builder.ticket_type_details = TicketTypeDetails.ADAPTER.redact(builder.ticket_type_details);
      }
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
