/*
 * Defines a protobuf message holding one optional string at field 1, with a builder to assemble it
 * and an adapter that writes and reads its wire form. Decoding fills a Builder tag by tag and then
 * calls build, while newBuilder copies the fields back out, so message and builder round-trip.
 * Fields the adapter does not recognise are kept as raw bytes, written back after field 1, and
 * counted in equality and hashing.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetUserLikesRequest extends Message<GetUserLikesRequest, GetUserLikesRequest.Builder> {
  /**
   * One adapter is created at class load and passed to every instance through the constructor, so
   * all encoding goes through this shared object.
   */
  public static final ProtoAdapter<GetUserLikesRequest> ADAPTER = new ProtoAdapter_GetUserLikesRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GROUP_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_id;

  public GetUserLikesRequest(String group_id) {
    this(group_id, ByteString.EMPTY);
  }

  public GetUserLikesRequest(String group_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_id = group_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_id = group_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserLikesRequest)) return false;
    GetUserLikesRequest o = (GetUserLikesRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group_id, o.group_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where zero means not yet computed, so a message
    // whose hash is exactly zero is recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_id != null) builder.append(", group_id=").append(group_id);
    // Each present field is written with a leading ", " that replace swaps for the class name:
    // group_id "abc" gives "GetUserLikesRequest{group_id=abc}", and with no fields the empty
    // buffer becomes "GetUserLikesRequest{}".
    return builder.replace(0, 2, "GetUserLikesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserLikesRequest, Builder> {
    public String group_id;

    public Builder() {
    }

    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    @Override
    public GetUserLikesRequest build() {
      return new GetUserLikesRequest(group_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserLikesRequest extends ProtoAdapter<GetUserLikesRequest> {
    public ProtoAdapter_GetUserLikesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserLikesRequest.class);
    }

    @Override
    public int encodedSize(GetUserLikesRequest value) {
      // For group_id "abc" this is one key byte, one length byte and three data bytes, 5 in all,
      // plus the kept unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserLikesRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserLikesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; if tag 1 appears twice the last value wins,
      // because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUserLikesRequest redact(GetUserLikesRequest value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped; group_id carries over unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
