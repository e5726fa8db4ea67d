/*
 * Defines a Wire protobuf message with no fields of its own, so its only content is the unknown
 * bytes that decode, encode, equals and hashCode carry along. Decoding sends every tag to the
 * default branch and keeps it as unknown, so any fields in the input survive being decoded and
 * encoded again.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class UseTicketsResponse extends Message<UseTicketsResponse, UseTicketsResponse.Builder> {
  public static final ProtoAdapter<UseTicketsResponse> ADAPTER = new ProtoAdapter_UseTicketsResponse();

  private static final long serialVersionUID = 0L;

  public UseTicketsResponse() {
    this(ByteString.EMPTY);
  }

  public UseTicketsResponse(ByteString unknownFields) {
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
    if (!(other instanceof UseTicketsResponse)) return false;
    UseTicketsResponse o = (UseTicketsResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the messages that have fields, this hash is not cached; the unknown bytes alone
    // decide it.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The StringBuilder is empty, and replace clamps its end to the buffer length of 0, so the
    // result is always "UseTicketsResponse{}".
    return builder.replace(0, 2, "UseTicketsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UseTicketsResponse, Builder> {
    public Builder() {
    }

    @Override
    public UseTicketsResponse build() {
      return new UseTicketsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UseTicketsResponse extends ProtoAdapter<UseTicketsResponse> {
    public ProtoAdapter_UseTicketsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UseTicketsResponse.class);
    }

    @Override
    public int encodedSize(UseTicketsResponse value) {
      // The size is exactly the unknown bytes because there are no declared fields, so a message
      // with none of those bytes encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UseTicketsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UseTicketsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag goes to default, but the loop still has to read each field to reach the end of
      // the message.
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
    public UseTicketsResponse redact(UseTicketsResponse value) {
      Builder builder = value.newBuilder();
      // With the unknown bytes cleared and no fields left, the redacted result equals new
      // UseTicketsResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
