/*
 * Wire protobuf message type with no declared fields, so its state is one ByteString of unknown
 * fields. ADAPTER moves that ByteString between wire and object: decode gathers every field into
 * it and passes it to the Builder, and encode writes it back as held. equals, hashCode and redact
 * all act only on it.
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
 * Creates a space; the app reads and sends no fields of it, so received bytes are kept as unknown fields.
 */
public final class CreateSpaceRequest extends Message<CreateSpaceRequest, CreateSpaceRequest.Builder> {
  public static final ProtoAdapter<CreateSpaceRequest> ADAPTER = new ProtoAdapter_CreateSpaceRequest();

  private static final long serialVersionUID = 0L;

  public CreateSpaceRequest() {
    // ByteString.EMPTY makes an instance that encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public CreateSpaceRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Keeps the retained bytes in the builder so build() gives back an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateSpaceRequest)) return false;
    CreateSpaceRequest o = (CreateSpaceRequest) other;
    // Compares the bytes exactly, so messages with the same fields in another order are not equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Cached in the inherited hashCode field; when the computed hash is 0 it is computed again
      // on each call.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // StringBuilder.replace clamps end 2 to the empty length, so this only inserts the name and
    // yields "CreateSpaceRequest{}".
    return builder.replace(0, 2, "CreateSpaceRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateSpaceRequest, Builder> {

    public Builder() {
    }

    @Override
    public CreateSpaceRequest build() {
      return new CreateSpaceRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateSpaceRequest extends ProtoAdapter<CreateSpaceRequest> {
    ProtoAdapter_CreateSpaceRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateSpaceRequest.class);
    }

    @Override
    public int encodedSize(CreateSpaceRequest value) {
      // Has to match encode byte for byte, since a containing message writes this size before the
      // bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateSpaceRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateSpaceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      // Closes the message begun with this token and returns the fields readUnknownField kept.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateSpaceRequest redact(CreateSpaceRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the bytes leaves an empty instance, so any content received is dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
