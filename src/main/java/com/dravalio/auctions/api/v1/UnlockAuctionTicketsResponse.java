/*
 * Carries the auction returned by the unlock call as one nested UserAuction message under tag 1,
 * and converts it to and from protobuf bytes. Decoding hands the nested bytes to
 * UserAuction.ADAPTER, and encoding and sizing ask the same adapter, so the inner layout is left
 * wholly to that class. Tags other than 1 are kept as unknown bytes and survive newBuilder, build
 * and encode. Redaction runs down into the nested auction and drops the unknown fields at this
 * level.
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
 * The auction after its tickets were unlocked.
 */
public final class UnlockAuctionTicketsResponse extends Message<UnlockAuctionTicketsResponse, UnlockAuctionTicketsResponse.Builder> {
  public static final ProtoAdapter<UnlockAuctionTicketsResponse> ADAPTER = new ProtoAdapter_UnlockAuctionTicketsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.auctions.api.v1.UserAuction#ADAPTER"
  )
  public final UserAuction data;

  public UnlockAuctionTicketsResponse(UserAuction data) {
    this(data, ByteString.EMPTY);
  }

  public UnlockAuctionTicketsResponse(UserAuction data, ByteString unknownFields) {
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
    if (!(other instanceof UnlockAuctionTicketsResponse)) return false;
    UnlockAuctionTicketsResponse o = (UnlockAuctionTicketsResponse) other;
    // Internal.equals accepts a null data on either side; the nested comparison uses UserAuction's
    // own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    // A computed hash of 0 cannot be told apart from the not-yet-computed state, so such a message
    // rehashes on each call; data contributes 0 when null.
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
    // Printing the nested message calls its toString; a null data prints
    // UnlockAuctionTicketsResponse{}.
    if (data != null) builder.append(", data=").append(data);
    return builder.replace(0, 2, "UnlockAuctionTicketsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UnlockAuctionTicketsResponse, Builder> {
    public UserAuction data;

    public Builder() {
    }

    public Builder data(UserAuction data) {
      this.data = data;
      return this;
    }

    @Override
    public UnlockAuctionTicketsResponse build() {
      return new UnlockAuctionTicketsResponse(data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UnlockAuctionTicketsResponse extends ProtoAdapter<UnlockAuctionTicketsResponse> {
    ProtoAdapter_UnlockAuctionTicketsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UnlockAuctionTicketsResponse.class);
    }

    @Override
    public int encodedSize(UnlockAuctionTicketsResponse value) {
      // encodedSizeWithTag returns 0 for a null data, which matches encode, since it then writes
      // no tag 1.
      return UserAuction.ADAPTER.encodedSizeWithTag(1, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnlockAuctionTicketsResponse value) throws IOException {
      UserAuction.ADAPTER.encodeWithTag(writer, 1, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnlockAuctionTicketsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested message is read as one length-delimited field; if tag 1 appears twice, the
          // later value replaces the earlier one rather than being merged with it.
          case 1: builder.data(UserAuction.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UnlockAuctionTicketsResponse redact(UnlockAuctionTicketsResponse value) {
      Builder builder = value.newBuilder();
      // The null check is needed because redact is called on the nested value; an absent auction
      // stays absent.
      if (builder.data != null) builder.data = UserAuction.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
