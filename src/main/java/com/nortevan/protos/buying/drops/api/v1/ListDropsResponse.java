/*
 * Carries one page of Drop messages plus a paging string for fetching the next page, and converts
 * them to and from the protobuf wire format through Wire. The list is held as an unmodifiable
 * copy, while newBuilder hands out a mutable copy, so edits on one side never reach the other.
 * Decoding appends each tag 2 entry to the builder's list in arrival order and keeps unrecognised
 * tags as raw bytes. Redaction delegates to the Drop adapter for each element.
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
 * Response containing a list of drops
 */
public final class ListDropsResponse extends Message<ListDropsResponse, ListDropsResponse.Builder> {
  public static final ProtoAdapter<ListDropsResponse> ADAPTER = new ProtoAdapter_ListDropsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  /**
   * Pagination token for the next page of results
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  /**
   * The list of drops
   */
  @WireField(
      tag = 2,
      adapter = "com.nortevan.protos.buying.drops.api.v1.Drop#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Drop> data;

  public ListDropsResponse(String pagination_token, List<Drop> data) {
    this(pagination_token, data, ByteString.EMPTY);
  }

  public ListDropsResponse(String pagination_token, List<Drop> data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pagination_token = pagination_token;
    // Stores an unmodifiable copy, so later changes to the caller's or the builder's list do not
    // show in the message.
    this.data = Internal.immutableCopyOf("data", data);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pagination_token = pagination_token;
    builder.data = Internal.copyOf(data);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListDropsResponse)) return false;
    ListDropsResponse o = (ListDropsResponse) other;
    // data is compared directly because the constructor always stores a copied list in it.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pagination_token, o.pagination_token)
        && data.equals(o.data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + data.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    // An empty list is left out, so a response with no drops and no token prints as
    // "ListDropsResponse{}".
    if (!data.isEmpty()) builder.append(", data=").append(data);
    return builder.replace(0, 2, "ListDropsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListDropsResponse, Builder> {
    public String pagination_token;

    public List<Drop> data;

    public Builder() {
      // Starting with an empty mutable list lets decode append entries one at a time with add.
      data = Internal.newMutableList();
    }

    /**
     * Pagination token for the next page of results
     */
    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    /**
     * The list of drops
     */
    public Builder data(List<Drop> data) {
      // Rejects null elements up front; the list itself is stored as given and is only copied when
      // build runs.
      Internal.checkElementsNotNull(data);
      this.data = data;
      return this;
    }

    @Override
    public ListDropsResponse build() {
      return new ListDropsResponse(pagination_token, data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListDropsResponse extends ProtoAdapter<ListDropsResponse> {
    public ProtoAdapter_ListDropsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListDropsResponse.class);
    }

    @Override
    public int encodedSize(ListDropsResponse value) {
      // The repeated adapter sizes each Drop as its own tag 2 entry, so an empty list contributes
      // zero bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pagination_token)
          + Drop.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListDropsResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pagination_token);
      Drop.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListDropsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 2 occurrence decodes one Drop and appends it, so three entries on the wire
          // give a three-element list in the same order.
          case 2: builder.data.add(Drop.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListDropsResponse redact(ListDropsResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each Drop in the builder's list with its redacted form from Drop.ADAPTER before
      // the unknown bytes are dropped; the token is kept.
      Internal.redactElements(builder.data, Drop.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
