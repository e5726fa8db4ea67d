/*
 * Wraps a protobuf message that declares no fields, so any bytes received are held as unknown
 * fields and written back exactly as received. The static ADAPTER passes each decoded tag into the
 * unknown-field buffer and encodes by emitting that buffer unchanged. equals, hashCode and
 * newBuilder are based on those bytes, and Builder carries them from decode or newBuilder into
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
 * The app reads no fields of it; received bytes are kept as unknown fields.
 */
public final class UpdateSpaceItemTextResponse extends Message<UpdateSpaceItemTextResponse, UpdateSpaceItemTextResponse.Builder> {
  /**
   * Passed to Message in the constructor, so all instances encode and decode through this adapter.
   */
  public static final ProtoAdapter<UpdateSpaceItemTextResponse> ADAPTER = new ProtoAdapter_UpdateSpaceItemTextResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Starts with no unknown bytes, so encodedSize is 0.
   */
  public UpdateSpaceItemTextResponse() {
    this(ByteString.EMPTY);
  }

  public UpdateSpaceItemTextResponse(ByteString unknownFields) {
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
    if (!(other instanceof UpdateSpaceItemTextResponse)) return false;
    UpdateSpaceItemTextResponse o = (UpdateSpaceItemTextResponse) other;
    // Only an exact byte match of the unknown fields counts as equal; the same fields in a
    // different order do not.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Uses the hash that Message caches, with 0 meaning not computed yet, so a hash of 0 is
    // recomputed on each call.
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
    // The builder is empty, so replace(0, 2, ...) clamps to 0 and inserts the name, giving
    // "UpdateSpaceItemTextResponse{}".
    return builder.replace(0, 2, "UpdateSpaceItemTextResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateSpaceItemTextResponse, Builder> {

    public Builder() {
    }

    @Override
    public UpdateSpaceItemTextResponse build() {
      // Returns a new instance holding the bytes gathered through addUnknownFields.
      return new UpdateSpaceItemTextResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateSpaceItemTextResponse extends ProtoAdapter<UpdateSpaceItemTextResponse> {
    ProtoAdapter_UpdateSpaceItemTextResponse() {
      // LENGTH_DELIMITED means an enclosing message writes this one as its length followed by the
      // bytes from encode.
      super(FieldEncoding.LENGTH_DELIMITED, UpdateSpaceItemTextResponse.class);
    }

    @Override
    public int encodedSize(UpdateSpaceItemTextResponse value) {
      // Must equal the output of encode; a buffer of 3 bytes reports 3.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateSpaceItemTextResponse value) throws IOException {
      // The bytes are already complete tag-and-value pairs, so they are written with nothing
      // added.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateSpaceItemTextResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessageAndGetUnknownFields are paired by this token; nextTag returns
      // -1 when the message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // No known tags, so every field is taken by readUnknownField and kept for the buffer
          // collected after the loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateSpaceItemTextResponse redact(UpdateSpaceItemTextResponse value) {
      Builder builder = value.newBuilder();
      // With the unknown bytes cleared the message is empty, so the result equals a new empty
      // instance.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
