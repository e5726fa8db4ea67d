/*
 * Wraps a single BlackoutItem message under tag 1 and converts it to and from protobuf bytes
 * through ADAPTER. The adapter hands the item's own sizing, encoding, decoding and redaction to
 * BlackoutItem.ADAPTER, and only adds the tag framing and carries unknown bytes through. Messages
 * come from the Builder or from decode, and newBuilder copies one back into a Builder for edits.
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

/**
 * Response with created Blackout item
 */
public final class CreateItemResponse extends Message<CreateItemResponse, CreateItemResponse.Builder> {
  public static final ProtoAdapter<CreateItemResponse> ADAPTER = new ProtoAdapter_CreateItemResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Nested message under tag 1; it is null when never set or when tag 1 was absent from the
   * decoded input.
   */
  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.blackout.api.v1.BlackoutItem#ADAPTER"
  )
  public final BlackoutItem item;

  public CreateItemResponse(BlackoutItem item) {
    this(item, ByteString.EMPTY);
  }

  public CreateItemResponse(BlackoutItem item, ByteString unknownFields) {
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
    if (!(other instanceof CreateItemResponse)) return false;
    CreateItemResponse o = (CreateItemResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item, o.item);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Same 37-multiplier fold as the other messages, seeded with the unknown bytes' hash and
      // cached in Message's hashCode field, where 0 means not computed yet.
      result = result * 37 + (item != null ? item.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (item != null) builder.append(", item=").append(item);
    // Drops the leading ", " of the one possible entry; with item null the buffer is empty and the
    // result is CreateItemResponse{}.
    return builder.replace(0, 2, "CreateItemResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateItemResponse extends ProtoAdapter<CreateItemResponse> {
    public ProtoAdapter_CreateItemResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateItemResponse.class);
    }

    @Override
    public int encodedSize(CreateItemResponse value) {
      // Adds the nested item's size, including its tag and length prefix, to the unknown bytes; a
      // null item adds nothing.
      return BlackoutItem.ADAPTER.encodedSizeWithTag(1, value.item)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateItemResponse value) throws IOException {
      BlackoutItem.ADAPTER.encodeWithTag(writer, 1, value.item);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateItemResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decodes the embedded item with its own adapter; a repeated tag 1 replaces the earlier
          // item instead of merging into it.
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
    public CreateItemResponse redact(CreateItemResponse value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the item through its adapter and then clears the unknown bytes.
      if (builder.item != null) builder.item = BlackoutItem.ADAPTER.redact(builder.item);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CreateItemResponse, Builder> {
    public BlackoutItem item;

    public Builder() {
    }

    public Builder item(BlackoutItem item) {
      this.item = item;
      return this;
    }

    @Override
    public CreateItemResponse build() {
      return new CreateItemResponse(item, super.buildUnknownFields());
    }
  }
}
