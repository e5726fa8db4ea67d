/*
 * Holds the single Auction returned after an auction update and converts it to and from protobuf
 * bytes. Instances are immutable; changes go through newBuilder(), which copies the Auction
 * reference and any unrecognized bytes into a Builder whose build() makes a new instance. The
 * nested adapter writes tag 1 through Auction.ADAPTER, then the unknown bytes verbatim, and decode
 * fills a Builder the same way in reverse, so fields this version does not know survive a
 * read-and-write cycle.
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

public final class UpdateAuctionResponse extends Message<UpdateAuctionResponse, UpdateAuctionResponse.Builder> {
  public static final ProtoAdapter<UpdateAuctionResponse> ADAPTER = new ProtoAdapter_UpdateAuctionResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The updated auction
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.auctions.api.v1.Auction#ADAPTER"
  )
  public final Auction data;

  public UpdateAuctionResponse(Auction data) {
    this(data, ByteString.EMPTY);
  }

  public UpdateAuctionResponse(Auction data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateAuctionResponse)) return false;
    UpdateAuctionResponse o = (UpdateAuctionResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (data != null) builder.append(", data=").append(data);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class prefix; with no data the prefix goes into the empty
    // buffer, giving UpdateAuctionResponse{}.
    return builder.replace(0, 2, "UpdateAuctionResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateAuctionResponse, Builder> {
    public Auction data;

    public Builder() {
    }

    /**
     * The updated auction
     */
    public Builder data(Auction data) {
      this.data = data;
      return this;
    }

    @Override
    public UpdateAuctionResponse build() {
      return new UpdateAuctionResponse(data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateAuctionResponse extends ProtoAdapter<UpdateAuctionResponse> {
    public ProtoAdapter_UpdateAuctionResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateAuctionResponse.class);
    }

    @Override
    public int encodedSize(UpdateAuctionResponse value) {
      // This must equal the bytes encode writes, since it becomes the length prefix when the
      // message is nested; the unknown bytes count because encode appends them as-is.
      return Auction.ADAPTER.encodedSizeWithTag(1, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateAuctionResponse value) throws IOException {
      Auction.ADAPTER.encodeWithTag(writer, 1, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateAuctionResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier Auction instead of merging with it.
          case 1: builder.data(Auction.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateAuctionResponse redact(UpdateAuctionResponse value) {
      Builder builder = value.newBuilder();
      // The nested Auction is redacted by its own adapter, and unknown bytes are dropped because
      // nothing is known about their content.
      if (builder.data != null) builder.data = Auction.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
