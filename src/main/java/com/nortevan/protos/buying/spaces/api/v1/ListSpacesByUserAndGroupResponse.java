/*
 * Protobuf message type, on the Wire runtime, that has no declared fields. Its adapter captures
 * every decoded tag as raw unknown bytes and writes exactly those bytes back when encoding.
 * equals, hashCode and toString look only at that byte string. newBuilder copies the bytes into a
 * Builder, and build turns them into a new instance.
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
public final class ListSpacesByUserAndGroupResponse extends Message<ListSpacesByUserAndGroupResponse, ListSpacesByUserAndGroupResponse.Builder> {
  public static final ProtoAdapter<ListSpacesByUserAndGroupResponse> ADAPTER = new ProtoAdapter_ListSpacesByUserAndGroupResponse();

  private static final long serialVersionUID = 0L;

  public ListSpacesByUserAndGroupResponse() {
    this(ByteString.EMPTY);
  }

  public ListSpacesByUserAndGroupResponse(ByteString unknownFields) {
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
    if (!(other instanceof ListSpacesByUserAndGroupResponse)) return false;
    ListSpacesByUserAndGroupResponse o = (ListSpacesByUserAndGroupResponse) other;
    // Byte-for-byte comparison, so equal content in a different wire order compares unequal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, with zero meaning not computed. A genuine zero
    // hash is therefore recomputed every call.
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
    // Because nothing is appended, replace(0, 2) on the empty builder just inserts the name,
    // giving ListSpacesByUserAndGroupResponse{}.
    return builder.replace(0, 2, "ListSpacesByUserAndGroupResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListSpacesByUserAndGroupResponse, Builder> {

    public Builder() {
    }

    @Override
    public ListSpacesByUserAndGroupResponse build() {
      return new ListSpacesByUserAndGroupResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListSpacesByUserAndGroupResponse extends ProtoAdapter<ListSpacesByUserAndGroupResponse> {
    ProtoAdapter_ListSpacesByUserAndGroupResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListSpacesByUserAndGroupResponse.class);
    }

    @Override
    public int encodedSize(ListSpacesByUserAndGroupResponse value) {
      // This size has to equal what encode writes, because any length prefix for this message is
      // derived from it.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListSpacesByUserAndGroupResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListSpacesByUserAndGroupResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls to the default branch and is kept as raw bytes, so a round trip
          // preserves the content.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListSpacesByUserAndGroupResponse redact(ListSpacesByUserAndGroupResponse value) {
      Builder builder = value.newBuilder();
      // Redaction leaves an empty message, because all its content is unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
