/*
 * Wire protobuf message type that names no fields and so holds only the unknown-field bytes read
 * on decode and written on encode. Decode sends every tag to readUnknownField and hands the
 * collected bytes to the Builder, whose build() wraps them. equals and hashCode read nothing else,
 * and redact empties them.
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
public final class DeleteSpaceItemResponse extends Message<DeleteSpaceItemResponse, DeleteSpaceItemResponse.Builder> {
  public static final ProtoAdapter<DeleteSpaceItemResponse> ADAPTER = new ProtoAdapter_DeleteSpaceItemResponse();

  private static final long serialVersionUID = 0L;

  public DeleteSpaceItemResponse() {
    // Starts with no bytes, so it is equal to any other instance holding none.
    this(ByteString.EMPTY);
  }

  public DeleteSpaceItemResponse(ByteString unknownFields) {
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
    if (!(other instanceof DeleteSpaceItemResponse)) return false;
    DeleteSpaceItemResponse o = (DeleteSpaceItemResponse) other;
    // Equality is exact byte equality of the unknown fields.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Computed once into the inherited cache; because 0 marks "not computed", a real hash of 0
      // is recomputed each call.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The empty builder plus replace(0, 2, ...) inserts the prefix, so the output is always
    // "DeleteSpaceItemResponse{}".
    return builder.replace(0, 2, "DeleteSpaceItemResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteSpaceItemResponse, Builder> {

    public Builder() {
    }

    @Override
    public DeleteSpaceItemResponse build() {
      // Whatever addUnknownFields gathered becomes the instance's bytes.
      return new DeleteSpaceItemResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteSpaceItemResponse extends ProtoAdapter<DeleteSpaceItemResponse> {
    ProtoAdapter_DeleteSpaceItemResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteSpaceItemResponse.class);
    }

    @Override
    public int encodedSize(DeleteSpaceItemResponse value) {
      // Size of the retained bytes, the same count encode writes; a containing message relies on
      // it for the length prefix.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteSpaceItemResponse value) throws IOException {
      // Written as held, with nothing added before or after them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteSpaceItemResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      // Needs the token from beginMessage and returns the fields readUnknownField stored.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteSpaceItemResponse redact(DeleteSpaceItemResponse value) {
      Builder builder = value.newBuilder();
      // Clears all held bytes, leaving an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
