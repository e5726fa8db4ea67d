/*
 * A message type with no declared fields, so every field of a received response lands in its
 * unknown fields. The adapter writes those fields back byte for byte. The Builder carries only the
 * unknown fields, and newBuilder() copies them, so a rebuilt message encodes to the same bytes.
 */
package com.nortevan.protos.buying.drops.api.v1;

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
public final class ActiveDropResponse extends Message<ActiveDropResponse, ActiveDropResponse.Builder> {
  public static final ProtoAdapter<ActiveDropResponse> ADAPTER = new ProtoAdapter_ActiveDropResponse();

  private static final long serialVersionUID = 0L;

  public ActiveDropResponse() {
    this(ByteString.EMPTY);
  }

  public ActiveDropResponse(ByteString unknownFields) {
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
    if (!(other instanceof ActiveDropResponse)) return false;
    ActiveDropResponse o = (ActiveDropResponse) other;
    // Equality rests on the raw unknown-field bytes, so two responses with the same fields in a
    // different order are not equal.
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
    // The buffer is empty, and StringBuilder.replace clamps the end index to its length. So this
    // yields just ActiveDropResponse{}, whatever was received.
    return builder.replace(0, 2, "ActiveDropResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActiveDropResponse, Builder> {

    public Builder() {
    }

    @Override
    public ActiveDropResponse build() {
      return new ActiveDropResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActiveDropResponse extends ProtoAdapter<ActiveDropResponse> {
    ProtoAdapter_ActiveDropResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ActiveDropResponse.class);
    }

    @Override
    public int encodedSize(ActiveDropResponse value) {
      // The encoded size is exactly the byte length of the kept unknown fields, so an empty
      // response encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActiveDropResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActiveDropResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ActiveDropResponse redact(ActiveDropResponse value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content, so a redacted response equals new
      // ActiveDropResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
