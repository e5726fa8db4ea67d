/*
 * Protobuf message with no declared fields, whose whole content is the unknown-field bytes it was
 * built or decoded with. The adapter reads every tag as unknown and writes those bytes back as
 * they are, so a payload carrying fields this class lacks round-trips intact. equals, hashCode and
 * toString depend on those bytes alone.
 */
package com.dravalio.consumer_segment_access.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckUserSegmentResponse extends Message<CheckUserSegmentResponse, CheckUserSegmentResponse.Builder> {
  public static final ProtoAdapter<CheckUserSegmentResponse> ADAPTER = new ProtoAdapter_CheckUserSegmentResponse();

  private static final long serialVersionUID = 0L;

  public CheckUserSegmentResponse() {
    this(ByteString.EMPTY);
  }

  public CheckUserSegmentResponse(ByteString unknownFields) {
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
    if (!(other instanceof CheckUserSegmentResponse)) return false;
    CheckUserSegmentResponse o = (CheckUserSegmentResponse) other;
    // Two responses are equal exactly when their unknown-field bytes match, so two instances built
    // with no arguments compare equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike messages with fields, this hash is not cached; it is recomputed from the bytes on
    // each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so replace clamps its end index and the result is
    // "CheckUserSegmentResponse{}" even when unknown fields are present.
    return builder.replace(0, 2, "CheckUserSegmentResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckUserSegmentResponse, Builder> {
    public Builder() {
    }

    @Override
    public CheckUserSegmentResponse build() {
      return new CheckUserSegmentResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckUserSegmentResponse extends ProtoAdapter<CheckUserSegmentResponse> {
    public ProtoAdapter_CheckUserSegmentResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckUserSegmentResponse.class);
    }

    @Override
    public int encodedSize(CheckUserSegmentResponse value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckUserSegmentResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckUserSegmentResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls through to this branch. The loop stops when nextTag returns -1 at the
          // end of the message.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckUserSegmentResponse redact(CheckUserSegmentResponse value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves no content, so the result equals new
      // CheckUserSegmentResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
