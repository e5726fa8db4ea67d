/*
 * Holds a request that names one auction by a string id, and moves it to and from the protobuf
 * wire format. Field 1 carries the id. Any other tag read off the wire is kept as unknown bytes,
 * which travel through newBuilder, build and encode, so they are written back unchanged. The
 * single ADAPTER is handed to every instance and does the sizing, encoding, decoding and
 * redacting. Builder is the mutable path for Java callers.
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
 * The auction whose tickets are unlocked.
 */
public final class UnlockAuctionTicketsRequest extends Message<UnlockAuctionTicketsRequest, UnlockAuctionTicketsRequest.Builder> {
  /**
   * Created during class initialization, before any instance exists, so every constructor can pass
   * it to the superclass.
   */
  public static final ProtoAdapter<UnlockAuctionTicketsRequest> ADAPTER = new ProtoAdapter_UnlockAuctionTicketsRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_id;

  public UnlockAuctionTicketsRequest(String auction_id) {
    this(auction_id, ByteString.EMPTY);
  }

  public UnlockAuctionTicketsRequest(String auction_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.auction_id = auction_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.auction_id = auction_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UnlockAuctionTicketsRequest)) return false;
    UnlockAuctionTicketsRequest o = (UnlockAuctionTicketsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(auction_id, o.auction_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call; a null id adds 0 after the
    // multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    // Each field is appended with a leading ", " and replace swaps those two characters for the
    // prefix: an id of a1 gives UnlockAuctionTicketsRequest{auction_id=a1}, and a null id gives
    // UnlockAuctionTicketsRequest{}.
    return builder.replace(0, 2, "UnlockAuctionTicketsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UnlockAuctionTicketsRequest, Builder> {
    public String auction_id;

    public Builder() {
    }

    public Builder auction_id(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    @Override
    public UnlockAuctionTicketsRequest build() {
      return new UnlockAuctionTicketsRequest(auction_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UnlockAuctionTicketsRequest extends ProtoAdapter<UnlockAuctionTicketsRequest> {
    ProtoAdapter_UnlockAuctionTicketsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UnlockAuctionTicketsRequest.class);
    }

    @Override
    public int encodedSize(UnlockAuctionTicketsRequest value) {
      // A null id contributes no bytes, so the size is then only the unknown fields; this must
      // match what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.auction_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnlockAuctionTicketsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auction_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnlockAuctionTicketsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a repeated tag 1 overwrites the earlier id,
      // so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.auction_id(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UnlockAuctionTicketsRequest redact(UnlockAuctionTicketsRequest value) {
      // Only unknown fields are dropped; the auction id is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
