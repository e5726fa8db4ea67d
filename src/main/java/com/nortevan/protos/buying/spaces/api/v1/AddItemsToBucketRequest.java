/*
 * Defines a protobuf message with no modeled fields, so all of its content is its unknown-field
 * bytes. The constructors, Builder, equality, hashing and adapter pass those bytes through
 * unchanged: decode skips every tag into the reader's buffer and encode writes the buffer back.
 * Redaction drops them and leaves an empty message.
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
public final class AddItemsToBucketRequest extends Message<AddItemsToBucketRequest, AddItemsToBucketRequest.Builder> {
  public static final ProtoAdapter<AddItemsToBucketRequest> ADAPTER = new ProtoAdapter_AddItemsToBucketRequest();

  private static final long serialVersionUID = 0L;

  public AddItemsToBucketRequest() {
    this(ByteString.EMPTY);
  }

  public AddItemsToBucketRequest(ByteString unknownFields) {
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
    if (!(other instanceof AddItemsToBucketRequest)) return false;
    AddItemsToBucketRequest o = (AddItemsToBucketRequest) other;
    // Equality rests only on the unknown bytes, so two instances decoded from identical input are
    // equal, and so are any two empty instances.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Hash of the unknown bytes alone, cached in the inherited field with 0 meaning not computed.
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
    // The buffer is always empty here, so replace(0, 2, ...) just inserts the prefix and the
    // result is always "AddItemsToBucketRequest{}", whatever unknown bytes are held.
    return builder.replace(0, 2, "AddItemsToBucketRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddItemsToBucketRequest, Builder> {

    public Builder() {
    }

    @Override
    public AddItemsToBucketRequest build() {
      return new AddItemsToBucketRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddItemsToBucketRequest extends ProtoAdapter<AddItemsToBucketRequest> {
    ProtoAdapter_AddItemsToBucketRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AddItemsToBucketRequest.class);
    }

    @Override
    public int encodedSize(AddItemsToBucketRequest value) {
      // Size is the unknown bytes alone, e.g. 0 for a default instance, which then encodes to an
      // empty body.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddItemsToBucketRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddItemsToBucketRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here and is buffered by the reader for endMessageAndGetUnknownFields.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddItemsToBucketRequest redact(AddItemsToBucketRequest value) {
      // With unknown fields cleared nothing is left, so redact always returns an instance equal to
      // new AddItemsToBucketRequest().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
