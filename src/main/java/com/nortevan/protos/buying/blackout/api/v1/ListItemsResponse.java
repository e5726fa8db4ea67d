/*
 * Carries one page of listing results, the repeated BlackoutItem entries and a token for the next
 * page, as an immutable protobuf message with a builder and a wire adapter. The Builder starts
 * with an empty mutable list that decode appends to, and the constructor freezes that list into an
 * immutable copy so a built message cannot change. Encoding writes each item under tag 1 with
 * BlackoutItem.ADAPTER, then the token under tag 2, then any retained unknown bytes.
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
import java.util.List;

import okio.ByteString;

/**
 * ListItemsResponse represents a response containing a list of buy items
 */
public final class ListItemsResponse extends Message<ListItemsResponse, ListItemsResponse.Builder> {
  public static final ProtoAdapter<ListItemsResponse> ADAPTER = new ProtoAdapter_ListItemsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  /**
   * list of buy items
   */
  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.blackout.api.v1.BlackoutItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BlackoutItem> items;

  /**
   * next pagination token to paginate through items
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListItemsResponse(List<BlackoutItem> items, String pagination_token) {
    this(items, pagination_token, ByteString.EMPTY);
  }

  public ListItemsResponse(List<BlackoutItem> items, String pagination_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Takes an immutable copy, so later edits to the builder's or the caller's list do not reach
    // this message; equals, hashCode and toString then use items with no null check.
    this.items = Internal.immutableCopyOf("items", items);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its list from Internal.copyOf rather than the message's immutable one,
    // because redact rewrites the builder's elements in place.
    builder.items = Internal.copyOf(items);
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListItemsResponse)) return false;
    ListItemsResponse o = (ListItemsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && items.equals(o.items)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + items.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a response with no items and a null token prints
    // "ListItemsResponse{}".
    if (!items.isEmpty()) builder.append(", items=").append(items);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "ListItemsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListItemsResponse, Builder> {
    public List<BlackoutItem> items;

    public String pagination_token;

    public Builder() {
      // Starts non-null so decode can add items one at a time without calling the setter.
      items = Internal.newMutableList();
    }

    /**
     * list of buy items
     */
    public Builder items(List<BlackoutItem> items) {
      // Rejects a list holding null elements, then keeps the caller's list itself, so changes made
      // to it before build() are seen by the built message.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    /**
     * next pagination token to paginate through items
     */
    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListItemsResponse build() {
      return new ListItemsResponse(items, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListItemsResponse extends ProtoAdapter<ListItemsResponse> {
    public ProtoAdapter_ListItemsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListItemsResponse.class);
    }

    @Override
    public int encodedSize(ListItemsResponse value) {
      // The repeated adapter counts one tagged entry per item: two items of 10 bytes each cost 2 ×
      // (1 key byte + 1 length byte + 10) = 24 bytes, and an empty list adds 0.
      return BlackoutItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListItemsResponse value) throws IOException {
      BlackoutItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListItemsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 is one item, appended in wire order; unlike the token,
          // repeated tags accumulate instead of overwriting.
          case 1: builder.items.add(BlackoutItem.ADAPTER.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListItemsResponse redact(ListItemsResponse value) {
      Builder builder = value.newBuilder();
      // Redacts every item with BlackoutItem's own adapter before clearing unknown fields, so
      // redaction reaches the nested items too.
      Internal.redactElements(builder.items, BlackoutItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
