/*
 * Protobuf message with no fields of its own that only carries unknown-field bytes. Decoding
 * stores every tag it meets as unknown, and encoding emits those stored bytes unchanged, so data
 * it does not model survives a round trip. Equality, hashing and the string form all rest on those
 * bytes.
 */
package com.dravalio.consumer_segment_access.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ClearSegmentsRequest extends Message<ClearSegmentsRequest, ClearSegmentsRequest.Builder> {
  public static final ProtoAdapter<ClearSegmentsRequest> ADAPTER = new ProtoAdapter_ClearSegmentsRequest();

  private static final long serialVersionUID = 0L;

  public ClearSegmentsRequest() {
    this(ByteString.EMPTY);
  }

  public ClearSegmentsRequest(ByteString unknownFields) {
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
    if (!(other instanceof ClearSegmentsRequest)) return false;
    ClearSegmentsRequest o = (ClearSegmentsRequest) other;
    // Equality reduces to comparing unknown-field bytes, so any two requests built with the
    // no-argument constructor are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is computed fresh from the unknown bytes each time, with no caching field involved.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Since nothing is appended first, replace on the empty builder clamps its range and always
    // yields "ClearSegmentsRequest{}", whatever unknown bytes exist.
    return builder.replace(0, 2, "ClearSegmentsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClearSegmentsRequest, Builder> {
    public Builder() {
    }

    @Override
    public ClearSegmentsRequest build() {
      return new ClearSegmentsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClearSegmentsRequest extends ProtoAdapter<ClearSegmentsRequest> {
    public ProtoAdapter_ClearSegmentsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ClearSegmentsRequest.class);
    }

    @Override
    public int encodedSize(ClearSegmentsRequest value) {
      // The encoded size is exactly the unknown byte count, so an empty request encodes to zero
      // bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClearSegmentsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClearSegmentsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // No tag is recognised, so each one, whatever its number, is kept as an unknown field.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ClearSegmentsRequest redact(ClearSegmentsRequest value) {
      Builder builder = value.newBuilder();
      // The result carries no bytes at all and equals a request made with the no-argument
      // constructor.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
