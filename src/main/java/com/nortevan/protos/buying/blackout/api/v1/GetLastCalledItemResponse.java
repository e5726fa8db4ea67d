/*
 * Wraps a single optional BlackoutItem, protobuf tag 1, as an immutable Wire message together with
 * the adapter that converts it to and from bytes. The nested item is sized, written, read and
 * redacted through BlackoutItem.ADAPTER, so this class only frames it with its tag and length.
 * Unrecognized tags survive a decode as unknownFields and round-trip through newBuilder and encode
 * until redact clears them.
 */
package com.nortevan.protos.buying.blackout.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetLastCalledItemResponse extends Message<GetLastCalledItemResponse, GetLastCalledItemResponse.Builder> {
  public static final ProtoAdapter<GetLastCalledItemResponse> ADAPTER = new ProtoAdapter_GetLastCalledItemResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.blackout.api.v1.BlackoutItem#ADAPTER"
  )
  public final BlackoutItem item;

  public GetLastCalledItemResponse(BlackoutItem item) {
    this(item, ByteString.EMPTY);
  }

  public GetLastCalledItemResponse(BlackoutItem item, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item = item;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item = item;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLastCalledItemResponse)) return false;
    GetLastCalledItemResponse o = (GetLastCalledItemResponse) other;
    // Item equality goes through Internal.equals to BlackoutItem.equals, and two null items
    // compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item, o.item);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null item adds 0. The sum is cached in the inherited hashCode field, and a result of 0
      // is recomputed on each call.
      result = result * 37 + (item != null ? item.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An unset item is left out, which yields GetLastCalledItemResponse{} once the prefix is
    // replaced.
    if (item != null) builder.append(", item=").append(item);
    return builder.replace(0, 2, "GetLastCalledItemResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetLastCalledItemResponse extends ProtoAdapter<GetLastCalledItemResponse> {
    public ProtoAdapter_GetLastCalledItemResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLastCalledItemResponse.class);
    }

    @Override
    public int encodedSize(GetLastCalledItemResponse value) {
      // For a set item this is the tag, the item's length prefix and its own encoded size. A null
      // item adds nothing, which matches encode writing no tag 1 in that case.
      return BlackoutItem.ADAPTER.encodedSizeWithTag(1, value.item)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLastCalledItemResponse value) throws IOException {
      BlackoutItem.ADAPTER.encodeWithTag(writer, 1, value.item);

      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLastCalledItemResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 decodes one whole nested item and replaces any earlier one. Fields from two
          // occurrences are not merged here, so only the last item survives.
          case 1: builder.item(BlackoutItem.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetLastCalledItemResponse redact(GetLastCalledItemResponse value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the item so its own redacted fields are cleared. A null item is
      // skipped, so the nested adapter is never handed null.
      if (builder.item != null) builder.item = BlackoutItem.ADAPTER.redact(builder.item);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetLastCalledItemResponse, Builder> {
    public BlackoutItem item;

    public Builder item(BlackoutItem item) {
      this.item = item;
      return this;
    }

    @Override
    public GetLastCalledItemResponse build() {
      return new GetLastCalledItemResponse(item, super.buildUnknownFields());
    }
  }
}
