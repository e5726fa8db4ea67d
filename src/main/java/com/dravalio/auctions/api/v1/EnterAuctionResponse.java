/*
 * An empty reply message with no declared fields. Decode keeps every received tag as unknown
 * bytes, and encode writes those bytes back as they came. Equality, hashing and size all rest on
 * those bytes alone.
 */
package com.dravalio.auctions.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * The app reads no fields of it; received bytes are kept as unknown fields.
 */
public final class EnterAuctionResponse extends Message<EnterAuctionResponse, EnterAuctionResponse.Builder> {
  public static final ProtoAdapter<EnterAuctionResponse> ADAPTER = new ProtoAdapter_EnterAuctionResponse();

  private static final long serialVersionUID = 0L;

  public EnterAuctionResponse() {
    this(ByteString.EMPTY);
  }

  public EnterAuctionResponse(ByteString unknownFields) {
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
    if (!(other instanceof EnterAuctionResponse)) return false;
    EnterAuctionResponse o = (EnterAuctionResponse) other;
    // Two responses are equal only when their kept bytes match byte for byte, so two empty
    // responses are equal.
    return unknownFields().equals(o.unknownFields());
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
    // The buffer is empty and replace clamps its end to the length, so this always returns
    // "EnterAuctionResponse{}", whatever bytes were kept.
    return builder.replace(0, 2, "EnterAuctionResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EnterAuctionResponse, Builder> {

    public Builder() {
    }

    @Override
    public EnterAuctionResponse build() {
      return new EnterAuctionResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EnterAuctionResponse extends ProtoAdapter<EnterAuctionResponse> {
    ProtoAdapter_EnterAuctionResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, EnterAuctionResponse.class);
    }

    @Override
    public int encodedSize(EnterAuctionResponse value) {
      // The size is just the kept bytes, which is 0 for a response built with no arguments.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnterAuctionResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EnterAuctionResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every field goes into the unknown buffer, whatever its wire type.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EnterAuctionResponse redact(EnterAuctionResponse value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes leaves nothing, so a redacted response is always empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
