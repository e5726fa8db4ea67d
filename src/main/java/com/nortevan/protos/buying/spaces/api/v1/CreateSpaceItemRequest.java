/*
 * Wire protobuf message type that declares no fields, so it holds nothing but the unknown-field
 * bytes kept between decode and encode. Decoding collects each field into that buffer, the Builder
 * wraps the buffer in a new instance, and encoding writes it back; equality and hashing look only
 * at it.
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
public final class CreateSpaceItemRequest extends Message<CreateSpaceItemRequest, CreateSpaceItemRequest.Builder> {
  public static final ProtoAdapter<CreateSpaceItemRequest> ADAPTER = new ProtoAdapter_CreateSpaceItemRequest();

  private static final long serialVersionUID = 0L;

  public CreateSpaceItemRequest() {
    // The no-argument form starts with no bytes, so it encodes to zero bytes and equals any other
    // empty instance.
    this(ByteString.EMPTY);
  }

  public CreateSpaceItemRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // newBuilder followed by build() yields an instance equal to this one, since only these bytes
    // define it.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateSpaceItemRequest)) return false;
    CreateSpaceItemRequest o = (CreateSpaceItemRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Stored in the inherited cache field; the 0 check means a hash that is truly 0 gets
      // recomputed each time.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Replacing chars 0 to 2 of an empty builder inserts the name, giving
    // "CreateSpaceItemRequest{}" whatever bytes are held.
    return builder.replace(0, 2, "CreateSpaceItemRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateSpaceItemRequest, Builder> {

    public Builder() {
    }

    @Override
    public CreateSpaceItemRequest build() {
      return new CreateSpaceItemRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateSpaceItemRequest extends ProtoAdapter<CreateSpaceItemRequest> {
    ProtoAdapter_CreateSpaceItemRequest() {
      // LENGTH_DELIMITED lets this message sit inside another as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CreateSpaceItemRequest.class);
    }

    @Override
    public int encodedSize(CreateSpaceItemRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateSpaceItemRequest value) throws IOException {
      // Writes the retained bytes as held, matching the count encodedSize reports.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateSpaceItemRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      // Must run after nextTag returns -1, using the token from beginMessage, to collect what
      // readUnknownField saved.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateSpaceItemRequest redact(CreateSpaceItemRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
