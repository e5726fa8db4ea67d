/*
 * Carries a protobuf message that declares no fields, so every byte it receives ends up in its
 * unknown-field buffer and is written back unchanged. The static ADAPTER decodes by handing each
 * tag to that buffer and encodes by copying the buffer straight out. equals, hashCode and
 * newBuilder all work from the same bytes, and Builder carries them from decode or newBuilder into
 * build.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * The app sends no fields of it; received bytes are kept as unknown fields.
 */
public final class UpdateSpaceBackgroundRequest extends Message<UpdateSpaceBackgroundRequest, UpdateSpaceBackgroundRequest.Builder> {
  /**
   * Passed to Message by the constructor, so every instance encodes and decodes through this
   * single adapter.
   */
  public static final ProtoAdapter<UpdateSpaceBackgroundRequest> ADAPTER = new ProtoAdapter_UpdateSpaceBackgroundRequest();

  private static final long serialVersionUID = 0L;

  /**
   * ByteString.EMPTY holds zero bytes, so an instance made here has encodedSize 0.
   */
  public UpdateSpaceBackgroundRequest() {
    this(ByteString.EMPTY);
  }

  public UpdateSpaceBackgroundRequest(ByteString unknownFields) {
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
    if (!(other instanceof UpdateSpaceBackgroundRequest)) return false;
    UpdateSpaceBackgroundRequest o = (UpdateSpaceBackgroundRequest) other;
    // Equality is byte-for-byte on the unknown fields, so the same fields stored in a different
    // order compare unequal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message; 0 means not yet computed, so a buffer
    // whose hash is 0 is recomputed on each call.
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
    // On the empty builder replace(0, 2, ...) clamps its end to length 0 and only inserts the
    // name, giving "UpdateSpaceBackgroundRequest{}"; unknown bytes are never printed.
    return builder.replace(0, 2, "UpdateSpaceBackgroundRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateSpaceBackgroundRequest, Builder> {

    public Builder() {
    }

    @Override
    public UpdateSpaceBackgroundRequest build() {
      // buildUnknownFields returns the bytes gathered by earlier addUnknownFields calls.
      return new UpdateSpaceBackgroundRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateSpaceBackgroundRequest extends ProtoAdapter<UpdateSpaceBackgroundRequest> {
    ProtoAdapter_UpdateSpaceBackgroundRequest() {
      // LENGTH_DELIMITED means that, as a field of another message, this one is written as a
      // length prefix followed by the bytes from encode.
      super(FieldEncoding.LENGTH_DELIMITED, UpdateSpaceBackgroundRequest.class);
    }

    @Override
    public int encodedSize(UpdateSpaceBackgroundRequest value) {
      // Must match what encode writes; both use the unknown-field buffer, so 7 stored bytes give a
      // size of 7.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateSpaceBackgroundRequest value) throws IOException {
      // The stored bytes are already complete tag-and-value pairs, so they are copied without
      // adding any tag.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateSpaceBackgroundRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields; nextTag
      // returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every field goes through readUnknownField, which keeps it for the
          // buffer returned at the end.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateSpaceBackgroundRequest redact(UpdateSpaceBackgroundRequest value) {
      Builder builder = value.newBuilder();
      // Redaction drops all unknown bytes, so the result equals a newly constructed empty
      // instance.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
