/*
 * Wire protobuf message type with no declared fields; everything it holds is the unknown-field
 * bytes taken in by decode and written out again by encode. The adapter's decode sends each tag
 * into that buffer and hands it to the Builder, whose build() makes the instance. equals and
 * hashCode use only those bytes, and toString prints just the type name.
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
public final class CreateSpaceItemResponse extends Message<CreateSpaceItemResponse, CreateSpaceItemResponse.Builder> {
  /**
   * Passed to the base class by both constructors, so the base class's encoding goes through it.
   */
  public static final ProtoAdapter<CreateSpaceItemResponse> ADAPTER = new ProtoAdapter_CreateSpaceItemResponse();

  private static final long serialVersionUID = 0L;

  public CreateSpaceItemResponse() {
    this(ByteString.EMPTY);
  }

  public CreateSpaceItemResponse(ByteString unknownFields) {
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
    if (!(other instanceof CreateSpaceItemResponse)) return false;
    CreateSpaceItemResponse o = (CreateSpaceItemResponse) other;
    // Byte-for-byte comparison: the same fields in a different order compare unequal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Cached in the inherited field after the first call; a result of 0 is recomputed every
      // time.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "CreateSpaceItemResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateSpaceItemResponse, Builder> {

    public Builder() {
    }

    @Override
    public CreateSpaceItemResponse build() {
      // buildUnknownFields() returns the bytes added through addUnknownFields, so a decoded
      // message keeps what it read.
      return new CreateSpaceItemResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateSpaceItemResponse extends ProtoAdapter<CreateSpaceItemResponse> {
    ProtoAdapter_CreateSpaceItemResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateSpaceItemResponse.class);
    }

    @Override
    public int encodedSize(CreateSpaceItemResponse value) {
      // Equals the count encode writes; for example, 7 retained bytes report 7, which an enclosing
      // message uses as the length prefix.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateSpaceItemResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateSpaceItemResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Nothing is matched: every field goes to readUnknownField, and the loop ends when nextTag
      // returns -1 at the message end.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateSpaceItemResponse redact(CreateSpaceItemResponse value) {
      Builder builder = value.newBuilder();
      // All content is unknown bytes, so redaction yields an empty instance equal to new
      // CreateSpaceItemResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
