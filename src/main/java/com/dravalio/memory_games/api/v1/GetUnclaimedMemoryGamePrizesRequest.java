/*
 * Stands for a protobuf message with no known fields: everything decoded is stored as unknown
 * bytes and becomes its whole value. The adapter below decodes into a Builder, the Builder builds
 * the immutable message, and encoding writes the bytes straight back, so a decode followed by an
 * encode gives the same bytes. Equality and the cached hash rest on those bytes alone.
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
public final class GetUnclaimedMemoryGamePrizesRequest extends Message<GetUnclaimedMemoryGamePrizesRequest, GetUnclaimedMemoryGamePrizesRequest.Builder> {
  /**
   * Passed to the superclass by each constructor, so each instance encodes through this same
   * adapter.
   */
  public static final ProtoAdapter<GetUnclaimedMemoryGamePrizesRequest> ADAPTER = new ProtoAdapter_GetUnclaimedMemoryGamePrizesRequest();

  private static final long serialVersionUID = 0L;

  public GetUnclaimedMemoryGamePrizesRequest() {
    // The no-argument form yields an empty message that encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public GetUnclaimedMemoryGamePrizesRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetUnclaimedMemoryGamePrizesRequest)) return false;
    GetUnclaimedMemoryGamePrizesRequest o = (GetUnclaimedMemoryGamePrizesRequest) other;
    // Only the unknown bytes are compared, so instances with no bytes are equal.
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
    // The text never shows the unknown bytes; it is always GetUnclaimedMemoryGamePrizesRequest{}.
    return builder.replace(0, 2, "GetUnclaimedMemoryGamePrizesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUnclaimedMemoryGamePrizesRequest, Builder> {

    public Builder() {
    }

    @Override
    public GetUnclaimedMemoryGamePrizesRequest build() {
      return new GetUnclaimedMemoryGamePrizesRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUnclaimedMemoryGamePrizesRequest extends ProtoAdapter<GetUnclaimedMemoryGamePrizesRequest> {
    ProtoAdapter_GetUnclaimedMemoryGamePrizesRequest() {
      // LENGTH_DELIMITED sets how this message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, GetUnclaimedMemoryGamePrizesRequest.class);
    }

    @Override
    public int encodedSize(GetUnclaimedMemoryGamePrizesRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUnclaimedMemoryGamePrizesRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUnclaimedMemoryGamePrizesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag goes to the default branch, where readUnknownField records it for
      // endMessageAndGetUnknownFields to return.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUnclaimedMemoryGamePrizesRequest redact(GetUnclaimedMemoryGamePrizesRequest value) {
      Builder builder = value.newBuilder();
      // Redaction keeps nothing, so the result is an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
