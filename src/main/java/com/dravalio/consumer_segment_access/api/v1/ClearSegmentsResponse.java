/*
 * Protobuf message with no declared fields that holds only unknown-field bytes from construction
 * or decoding. The adapter copies every incoming tag into those bytes and writes them back
 * untouched on encode, so the payload passes through unchanged. The bytes alone decide equals,
 * hashCode and toString.
 */
package com.dravalio.consumer_segment_access.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ClearSegmentsResponse extends Message<ClearSegmentsResponse, ClearSegmentsResponse.Builder> {
  public static final ProtoAdapter<ClearSegmentsResponse> ADAPTER = new ProtoAdapter_ClearSegmentsResponse();

  private static final long serialVersionUID = 0L;

  public ClearSegmentsResponse() {
    this(ByteString.EMPTY);
  }

  public ClearSegmentsResponse(ByteString unknownFields) {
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
    if (!(other instanceof ClearSegmentsResponse)) return false;
    ClearSegmentsResponse o = (ClearSegmentsResponse) other;
    // Responses match exactly when their unknown-field bytes match, so two no-argument instances
    // are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is not cached and is taken straight from the unknown bytes on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The empty builder makes replace clamp its end index, so the text is always
    // "ClearSegmentsResponse{}" and unknown fields never appear in it.
    return builder.replace(0, 2, "ClearSegmentsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClearSegmentsResponse, Builder> {
    public Builder() {
    }

    @Override
    public ClearSegmentsResponse build() {
      return new ClearSegmentsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClearSegmentsResponse extends ProtoAdapter<ClearSegmentsResponse> {
    public ProtoAdapter_ClearSegmentsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ClearSegmentsResponse.class);
    }

    @Override
    public int encodedSize(ClearSegmentsResponse value) {
      // With no known fields, the size equals the unknown byte count, which is zero for a default
      // instance.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClearSegmentsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClearSegmentsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // All tags land here and are retained as unknown fields. The loop ends when nextTag
          // returns -1.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ClearSegmentsResponse redact(ClearSegmentsResponse value) {
      Builder builder = value.newBuilder();
      // Nothing remains after the unknown fields are cleared, so the result equals new
      // ClearSegmentsResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
