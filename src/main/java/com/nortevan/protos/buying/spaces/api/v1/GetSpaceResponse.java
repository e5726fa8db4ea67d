/*
 * Wire protobuf message carrying one optional UserSpace in field 1 plus any unknown fields.
 * Decoding reads field 1 through UserSpace.ADAPTER into a Builder and keeps other tags as unknown
 * bytes. build() makes the immutable instance, and encode writes the space before those bytes.
 * Equality and the hash cover both parts, while toString shows only the space.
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

/**
 * One user's space.
 */
public final class GetSpaceResponse extends Message<GetSpaceResponse, GetSpaceResponse.Builder> {
  public static final ProtoAdapter<GetSpaceResponse> ADAPTER = new ProtoAdapter_GetSpaceResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Null when field 1 was absent or never set.
   */
  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.UserSpace#ADAPTER"
  )
  public final UserSpace data;

  public GetSpaceResponse(UserSpace data) {
    this(data, ByteString.EMPTY);
  }

  public GetSpaceResponse(UserSpace data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder shares the same UserSpace reference.
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSpaceResponse)) return false;
    GetSpaceResponse o = (GetSpaceResponse) other;
    // Null-safe comparison, so two instances without data are equal when their bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Factor-37 fold with 0 for null data: bytes hash h and space hash s give h * 37 + s.
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The next line replaces the leading ", " with the type name, giving
    // "GetSpaceResponse{data=...}" or "GetSpaceResponse{}".
    if (data != null) builder.append(", data=").append(data);
    return builder.replace(0, 2, "GetSpaceResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSpaceResponse, Builder> {
    public UserSpace data;

    public Builder() {
    }

    public Builder data(UserSpace data) {
      this.data = data;
      return this;
    }

    @Override
    public GetSpaceResponse build() {
      return new GetSpaceResponse(data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSpaceResponse extends ProtoAdapter<GetSpaceResponse> {
    ProtoAdapter_GetSpaceResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSpaceResponse.class);
    }

    @Override
    public int encodedSize(GetSpaceResponse value) {
      // A null space adds 0, since encodedSizeWithTag skips null values.
      return UserSpace.ADAPTER.encodedSizeWithTag(1, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSpaceResponse value) throws IOException {
      // Nothing is written for null data, and the unknown bytes always follow the known field.
      UserSpace.ADAPTER.encodeWithTag(writer, 1, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSpaceResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 occurs again, the newer UserSpace replaces the earlier one.
          case 1: builder.data(UserSpace.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetSpaceResponse redact(GetSpaceResponse value) {
      Builder builder = value.newBuilder();
      // Redacts the nested space with its own adapter before the unknown bytes are dropped; null
      // data is left as is.
      if (builder.data != null) builder.data = UserSpace.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
