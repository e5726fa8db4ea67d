/*
 * Represents the reply to a user entering an auction, with no fields of its own beyond any
 * unrecognized protobuf bytes. The adapter records every tag it decodes as unknown data and writes
 * it back byte for byte. Those retained bytes alone decide equality, the hash and the encoded
 * size.
 */
package com.dravalio.auctions.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class UserEnteredAuctionResponse extends Message<UserEnteredAuctionResponse, UserEnteredAuctionResponse.Builder> {
  public static final ProtoAdapter<UserEnteredAuctionResponse> ADAPTER = new ProtoAdapter_UserEnteredAuctionResponse();

  private static final long serialVersionUID = 0L;

  public UserEnteredAuctionResponse() {
    this(ByteString.EMPTY);
  }

  public UserEnteredAuctionResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserEnteredAuctionResponse)) return false;
    UserEnteredAuctionResponse o = (UserEnteredAuctionResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the messages with fields, this hash is not cached; it comes straight from the unknown
    // bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // No fields are appended, so replace on the empty buffer just inserts the prefix, and the
    // result is always UserEnteredAuctionResponse{}.
    return builder.replace(0, 2, "UserEnteredAuctionResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserEnteredAuctionResponse, Builder> {
    public Builder() {
    }

    @Override
    public UserEnteredAuctionResponse build() {
      return new UserEnteredAuctionResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserEnteredAuctionResponse extends ProtoAdapter<UserEnteredAuctionResponse> {
    public ProtoAdapter_UserEnteredAuctionResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UserEnteredAuctionResponse.class);
    }

    @Override
    public int encodedSize(UserEnteredAuctionResponse value) {
      // The size equals the count of retained unknown bytes, so an instance built from scratch
      // encodes to 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserEnteredAuctionResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserEnteredAuctionResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With only a default branch, every incoming tag is skipped and kept as unknown data.
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserEnteredAuctionResponse redact(UserEnteredAuctionResponse value) {
      // Dropping the unknown bytes yields an empty message equal to new
      // UserEnteredAuctionResponse().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
