/*
 * Wraps a Wire protobuf message that declares no fields, so its whole content is the unknown-field
 * byte string. The adapter's decode captures every tag into those bytes, and encode writes them
 * back verbatim. Equality and hashing both compare only those bytes. Builder carries the bytes
 * between instances: newBuilder copies them in and build wraps them.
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
public final class ListRandomGroupItemsResponse extends Message<ListRandomGroupItemsResponse, ListRandomGroupItemsResponse.Builder> {
  public static final ProtoAdapter<ListRandomGroupItemsResponse> ADAPTER = new ProtoAdapter_ListRandomGroupItemsResponse();

  private static final long serialVersionUID = 0L;

  public ListRandomGroupItemsResponse() {
    this(ByteString.EMPTY);
  }

  public ListRandomGroupItemsResponse(ByteString unknownFields) {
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
    if (!(other instanceof ListRandomGroupItemsResponse)) return false;
    ListRandomGroupItemsResponse o = (ListRandomGroupItemsResponse) other;
    // Only the raw bytes are compared, so identical fields written in another order make two
    // responses unequal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The base class caches the hash here, and zero means not yet computed. A hash that actually
    // comes out as zero is recomputed on each call.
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
    // The builder is always empty, and replace(0, 2) clamps to its length, so the output is always
    // ListRandomGroupItemsResponse{}.
    return builder.replace(0, 2, "ListRandomGroupItemsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListRandomGroupItemsResponse, Builder> {

    public Builder() {
    }

    @Override
    public ListRandomGroupItemsResponse build() {
      return new ListRandomGroupItemsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListRandomGroupItemsResponse extends ProtoAdapter<ListRandomGroupItemsResponse> {
    ProtoAdapter_ListRandomGroupItemsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListRandomGroupItemsResponse.class);
    }

    @Override
    public int encodedSize(ListRandomGroupItemsResponse value) {
      // Must match the number of bytes encode writes, because the length prefix for a nested copy
      // is taken from it.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListRandomGroupItemsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListRandomGroupItemsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // There is no declared tag, so every field read goes into the captured unknown bytes.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListRandomGroupItemsResponse redact(ListRandomGroupItemsResponse value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes empties the message, because it holds nothing else.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
