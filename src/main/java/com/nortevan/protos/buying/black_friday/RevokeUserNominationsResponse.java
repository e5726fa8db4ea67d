/*
 * Protobuf message with no declared fields, so its whole content is unknown fields. The Builder,
 * equality, hashing and the adapter all carry those bytes through unchanged. Decoding stores every
 * tag as unknown, and encoding writes the same bytes back, so a decode and re-encode reproduces
 * the input fields.
 */
package com.nortevan.protos.buying.black_friday;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RevokeUserNominationsResponse extends Message<RevokeUserNominationsResponse, RevokeUserNominationsResponse.Builder> {
  public static final ProtoAdapter<RevokeUserNominationsResponse> ADAPTER = new ProtoAdapter_RevokeUserNominationsResponse();

  private static final long serialVersionUID = 0L;

  public RevokeUserNominationsResponse() {
    this(ByteString.EMPTY);
  }

  public RevokeUserNominationsResponse(ByteString unknownFields) {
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
    if (!(other instanceof RevokeUserNominationsResponse)) return false;
    RevokeUserNominationsResponse o = (RevokeUserNominationsResponse) other;
    // With no declared fields, two responses are equal exactly when their retained unknown bytes
    // are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike messages with fields, the hash is not cached; it is recomputed from the unknown
    // fields on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty, so replace just inserts the prefix and the result is always
    // RevokeUserNominationsResponse{}, even when unknown fields are present.
    return builder.replace(0, 2, "RevokeUserNominationsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RevokeUserNominationsResponse, Builder> {
    public Builder() {
    }

    @Override
    public RevokeUserNominationsResponse build() {
      return new RevokeUserNominationsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RevokeUserNominationsResponse extends ProtoAdapter<RevokeUserNominationsResponse> {
    public ProtoAdapter_RevokeUserNominationsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RevokeUserNominationsResponse.class);
    }

    @Override
    public int encodedSize(RevokeUserNominationsResponse value) {
      // The size is just the retained unknown bytes, so it is 0 for an instance built with the
      // no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RevokeUserNominationsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RevokeUserNominationsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The switch has only a default branch, so every tag in the input is kept as an unknown
          // field.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RevokeUserNominationsResponse redact(RevokeUserNominationsResponse value) {
      // Clearing the unknown fields leaves nothing, so the result equals new
      // RevokeUserNominationsResponse().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
