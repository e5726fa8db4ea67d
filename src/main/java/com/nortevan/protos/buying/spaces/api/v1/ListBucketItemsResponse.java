/*
 * Wraps a protobuf message with no declared fields, using the Wire runtime. The adapter's decode
 * loop sends every tag to the reader's unknown-field capture, and encode writes those captured
 * bytes back unchanged. Equality, hashing, toString and redaction all work only on that byte
 * string. newBuilder copies the bytes into a Builder, and build wraps them in a new instance.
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
public final class ListBucketItemsResponse extends Message<ListBucketItemsResponse, ListBucketItemsResponse.Builder> {
  public static final ProtoAdapter<ListBucketItemsResponse> ADAPTER = new ProtoAdapter_ListBucketItemsResponse();

  private static final long serialVersionUID = 0L;

  public ListBucketItemsResponse() {
    this(ByteString.EMPTY);
  }

  public ListBucketItemsResponse(ByteString unknownFields) {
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
    if (!(other instanceof ListBucketItemsResponse)) return false;
    ListBucketItemsResponse o = (ListBucketItemsResponse) other;
    // Equality compares raw bytes, so two responses with the same fields in a different wire order
    // are unequal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The base class caches the hash in this field, and zero means not yet computed, so a hash
    // that really is zero is recomputed on every call.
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
    // Nothing is ever appended, so replace(0, 2) on the empty builder clamps its end to 0 and only
    // inserts the name, which gives ListBucketItemsResponse{}.
    return builder.replace(0, 2, "ListBucketItemsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListBucketItemsResponse, Builder> {

    public Builder() {
    }

    @Override
    public ListBucketItemsResponse build() {
      return new ListBucketItemsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListBucketItemsResponse extends ProtoAdapter<ListBucketItemsResponse> {
    ProtoAdapter_ListBucketItemsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListBucketItemsResponse.class);
    }

    @Override
    public int encodedSize(ListBucketItemsResponse value) {
      // Must equal the byte count encode writes, because Wire takes the length prefix for a nested
      // or tagged copy of this message from this size.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListBucketItemsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListBucketItemsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListBucketItemsResponse redact(ListBucketItemsResponse value) {
      Builder builder = value.newBuilder();
      // Every byte is an unknown field, so redaction leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
