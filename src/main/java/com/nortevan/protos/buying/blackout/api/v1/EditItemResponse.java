/*
 * Immutable protobuf message wrapping a single optional BlackoutItem at tag 1, with a Builder for
 * construction and a nested adapter for bytes. encode, encodedSize, decode and redact each hand
 * the item to BlackoutItem.ADAPTER, so that adapter decides the item's bytes and redaction, while
 * unknown fields are kept through decode and written back out on encode.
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

public final class EditItemResponse extends Message<EditItemResponse, EditItemResponse.Builder> {
  public static final ProtoAdapter<EditItemResponse> ADAPTER = new ProtoAdapter_EditItemResponse();

  private static final long serialVersionUID = 0L;

  /**
   * A nested message; null means absent and adds nothing to the encoded size or output.
   */
  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.blackout.api.v1.BlackoutItem#ADAPTER"
  )
  public final BlackoutItem item;

  public EditItemResponse(BlackoutItem item) {
    this(item, ByteString.EMPTY);
  }

  public EditItemResponse(BlackoutItem item, ByteString unknownFields) {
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
    if (!(other instanceof EditItemResponse)) return false;
    EditItemResponse o = (EditItemResponse) other;
    // Equal only if both the unknown bytes and the items match, with two null items counting as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item, o.item);
  }

  @Override
  public int hashCode() {
    // Cached in super.hashCode, with 0 meaning not computed; for unknown-field hash h and item
    // hash k the value is h*37+k.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item != null ? item.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (item != null) builder.append(", item=").append(item);
    return builder.replace(0, 2, "EditItemResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_EditItemResponse extends ProtoAdapter<EditItemResponse> {
    public ProtoAdapter_EditItemResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, EditItemResponse.class);
    }

    @Override
    public int encodedSize(EditItemResponse value) {
      // Includes the item's tag, length prefix and body as sized by BlackoutItem.ADAPTER; it must
      // match what encode writes.
      return BlackoutItem.ADAPTER.encodedSizeWithTag(1, value.item)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EditItemResponse value) throws IOException {
      BlackoutItem.ADAPTER.encodeWithTag(writer, 1, value.item);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EditItemResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 replaces the earlier item rather than merging the two.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public EditItemResponse redact(EditItemResponse value) {
      Builder builder = value.newBuilder();
      // Redaction of the item is delegated to its own adapter, and unknown fields are removed
      // afterwards.
      if (builder.item != null) builder.item = BlackoutItem.ADAPTER.redact(builder.item);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<EditItemResponse, Builder> {
    public BlackoutItem item;

    public Builder() {
    }

    public Builder item(BlackoutItem item) {
      this.item = item;
      return this;
    }

    @Override
    public EditItemResponse build() {
      return new EditItemResponse(item, super.buildUnknownFields());
    }
  }
}
