/*
 * Carries a list of auction id strings under tag 1 and converts it to and from protobuf bytes
 * through ADAPTER. The message holds an immutable list. Its Builder holds a mutable one, and
 * decode appends one id to it for each tag-1 field read, keeping the order of the bytes.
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

/**
 * The auctions asked for, by id; none asks for all of them.
 */
public final class GetUserAuctionsRequest extends Message<GetUserAuctionsRequest, GetUserAuctionsRequest.Builder> {
  public static final ProtoAdapter<GetUserAuctionsRequest> ADAPTER = new ProtoAdapter_GetUserAuctionsRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> auction_ids;

  public GetUserAuctionsRequest(List<String> auction_ids) {
    this(auction_ids, ByteString.EMPTY);
  }

  public GetUserAuctionsRequest(List<String> auction_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list is replaced by an empty one before the call, so auction_ids is never null and
    // the empty case prints and encodes as no ids.
    this.auction_ids = Internal.immutableCopyOf("auction_ids", auction_ids == null ? java.util.Collections.emptyList() : auction_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.auction_ids = Internal.copyOf(auction_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserAuctionsRequest)) return false;
    GetUserAuctionsRequest o = (GetUserAuctionsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && auction_ids.equals(o.auction_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // List hashing depends on order, so the same ids in a different order give a different hash;
      // equals also compares in order.
      result = result * 37 + auction_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a request with no ids prints as "GetUserAuctionsRequest{}",
    // while the ids a and b print as "GetUserAuctionsRequest{auction_ids=[a, b]}".
    if (!auction_ids.isEmpty()) builder.append(", auction_ids=").append(auction_ids);
    return builder.replace(0, 2, "GetUserAuctionsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserAuctionsRequest, Builder> {
    public List<String> auction_ids;

    public Builder() {
      // The list starts empty and mutable because decode adds to it directly.
      auction_ids = Internal.newMutableList();
    }

    public Builder auction_ids(List<String> auction_ids) {
      // A list holding a null element is rejected here. Otherwise the list object itself is
      // stored, so changes made to it before build() still reach the message.
      Internal.checkElementsNotNull(auction_ids);
      this.auction_ids = auction_ids;
      return this;
    }

    @Override
    public GetUserAuctionsRequest build() {
      return new GetUserAuctionsRequest(auction_ids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserAuctionsRequest extends ProtoAdapter<GetUserAuctionsRequest> {
    ProtoAdapter_GetUserAuctionsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserAuctionsRequest.class);
    }

    @Override
    public int encodedSize(GetUserAuctionsRequest value) {
      // Strings cannot be packed, so each id is written as its own tag-1 field. The ids "a" and
      // "bc" cost 3 bytes plus 4 bytes, 7 in all, and an empty list costs 0.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.auction_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserAuctionsRequest value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.auction_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserAuctionsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 field adds one id in the order read, and duplicate ids are kept.
          case 1: builder.auction_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUserAuctionsRequest redact(GetUserAuctionsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // No field is redacted; only the unknown bytes are cleared.
      return builder.build();
    }
  }
}
