/*
 * Represents a protobuf message that has no declared fields: whatever bytes arrive are captured
 * whole as unknown fields and make up the message's entire state. Equality, hashing, sizing and
 * encoding all read only those bytes, and newBuilder followed by build carries them across
 * unchanged. ADAPTER is the one adapter handed to each instance.
 */
package com.dravalio.memory_games.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * The app builds no such request; received bytes are kept as unknown fields.
 */
public final class GetMemoryGameResultsRequest extends Message<GetMemoryGameResultsRequest, GetMemoryGameResultsRequest.Builder> {
  public static final ProtoAdapter<GetMemoryGameResultsRequest> ADAPTER = new ProtoAdapter_GetMemoryGameResultsRequest();

  private static final long serialVersionUID = 0L;

  public GetMemoryGameResultsRequest() {
    this(ByteString.EMPTY);
  }

  public GetMemoryGameResultsRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetMemoryGameResultsRequest)) return false;
    GetMemoryGameResultsRequest o = (GetMemoryGameResultsRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash of the unknown bytes is cached in the inherited field; 0 is the not-yet-computed
    // marker, so a true hash of 0 is recomputed each time.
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
    // With no fields the buffer is empty, and replace on an empty buffer just inserts the prefix,
    // so the text is always GetMemoryGameResultsRequest{}, even when unknown bytes are held.
    return builder.replace(0, 2, "GetMemoryGameResultsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMemoryGameResultsRequest, Builder> {

    public Builder() {
    }

    @Override
    public GetMemoryGameResultsRequest build() {
      return new GetMemoryGameResultsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMemoryGameResultsRequest extends ProtoAdapter<GetMemoryGameResultsRequest> {
    ProtoAdapter_GetMemoryGameResultsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMemoryGameResultsRequest.class);
    }

    @Override
    public int encodedSize(GetMemoryGameResultsRequest value) {
      // The size is just the retained bytes, so an instance from the no-argument constructor
      // encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMemoryGameResultsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMemoryGameResultsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag reaches the default branch and is recorded rather than dropped, so
          // re-encoding reproduces the fields the reader saw.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetMemoryGameResultsRequest redact(GetMemoryGameResultsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
