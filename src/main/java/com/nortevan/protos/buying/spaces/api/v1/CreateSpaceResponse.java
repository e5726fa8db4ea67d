/*
 * Wire protobuf message type declaring no fields; it carries only unknown-field bytes from decode
 * through to encode. The adapter reads each tag into those bytes, the Builder packs them into an
 * immutable instance, and encode writes them out again. The bytes alone decide equality and the
 * hash, and toString shows none of them.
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
public final class CreateSpaceResponse extends Message<CreateSpaceResponse, CreateSpaceResponse.Builder> {
  /**
   * Shared codec that each constructor hands to the base class; callers decode and encode this
   * type through it.
   */
  public static final ProtoAdapter<CreateSpaceResponse> ADAPTER = new ProtoAdapter_CreateSpaceResponse();

  private static final long serialVersionUID = 0L;

  public CreateSpaceResponse() {
    this(ByteString.EMPTY);
  }

  public CreateSpaceResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the bytes so a builder round trip keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateSpaceResponse)) return false;
    CreateSpaceResponse o = (CreateSpaceResponse) other;
    // Only the bytes matter, so two decodes of reordered but equivalent input are unequal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Saved to the inherited cache; a hash equal to 0 is never treated as cached.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Yields "CreateSpaceResponse{}" for every instance, since the empty builder gets only the
    // name inserted and no field text.
    return builder.replace(0, 2, "CreateSpaceResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateSpaceResponse, Builder> {

    public Builder() {
    }

    @Override
    public CreateSpaceResponse build() {
      return new CreateSpaceResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateSpaceResponse extends ProtoAdapter<CreateSpaceResponse> {
    ProtoAdapter_CreateSpaceResponse() {
      // Marks the wire form as length-delimited, so when nested it is written as a length prefix
      // and then these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CreateSpaceResponse.class);
    }

    @Override
    public int encodedSize(CreateSpaceResponse value) {
      // Exactly the retained byte count, matching encode; for example, 3 bytes in give 3.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateSpaceResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateSpaceResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at this message's end; until then each tag goes to readUnknownField
      // because no case is declared.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateSpaceResponse redact(CreateSpaceResponse value) {
      Builder builder = value.newBuilder();
      // Removes all content, so the redacted copy encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
