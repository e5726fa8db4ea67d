/*
 * Wire protobuf message type with no declared fields, so all it holds is the unknown-field bytes
 * carried from decode to encode. ADAPTER's decode records every tag as an unknown field, the
 * Builder turns those bytes into an instance, and encode writes the same bytes back. equals and
 * hashCode depend only on those bytes, and toString never shows them.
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
public final class AddItemsToBucketResponse extends Message<AddItemsToBucketResponse, AddItemsToBucketResponse.Builder> {
  /**
   * One codec instance, passed to the base class by every constructor, so each instance encodes
   * through it.
   */
  public static final ProtoAdapter<AddItemsToBucketResponse> ADAPTER = new ProtoAdapter_AddItemsToBucketResponse();

  private static final long serialVersionUID = 0L;

  public AddItemsToBucketResponse() {
    this(ByteString.EMPTY);
  }

  public AddItemsToBucketResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carrying the bytes over lets build() return an equal copy through buildUnknownFields().
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddItemsToBucketResponse)) return false;
    AddItemsToBucketResponse o = (AddItemsToBucketResponse) other;
    // Only the raw bytes count, so two messages holding the same fields in a different order are
    // unequal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited field caches the hash; a computed hash of 0 looks uncomputed and is worked out
    // again on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On the empty builder replace(0, 2, ...) just inserts the prefix, as StringBuilder clamps the
    // end index, so the text is always "AddItemsToBucketResponse{}".
    return builder.replace(0, 2, "AddItemsToBucketResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddItemsToBucketResponse, Builder> {

    public Builder() {
    }

    @Override
    public AddItemsToBucketResponse build() {
      return new AddItemsToBucketResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddItemsToBucketResponse extends ProtoAdapter<AddItemsToBucketResponse> {
    ProtoAdapter_AddItemsToBucketResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AddItemsToBucketResponse.class);
    }

    @Override
    public int encodedSize(AddItemsToBucketResponse value) {
      // Must equal what encode writes, because an enclosing message writes this size as its length
      // prefix; 5 retained bytes give 5.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddItemsToBucketResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddItemsToBucketResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag takes the default branch; nextTag returns -1 at the end of this message, and the
      // token from beginMessage must close it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddItemsToBucketResponse redact(AddItemsToBucketResponse value) {
      Builder builder = value.newBuilder();
      // Dropping the bytes leaves nothing, so the result equals new AddItemsToBucketResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
