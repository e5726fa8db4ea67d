/*
 * Carries a list of UserAuction messages under tag 1 and converts it to and from protobuf bytes
 * through ADAPTER, which hands each element to UserAuction.ADAPTER. Decode builds the list in the
 * order read, one nested message per tag-1 field. Redact passes each element through that same
 * nested adapter and then clears the unknown bytes.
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
 * The asked auctions as the signed-in user sees them.
 */
public final class GetUserAuctionsResponse extends Message<GetUserAuctionsResponse, GetUserAuctionsResponse.Builder> {
  public static final ProtoAdapter<GetUserAuctionsResponse> ADAPTER = new ProtoAdapter_GetUserAuctionsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.auctions.api.v1.UserAuction#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserAuction> auctions;

  public GetUserAuctionsResponse(List<UserAuction> auctions) {
    this(auctions, ByteString.EMPTY);
  }

  public GetUserAuctionsResponse(List<UserAuction> auctions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list becomes an empty one, so auctions is never null and code reading it needs no
    // null check.
    this.auctions = Internal.immutableCopyOf("auctions", auctions == null ? java.util.Collections.emptyList() : auctions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.auctions = Internal.copyOf(auctions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserAuctionsResponse)) return false;
    GetUserAuctionsResponse o = (GetUserAuctionsResponse) other;
    // Lists are compared in order, and each UserAuction is compared by its own equals.
    return unknownFields().equals(o.unknownFields())
        && auctions.equals(o.auctions);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + auctions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, which gives "GetUserAuctionsResponse{}".
    if (!auctions.isEmpty()) builder.append(", auctions=").append(auctions);
    return builder.replace(0, 2, "GetUserAuctionsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserAuctionsResponse, Builder> {
    public List<UserAuction> auctions;

    public Builder() {
      // Starts empty and mutable so that decode can add to it.
      auctions = Internal.newMutableList();
    }

    public Builder auctions(List<UserAuction> auctions) {
      // Rejects a list that holds a null element; otherwise that list object itself is kept until
      // build().
      Internal.checkElementsNotNull(auctions);
      this.auctions = auctions;
      return this;
    }

    @Override
    public GetUserAuctionsResponse build() {
      return new GetUserAuctionsResponse(auctions, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserAuctionsResponse extends ProtoAdapter<GetUserAuctionsResponse> {
    ProtoAdapter_GetUserAuctionsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserAuctionsResponse.class);
    }

    @Override
    public int encodedSize(GetUserAuctionsResponse value) {
      // Each element is written as its own length-delimited tag-1 field: one tag byte, a length
      // varint taken from UserAuction.ADAPTER's encodedSize, then the nested bytes. An element of
      // 10 encoded bytes therefore costs 12, and this sum holds only if the nested adapter's size
      // agrees with its own encode.
      return UserAuction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.auctions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserAuctionsResponse value) throws IOException {
      UserAuction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.auctions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserAuctionsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UserAuction.ADAPTER.decode reads one nested message bounded by its length prefix, and
          // the outer loop then carries on with the next tag.
          case 1: builder.auctions.add(UserAuction.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUserAuctionsResponse redact(GetUserAuctionsResponse value) {
      Builder builder = value.newBuilder();
      // redactElements replaces each list entry with UserAuction.ADAPTER's redact of it, so that
      // adapter decides what a redacted response keeps of each auction.
      Internal.redactElements(builder.auctions, UserAuction.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
