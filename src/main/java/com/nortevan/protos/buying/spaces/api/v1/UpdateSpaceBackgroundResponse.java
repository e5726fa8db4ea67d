/*
 * Wraps a protobuf message with no declared fields: whatever bytes arrive are held as unknown
 * fields and can be re-encoded exactly as received. ADAPTER reads by passing every tag to the
 * unknown-field buffer and writes by emitting that buffer as is. equals, hashCode and newBuilder
 * are all computed from those bytes, and Builder moves them from decode or newBuilder into a new
 * instance at build.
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
public final class UpdateSpaceBackgroundResponse extends Message<UpdateSpaceBackgroundResponse, UpdateSpaceBackgroundResponse.Builder> {
  /**
   * Given to Message in the constructor, so all encoding and decoding of this type goes through
   * this adapter.
   */
  public static final ProtoAdapter<UpdateSpaceBackgroundResponse> ADAPTER = new ProtoAdapter_UpdateSpaceBackgroundResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The empty ByteString gives an instance with no unknown bytes and an encodedSize of 0.
   */
  public UpdateSpaceBackgroundResponse() {
    this(ByteString.EMPTY);
  }

  public UpdateSpaceBackgroundResponse(ByteString unknownFields) {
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
    if (!(other instanceof UpdateSpaceBackgroundResponse)) return false;
    UpdateSpaceBackgroundResponse o = (UpdateSpaceBackgroundResponse) other;
    // Two instances are equal only when their unknown-field bytes match exactly, including the
    // order of the fields.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Uses Message's cached hashCode field, where 0 marks "not computed"; a buffer that hashes to
    // 0 is therefore hashed again on every call.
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
    // replace(0, 2, ...) on an empty builder clamps the end to 0 and just inserts the text, so the
    // output is always "UpdateSpaceBackgroundResponse{}".
    return builder.replace(0, 2, "UpdateSpaceBackgroundResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateSpaceBackgroundResponse, Builder> {

    public Builder() {
    }

    @Override
    public UpdateSpaceBackgroundResponse build() {
      // super.buildUnknownFields yields the bytes collected through addUnknownFields.
      return new UpdateSpaceBackgroundResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateSpaceBackgroundResponse extends ProtoAdapter<UpdateSpaceBackgroundResponse> {
    ProtoAdapter_UpdateSpaceBackgroundResponse() {
      // LENGTH_DELIMITED makes an enclosing message write this one as a byte length followed by
      // the encoded bytes.
      super(FieldEncoding.LENGTH_DELIMITED, UpdateSpaceBackgroundResponse.class);
    }

    @Override
    public int encodedSize(UpdateSpaceBackgroundResponse value) {
      // Equals the byte count that encode writes, e.g. a 12-byte buffer reports 12.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateSpaceBackgroundResponse value) throws IOException {
      // The buffer already holds encoded tags and values, so it is written raw with no extra
      // framing.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateSpaceBackgroundResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs to close the same
      // message; the loop ends when nextTag gives -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // No tag is known here, so readUnknownField keeps each field for the buffer collected
          // below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateSpaceBackgroundResponse redact(UpdateSpaceBackgroundResponse value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so a redacted copy equals a new empty
      // instance.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
