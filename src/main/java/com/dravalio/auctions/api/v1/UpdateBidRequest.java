/*
 * Carries a bid on one auction, named by auction_id, with the amount in cents, and converts it to
 * and from protobuf bytes. Fields are immutable and may be null; the Builder collects values, and
 * newBuilder() copies the current ones plus any unrecognized bytes back into a Builder. The nested
 * adapter writes auction_id as tag 1 (string) and bid_amount_cents as tag 2 (int64), then the
 * unknown bytes, and decode reverses this into a Builder before build().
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

/**
 * UpdateBid API
 */
public final class UpdateBidRequest extends Message<UpdateBidRequest, UpdateBidRequest.Builder> {
  public static final ProtoAdapter<UpdateBidRequest> ADAPTER = new ProtoAdapter_UpdateBidRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AUCTION_ID = "";

  public static final Long DEFAULT_BID_AMOUNT_CENTS = 0L;

  /**
   * The ID of the auction
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_id;

  /**
   * The bid amount in cents
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long bid_amount_cents;

  public UpdateBidRequest(String auction_id, Long bid_amount_cents) {
    this(auction_id, bid_amount_cents, ByteString.EMPTY);
  }

  public UpdateBidRequest(String auction_id, Long bid_amount_cents, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.auction_id = auction_id;
    this.bid_amount_cents = bid_amount_cents;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.auction_id = auction_id;
    builder.bid_amount_cents = bid_amount_cents;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateBidRequest)) return false;
    UpdateBidRequest o = (UpdateBidRequest) other;
    // Unknown bytes are compared first, then each field, so two messages that differ only in
    // unrecognized fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(bid_amount_cents, o.bid_amount_cents);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The unknown bytes' hash is combined with each field's hash by multiplying by 37 and
      // adding, with 0 for a null field; the result is cached in the inherited hashCode field, and
      // a zero result is recomputed on every call.
      result = unknownFields().hashCode();
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (bid_amount_cents != null ? bid_amount_cents.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (bid_amount_cents != null) builder.append(", bid_amount_cents=").append(bid_amount_cents);
    // With auction_id "a1" and bid_amount_cents 500 the buffer holds ", auction_id=a1,
    // bid_amount_cents=500", and replacing its first two characters gives
    // UpdateBidRequest{auction_id=a1, bid_amount_cents=500}; a null field is left out.
    return builder.replace(0, 2, "UpdateBidRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateBidRequest, Builder> {
    public String auction_id;

    public Long bid_amount_cents;

    public Builder() {
    }

    /**
     * The ID of the auction
     */
    public Builder auction_id(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    /**
     * The bid amount in cents
     */
    public Builder bid_amount_cents(Long bid_amount_cents) {
      this.bid_amount_cents = bid_amount_cents;
      return this;
    }

    @Override
    public UpdateBidRequest build() {
      return new UpdateBidRequest(auction_id, bid_amount_cents, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateBidRequest extends ProtoAdapter<UpdateBidRequest> {
    public ProtoAdapter_UpdateBidRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateBidRequest.class);
    }

    @Override
    public int encodedSize(UpdateBidRequest value) {
      // The sum must match what encode writes, because it becomes the length prefix when this
      // message is nested in another.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.auction_id)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.bid_amount_cents)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateBidRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auction_id);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.bid_amount_cents);
      // Unrecognized bytes kept from decoding are written after the known fields so they survive a
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateBidRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.auction_id(ProtoAdapter.STRING.decode(reader)); break;
          // A later occurrence of either tag overwrites the earlier value in the Builder.
          case 2: builder.bid_amount_cents(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Tags skipped by readUnknownField are returned here through the token from beginMessage, so
      // this call must come after the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateBidRequest redact(UpdateBidRequest value) {
      // Both fields are kept as they are, and only the unrecognized bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
