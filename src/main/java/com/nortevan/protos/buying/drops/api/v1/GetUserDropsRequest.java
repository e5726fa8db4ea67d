/*
 * Lists drop ids as an immutable Wire protobuf message, with a Builder holding a mutable list and
 * a private adapter. Decoding appends each id to the Builder's list in the order read. build()
 * hands the list to the constructor, which makes an immutable copy, so the message never shares a
 * list the Builder can still change. newBuilder() gives back a mutable copy for editing.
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
import java.util.List;

import okio.ByteString;

/**
 * The drops asked for, by id.
 */
public final class GetUserDropsRequest extends Message<GetUserDropsRequest, GetUserDropsRequest.Builder> {
  public static final ProtoAdapter<GetUserDropsRequest> ADAPTER = new ProtoAdapter_GetUserDropsRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> drop_ids;

  public GetUserDropsRequest(List<String> drop_ids) {
    this(drop_ids, ByteString.EMPTY);
  }

  public GetUserDropsRequest(List<String> drop_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf rejects a null list and names drop_ids in the exception. So the
    // field is never null, and the methods below use it without null checks.
    this.drop_ids = Internal.immutableCopyOf("drop_ids", drop_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.drop_ids = Internal.copyOf(drop_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserDropsRequest)) return false;
    GetUserDropsRequest o = (GetUserDropsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && drop_ids.equals(o.drop_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + drop_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a request with no ids prints as GetUserDropsRequest{}.
    if (!drop_ids.isEmpty()) builder.append(", drop_ids=").append(drop_ids);
    return builder.replace(0, 2, "GetUserDropsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserDropsRequest, Builder> {
    public List<String> drop_ids;

    public Builder() {
      // Starts empty and mutable so that decode can add to it directly.
      drop_ids = Internal.newMutableList();
    }

    public Builder drop_ids(List<String> drop_ids) {
      // Null elements are refused here. The list itself is stored without copying, so changes the
      // caller makes before build() still show up.
      Internal.checkElementsNotNull(drop_ids);
      this.drop_ids = drop_ids;
      return this;
    }

    @Override
    public GetUserDropsRequest build() {
      return new GetUserDropsRequest(drop_ids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserDropsRequest extends ProtoAdapter<GetUserDropsRequest> {
    ProtoAdapter_GetUserDropsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserDropsRequest.class);
    }

    @Override
    public int encodedSize(GetUserDropsRequest value) {
      // Each id is its own tag-1 record, not a packed block. Ids "a" and "bc" cost (1 + 1 + 1) +
      // (1 + 1 + 2) = 7 bytes, and an empty list costs nothing.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.drop_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserDropsRequest value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.drop_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserDropsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Duplicates and order are kept, since each record is appended as it is read.
          case 1: builder.drop_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUserDropsRequest redact(GetUserDropsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
