/*
 * Keeps a protobuf message that declares no fields, so its value is the unknown bytes captured on
 * decode. Those bytes flow from decode into a Builder, from the Builder into the immutable
 * message, and back out unchanged through encode. newBuilder copies them for the reverse trip.
 * equals, the cached hashCode and encodedSize look only at these bytes.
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
public final class RedeemSharedMemoryGameRequest extends Message<RedeemSharedMemoryGameRequest, RedeemSharedMemoryGameRequest.Builder> {
  public static final ProtoAdapter<RedeemSharedMemoryGameRequest> ADAPTER = new ProtoAdapter_RedeemSharedMemoryGameRequest();

  private static final long serialVersionUID = 0L;

  public RedeemSharedMemoryGameRequest() {
    // ByteString.EMPTY gives an empty message, which encodes to nothing and equals any other empty
    // instance.
    this(ByteString.EMPTY);
  }

  public RedeemSharedMemoryGameRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Without this copy, a newBuilder followed by build would lose the stored bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedeemSharedMemoryGameRequest)) return false;
    RedeemSharedMemoryGameRequest o = (RedeemSharedMemoryGameRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in the inherited field; a value of 0 makes it recompute the hash from
    // the unknown bytes.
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
    return builder.replace(0, 2, "RedeemSharedMemoryGameRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RedeemSharedMemoryGameRequest, Builder> {

    public Builder() {
    }

    @Override
    public RedeemSharedMemoryGameRequest build() {
      return new RedeemSharedMemoryGameRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RedeemSharedMemoryGameRequest extends ProtoAdapter<RedeemSharedMemoryGameRequest> {
    ProtoAdapter_RedeemSharedMemoryGameRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RedeemSharedMemoryGameRequest.class);
    }

    @Override
    public int encodedSize(RedeemSharedMemoryGameRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RedeemSharedMemoryGameRequest value) throws IOException {
      // Writes the stored bytes verbatim, so the output is exactly the count that encodedSize
      // gives.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RedeemSharedMemoryGameRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // There is no case for known tags; the loop ends when nextTag returns -1, and each tag
      // before that is kept as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RedeemSharedMemoryGameRequest redact(RedeemSharedMemoryGameRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
