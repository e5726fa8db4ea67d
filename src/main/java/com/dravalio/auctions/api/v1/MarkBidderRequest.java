/*
 * Carries an auction id and a user id as protobuf string fields 1 and 2, in immutable instances
 * made through the constructors or the Builder. The nested adapter, exposed as ADAPTER, turns
 * instances into wire bytes and back. Decoding fills a Builder tag by tag and then builds.
 * Encoding writes both fields and then any unknown-field bytes kept from an earlier decode, so
 * fields this class does not know survive a round trip.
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

public final class MarkBidderRequest extends Message<MarkBidderRequest, MarkBidderRequest.Builder> {
  public static final ProtoAdapter<MarkBidderRequest> ADAPTER = new ProtoAdapter_MarkBidderRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or the decoder, so a field missing from the
   * input stays null and callers wanting the empty string must substitute it themselves.
   */
  public static final String DEFAULT_AUCTION_ID = "";

  public static final String DEFAULT_USER_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  public MarkBidderRequest(String auction_id, String user_id) {
    this(auction_id, user_id, ByteString.EMPTY);
  }

  public MarkBidderRequest(String auction_id, String user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.auction_id = auction_id;
    this.user_id = user_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.auction_id = auction_id;
    builder.user_id = user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MarkBidderRequest)) return false;
    MarkBidderRequest o = (MarkBidderRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message; a computed result of 0 looks the same as
    // "not yet computed" and is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    // The first field appended starts with ", ", which replace(0, 2, ...) swaps for the class
    // prefix; with both fields null the builder is empty, replace only inserts the prefix, and the
    // result is MarkBidderRequest{}.
    return builder.replace(0, 2, "MarkBidderRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MarkBidderRequest, Builder> {
    public String auction_id;

    public String user_id;

    public Builder() {
    }

    public Builder auction_id(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public MarkBidderRequest build() {
      return new MarkBidderRequest(auction_id, user_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MarkBidderRequest extends ProtoAdapter<MarkBidderRequest> {
    public ProtoAdapter_MarkBidderRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, MarkBidderRequest.class);
    }

    @Override
    public int encodedSize(MarkBidderRequest value) {
      // Must equal the byte count encode writes. For auction_id "a1", one tag byte, one length
      // byte and two data bytes give 4; a null field adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.auction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MarkBidderRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MarkBidderRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag calls the setter again, so
      // the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.auction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop: the token from beginMessage closes this message, and the bytes of
      // each tag sent to readUnknownField come back here.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MarkBidderRequest redact(MarkBidderRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
