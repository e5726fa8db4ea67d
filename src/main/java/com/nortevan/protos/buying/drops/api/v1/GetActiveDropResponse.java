/*
 * Wraps one UserDrop in an immutable Wire protobuf message with a Builder and a private adapter.
 * The adapter encodes and decodes the nested drop through UserDrop.ADAPTER. Decoding fills a
 * Builder and calls build(), and unknown fields are kept and written after the drop. The drop is
 * null when the field is absent.
 */
package com.nortevan.protos.buying.drops.api.v1;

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
 * The drop running now.
 */
public final class GetActiveDropResponse extends Message<GetActiveDropResponse, GetActiveDropResponse.Builder> {
  public static final ProtoAdapter<GetActiveDropResponse> ADAPTER = new ProtoAdapter_GetActiveDropResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.drops.api.v1.UserDrop#ADAPTER"
  )
  public final UserDrop data;

  public GetActiveDropResponse(UserDrop data) {
    this(data, ByteString.EMPTY);
  }

  public GetActiveDropResponse(UserDrop data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetActiveDropResponse)) return false;
    GetActiveDropResponse o = (GetActiveDropResponse) other;
    // Delegates to UserDrop.equals for the nested drop; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    // Caching works because no field changes after construction. A result of 0 is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The nested drop prints through its own toString, and a null drop gives
    // GetActiveDropResponse{}.
    if (data != null) builder.append(", data=").append(data);
    return builder.replace(0, 2, "GetActiveDropResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetActiveDropResponse, Builder> {
    public UserDrop data;

    public Builder() {
    }

    public Builder data(UserDrop data) {
      this.data = data;
      return this;
    }

    @Override
    public GetActiveDropResponse build() {
      return new GetActiveDropResponse(data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetActiveDropResponse extends ProtoAdapter<GetActiveDropResponse> {
    ProtoAdapter_GetActiveDropResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetActiveDropResponse.class);
    }

    @Override
    public int encodedSize(GetActiveDropResponse value) {
      // A present drop costs its one-byte key, a varint length prefix and UserDrop's encoded size.
      // A null drop costs nothing.
      return UserDrop.ADAPTER.encodedSizeWithTag(1, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetActiveDropResponse value) throws IOException {
      UserDrop.ADAPTER.encodeWithTag(writer, 1, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetActiveDropResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 decodes a whole UserDrop from its length-delimited bytes, and a second tag
          // 1 replaces the first.
          case 1: builder.data(UserDrop.ADAPTER.decode(reader)); break;
          // Unknown tags are recorded by the reader and attached after the loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetActiveDropResponse redact(GetActiveDropResponse value) {
      Builder builder = value.newBuilder();
      // The nested drop is redacted by its own adapter before the unknown fields here are cleared,
      // so redaction covers the whole tree.
      if (builder.data != null) builder.data = UserDrop.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
