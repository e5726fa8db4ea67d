/*
 * Defines an immutable Wire protobuf message with one optional string field, auction_id, at tag 1.
 * The nested adapter converts between message and bytes: decode reads tags into a fresh Builder
 * and builds, while encode and encodedSize cover the same field and then the unknown fields kept
 * from decoding. newBuilder and Builder.build move auction_id and the unknown fields between the
 * message and its mutable Builder.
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

public final class ListMarkedBiddersRequest extends Message<ListMarkedBiddersRequest, ListMarkedBiddersRequest.Builder> {
  /**
   * Shared codec that each constructor hands to the Message superclass.
   */
  public static final ProtoAdapter<ListMarkedBiddersRequest> ADAPTER = new ProtoAdapter_ListMarkedBiddersRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AUCTION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_id;

  public ListMarkedBiddersRequest(String auction_id) {
    // A message created in code starts with no unknown fields, so it encodes to the tag-1 string
    // alone.
    this(auction_id, ByteString.EMPTY);
  }

  public ListMarkedBiddersRequest(String auction_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.auction_id = auction_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.auction_id = auction_id;
    // Keeping the unknown fields means a newBuilder().build() round trip returns an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListMarkedBiddersRequest)) return false;
    ListMarkedBiddersRequest o = (ListMarkedBiddersRequest) other;
    // Both auction_id and the unknown fields must match, with Internal.equals treating two nulls
    // as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(auction_id, o.auction_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 marks it as not computed, so a true hash of 0 is
    // recomputed each call.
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
    // replace overwrites the leading comma and space: auction_id x gives
    // ListMarkedBiddersRequest{auction_id=x}, and a null id gives ListMarkedBiddersRequest{}.
    return builder.replace(0, 2, "ListMarkedBiddersRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_ListMarkedBiddersRequest extends ProtoAdapter<ListMarkedBiddersRequest> {
    ProtoAdapter_ListMarkedBiddersRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListMarkedBiddersRequest.class);
    }

    @Override
    public int encodedSize(ListMarkedBiddersRequest value) {
      // Kept in step with encode: the tagged string, nothing when auction_id is null, plus the
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.auction_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListMarkedBiddersRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auction_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListMarkedBiddersRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; if tag 1 appears more than once, the last value
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.auction_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are skipped over and kept by the reader, to be handed back by
            // endMessageAndGetUnknownFields with the beginMessage token.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListMarkedBiddersRequest redact(ListMarkedBiddersRequest value) {
      Builder builder = value.newBuilder();
      // Nothing here is marked for redaction, so only the unknown fields are removed and
      // auction_id stays.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ListMarkedBiddersRequest, Builder> {
    public String auction_id;

    public Builder() {
    }

    public Builder auction_id(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    @Override
    public ListMarkedBiddersRequest build() {
      // A null auction_id is accepted; the builder's unknown fields become the message's.
      return new ListMarkedBiddersRequest(auction_id, super.buildUnknownFields());
    }
  }
}
