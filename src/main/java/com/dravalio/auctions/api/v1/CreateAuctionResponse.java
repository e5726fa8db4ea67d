/*
 * A response message wrapping one optional Auction in field 1 alongside any unknown fields. The
 * adapter decodes tag 1 through Auction.ADAPTER and stores all other tags as unknown bytes. Encode
 * writes field 1 and then those bytes, and encodedSize adds the same two parts so the two stay
 * consistent. newBuilder copies both parts into a mutable Builder, build makes a new immutable
 * message, and redact rebuilds it with a redacted Auction and no unknown fields.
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

import okio.ByteString;

public final class CreateAuctionResponse extends Message<CreateAuctionResponse, CreateAuctionResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CreateAuctionResponse> ADAPTER = new ProtoAdapter_CreateAuctionResponse();

  @WireField(
      tag = 1,
      adapter = "com.dravalio.auctions.api.v1.Auction#ADAPTER"
  )
  public final Auction data;

  public CreateAuctionResponse(Auction data) {
    this(data, ByteString.EMPTY);
  }

  public CreateAuctionResponse(Auction data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = data;
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateAuctionResponse)) return false;
    CreateAuctionResponse o = (CreateAuctionResponse) other;
    // Internal.equals treats two null Auctions as equal, so messages with no data and identical
    // unknown bytes compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(data, o.data);
  }

  @Override public int hashCode() {
    // Cached in Message.hashCode; 0 means not computed yet.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Combines the unknown-field hash with the Auction hash using multiplier 37. A null Auction
      // contributes 0, so the result is then the unknown-field hash times 37. A total that happens
      // to be 0 is recomputed on every call.
      result = result * 37 + (data != null ? data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    // The leading ", " is overwritten by the prefix below. A present Auction prints as
    // "CreateAuctionResponse{data=...}" and an absent one as "CreateAuctionResponse{}".
    if (data != null) sb.append(", data=").append(data);
    return sb.replace(0, 2, "CreateAuctionResponse{").append('}').toString();
  }

  @Override public CreateAuctionResponse.Builder newBuilder() {
    CreateAuctionResponse.Builder builder = new CreateAuctionResponse.Builder();
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<CreateAuctionResponse, CreateAuctionResponse.Builder> {
    public Auction data;

    public CreateAuctionResponse.Builder data(Auction data) {
      this.data = data;
      return this;
    }

    @Override public CreateAuctionResponse build() {
      return new CreateAuctionResponse(data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateAuctionResponse extends ProtoAdapter<CreateAuctionResponse> {
    public ProtoAdapter_CreateAuctionResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateAuctionResponse.class);
    }

    @Override public CreateAuctionResponse decode(ProtoReader reader) throws IOException {
      CreateAuctionResponse.Builder builder = new CreateAuctionResponse.Builder();
      long token = reader.beginMessage();
      while (true) {
        int tag = reader.nextTag();
        if (tag == -1) break;
        switch (tag) {
          // Field 1 is decoded as an embedded Auction. If tag 1 appears more than once, each later
          // value replaces the earlier one in the builder.
          case 1: builder.data(Auction.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override public void encode(ProtoWriter writer, CreateAuctionResponse value) throws IOException {
      // Wire skips a null value here, so an absent Auction emits no tag 1 and only the unknown
      // bytes follow.
      Auction.ADAPTER.encodeWithTag(writer, 1, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override public int encodedSize(CreateAuctionResponse value) {
      return Auction.ADAPTER.encodedSizeWithTag(1, value.data) + value.unknownFields().size();
    }

    @Override public CreateAuctionResponse redact(CreateAuctionResponse value) {
      CreateAuctionResponse.Builder builder = value.newBuilder();
      // The Auction is redacted recursively only when present, so the nested redact never receives
      // null.
      if (builder.data != null) builder.data = Auction.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
