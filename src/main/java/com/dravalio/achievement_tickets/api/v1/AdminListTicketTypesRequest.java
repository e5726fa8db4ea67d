/*
 * Defines a Wire protobuf message with no declared fields. It only carries the unknown-field bytes
 * of whatever it decodes, and its adapter writes those bytes back unchanged. Builder, newBuilder()
 * and the adapter follow the same round trip as the messages with fields, with nothing but unknown
 * fields to move.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AdminListTicketTypesRequest extends Message<AdminListTicketTypesRequest, AdminListTicketTypesRequest.Builder> {
  public static final ProtoAdapter<AdminListTicketTypesRequest> ADAPTER = new ProtoAdapter_AdminListTicketTypesRequest();

  private static final long serialVersionUID = 0L;

  public AdminListTicketTypesRequest() {
    this(ByteString.EMPTY);
  }

  public AdminListTicketTypesRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListTicketTypesRequest)) return false;
    AdminListTicketTypesRequest o = (AdminListTicketTypesRequest) other;
    // With no fields, two instances are equal exactly when their unknown-field bytes match, so any
    // two built without input are equal.
    return Internal.equals(unknownFields(), o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty, so replace clamps to length 0 and the text is always
    // AdminListTicketTypesRequest{}, whatever unknown fields the message holds.
    return builder.replace(0, 2, "AdminListTicketTypesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminListTicketTypesRequest, Builder> {
    public Builder() {
    }

    @Override
    public AdminListTicketTypesRequest build() {
      return new AdminListTicketTypesRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListTicketTypesRequest extends ProtoAdapter<AdminListTicketTypesRequest> {
    ProtoAdapter_AdminListTicketTypesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListTicketTypesRequest.class);
    }

    @Override
    public int encodedSize(AdminListTicketTypesRequest value) {
      // The size is just the unknown-field byte count, so an instance from the no-argument
      // constructor encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListTicketTypesRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListTicketTypesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to default, so all content of the input is kept as unknown fields instead
      // of being rejected.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListTicketTypesRequest redact(AdminListTicketTypesRequest value) {
      Builder builder = value.newBuilder();
      // Redacting leaves no unknown fields, which gives an instance equal to a new
      // AdminListTicketTypesRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
