/*
 * Defines an immutable Wire protobuf message holding a repeated Auction field at tag 1 and an
 * optional string at tag 2. The nested adapter writes each list element through Auction.ADAPTER,
 * then the string, then any kept unknown fields; decode rebuilds the list by appending one Auction
 * per tag-1 record into a fresh Builder before calling build. newBuilder and Builder.build carry
 * the list, the string and the unknown fields between the message and its mutable Builder.
 */
package com.dravalio.auctions.api.v1;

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

public final class ListAuctionsResponse extends Message<ListAuctionsResponse, ListAuctionsResponse.Builder> {
  /**
   * Shared codec passed to the superclass by every constructor; redact also relies on
   * Auction.ADAPTER for the list elements.
   */
  public static final ProtoAdapter<ListAuctionsResponse> ADAPTER = new ProtoAdapter_ListAuctionsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.dravalio.auctions.api.v1.Auction#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Auction> data;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListAuctionsResponse(List<Auction> data, String pagination_token) {
    this(data, pagination_token, ByteString.EMPTY);
  }

  public ListAuctionsResponse(List<Auction> data, String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf rejects a null list, naming data in the error, so data is never
    // null and equals, hashCode and toString use it without a null check.
    this.data = Internal.immutableCopyOf("data", data);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.data = Internal.copyOf(data);
    builder.pagination_token = pagination_token;
    // Unknown fields travel with the builder so a newBuilder().build() round trip keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListAuctionsResponse)) return false;
    ListAuctionsResponse o = (ListAuctionsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && data.equals(o.data)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds in the unknown fields, the list and the token in that order, each step multiplying
      // by 37; the result is cached in the inherited hashCode field, with 0 meaning not yet
      // computed.
      result = result * 37 + data.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out entirely, so a response with no auctions and a token t prints as
    // ListAuctionsResponse{pagination_token=t}.
    if (!data.isEmpty()) builder.append(", data=").append(data);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "ListAuctionsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_ListAuctionsResponse extends ProtoAdapter<ListAuctionsResponse> {
    ProtoAdapter_ListAuctionsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListAuctionsResponse.class);
    }

    @Override
    public int encodedSize(ListAuctionsResponse value) {
      // The repeated adapter sums the tagged size of every element, so an empty list adds 0; this
      // total must match exactly what encode writes.
      return Auction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.data)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListAuctionsResponse value) throws IOException {
      // Elements are written one tagged record each in list order, which is the order decode
      // appends them back.
      Auction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListAuctionsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds one Auction, appended to the builder's list, which the Builder
          // constructor made mutable so that add works here.
          case 1: builder.data.add(Auction.ADAPTER.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListAuctionsResponse redact(ListAuctionsResponse value) {
      Builder builder = value.newBuilder();
      // Each auction is replaced by its redacted form from Auction.ADAPTER, then unknown fields
      // are dropped; the token is kept.
      Internal.redactElements(builder.data, Auction.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ListAuctionsResponse, Builder> {
    public List<Auction> data;

    public String pagination_token;

    public Builder() {
      // Starting from an empty mutable list lets decode append straight away and keeps build from
      // ever passing a null list.
      data = Internal.newMutableList();
    }

    public Builder data(List<Auction> data) {
      // A list with a null element is rejected here rather than at build time; otherwise the
      // caller's own list is stored, so changes made to it before build are included.
      Internal.checkElementsNotNull(data);
      this.data = data;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListAuctionsResponse build() {
      return new ListAuctionsResponse(data, pagination_token, super.buildUnknownFields());
    }
  }
}
