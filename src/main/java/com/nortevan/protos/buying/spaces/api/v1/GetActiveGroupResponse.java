/*
 * Wire protobuf message holding one optional Group in field 1 plus any unknown fields. ADAPTER's
 * decode fills a Builder tag by tag, and build() makes the immutable instance; encode writes data
 * first and then the retained unknown bytes. equals and hashCode cover both data and those bytes,
 * toString shows only data, and redact passes the nested Group to its own adapter.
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
 * The group open now.
 */
public final class GetActiveGroupResponse extends Message<GetActiveGroupResponse, GetActiveGroupResponse.Builder> {
  public static final ProtoAdapter<GetActiveGroupResponse> ADAPTER = new ProtoAdapter_GetActiveGroupResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Null when field 1 was absent; no constructor or build() checks it.
   */
  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.Group#ADAPTER"
  )
  public final Group data;

  public GetActiveGroupResponse(Group data) {
    this(data, ByteString.EMPTY);
  }

  public GetActiveGroupResponse(Group data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the reference to the same Group, not the Group itself.
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetActiveGroupResponse)) return false;
    GetActiveGroupResponse o = (GetActiveGroupResponse) other;
    // Internal.equals is null-safe, so two instances with null data and equal bytes compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds data in with factor 37 and uses 0 for null; for example, bytes hash h and data hash
      // g give h * 37 + g.
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Adds ", data=..." only when set; replace(0, 2, ...) then swaps the leading ", " for the
    // name, for example "GetActiveGroupResponse{data=G}".
    if (data != null) builder.append(", data=").append(data);
    return builder.replace(0, 2, "GetActiveGroupResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetActiveGroupResponse, Builder> {
    public Group data;

    public Builder() {
    }

    public Builder data(Group data) {
      this.data = data;
      return this;
    }

    @Override
    public GetActiveGroupResponse build() {
      return new GetActiveGroupResponse(data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetActiveGroupResponse extends ProtoAdapter<GetActiveGroupResponse> {
    ProtoAdapter_GetActiveGroupResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetActiveGroupResponse.class);
    }

    @Override
    public int encodedSize(GetActiveGroupResponse value) {
      // encodedSizeWithTag returns 0 for null data, leaving just the unknown bytes.
      return Group.ADAPTER.encodedSizeWithTag(1, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetActiveGroupResponse value) throws IOException {
      // Writes nothing for null; the known field comes before the unknown bytes, so re-encoding
      // may reorder fields relative to the input.
      Group.ADAPTER.encodeWithTag(writer, 1, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetActiveGroupResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier Group, so the last one read wins.
          case 1: builder.data(Group.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetActiveGroupResponse redact(GetActiveGroupResponse value) {
      Builder builder = value.newBuilder();
      // The nested Group is redacted through its own adapter; null stays null, and the unknown
      // bytes are dropped next.
      if (builder.data != null) builder.data = Group.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
